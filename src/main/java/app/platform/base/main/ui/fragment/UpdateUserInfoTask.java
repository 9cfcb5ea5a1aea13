/*
 * Shows the loading dialog, blocks on updateUserName, dismisses the dialog and toasts the result.
 * TiaDialog and ToastUtil post their work to the main thread, so this can all run on a worker
 * thread.
 */
package app.platform.base.main.ui.fragment;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.UserInfoFragment;

import app.forum.ToastUtil;

/**
 * Renames the user with the backend on a worker thread.
 */
public final class UpdateUserInfoTask implements Runnable {
    public final UserInfoFragment fragment;
    public final String name;

    public UpdateUserInfoTask(UserInfoFragment fragment, String name) {
        this.fragment = fragment;
        this.name = name;
    }

    @Override
    public void run() {
        UserInfoFragment.loadingOf(fragment).show();
        boolean updated = UserInfoFragment.accountManagerOf(fragment).updateUserName(name);
        UserInfoFragment.loadingOf(fragment).dismiss();
        ToastUtil.show(updated ? "更新成功" : "更新失败");
    }
}
