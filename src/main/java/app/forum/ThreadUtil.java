package app.forum;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks on worker threads of a cached pool, so a task that waits for the backend does not
 * hold up the others.
 */
public final class ThreadUtil {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    private ThreadUtil() {
    }

    public static void execute(Runnable task) {
        POOL.execute(task);
    }
}
