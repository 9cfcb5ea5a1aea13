package app.forum;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.valnerix.yjw.crudeoilplatform.config.MyApp;

/**
 * Shows a short toast with the application context, from any thread.
 */
public final class ToastUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static void show(String message) {
        MAIN.post(() -> Toast.makeText(MyApp.getInstance(), message, Toast.LENGTH_SHORT).show());
    }
}
