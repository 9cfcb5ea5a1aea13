package com.valnerix.yjw.crudeoilplatform;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.valnerix.yjw.crudeoilplatform.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import app.client.common.util.api.user.AccountUtil;
import app.forum.ThreadUtil;
import stubs.backend.BackendServer;

/**
 * Starts the backend stand-in on a free port, points the app at it and launches MainActivity as
 * the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected BackendServer server;
    protected MainActivity activity;
    protected ActivityController<MainActivity> controller;

    @Before
    public void startBackend() {
        server = BackendServer.start(0);
        MyApp.baseUrl = server.url();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    protected MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    /** Re-creates the activity, as a configuration change does. */
    protected void recreate() {
        activity = controller.recreate().get();
        idle();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds: the backend and the worker threads answer in
     * real time.
     */
    protected void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Registers the phone with the stand-in and logs in through the app's own AccountUtil.
     */
    protected void logIn(String phone, String password) {
        AccountUtil account = MyApp.getInstance().getDataManager().getAccountUtil();
        account.getVerificationCode(phone);
        account.register(phone, password, server.codeFor(phone));
        assertTrue(account.login(phone, password));
    }

    /**
     * Logs in as phone and publishes count comments, 评论1 to 评论<count>.
     */
    protected void comment(String phone, int count) {
        logIn(phone, "pw");
        for (int i = 1; i <= count; i++) {
            assertTrue(MyApp.getInstance().getDataManager().getForumUserService().sendComment("评论" + i));
        }
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        return (T) activity.findViewById(id);
    }

    /**
     * The screen on top of the activity's container.
     */
    protected Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_mainContainer);
    }

    protected void click(int id) {
        View view = view(id);
        view.performClick();
        idle();
    }

    /**
     * Taps the tab (of a flyco tab bar) that shows this title.
     */
    protected void tapTab(View title) {
        while (!title.hasOnClickListeners()) title = (View) title.getParent();
        title.performClick();
        idle();
    }

    /**
     * Waits until the worker threads are idle and their results shown, so that a row's own lookups
     * do not race a tap: no task runs, and none has finished since the last look.
     */
    protected void waitForWorkers() {
        try {
            Field pool = ThreadUtil.class.getDeclaredField("POOL");
            pool.setAccessible(true);
            ThreadPoolExecutor workers = (ThreadPoolExecutor) pool.get(null);
            long[] finished = {-1};
            waitUntil("worker threads", () -> {
                long now = workers.getCompletedTaskCount();
                boolean settled = workers.getActiveCount() == 0 && now == finished[0];
                finished[0] = now;
                return settled;
            });
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
