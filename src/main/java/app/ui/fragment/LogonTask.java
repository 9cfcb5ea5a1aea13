package app.ui.fragment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.ViewIds;
import app.ui.dialog.TiaDialog;

/**
 * Logs in on a worker thread, then shows the success dialog and goes back, or the fail dialog and
 * lets the user try again. Each dialog closes itself after a moment.
 */
public final class LogonTask implements Runnable {
    public final LogonFragment fragment;
    public final String phone;
    public final String password;

    public LogonTask(LogonFragment fragment, String phone, String password) {
        this.fragment = fragment;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public void run() {
        boolean success = LogonFragment.accessAccountUtil(fragment).login(phone, password);
        Activity activity = LogonFragment.accessHostActivity(fragment);
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            LogonFragment.accessWaitDialog(fragment).dismiss();
            TiaDialog result = success ? LogonFragment.accessSuccessDialog(fragment) : LogonFragment.accessFailDialog(fragment);
            result.show();
            new Handler(Looper.getMainLooper()).postDelayed(result::dismiss, 1500);
            View start = fragment.findCachedView(ViewIds.tv_logonStart);
            if (start != null) start.setEnabled(true);
            if (success) fragment.pop();
        });
    }
}
