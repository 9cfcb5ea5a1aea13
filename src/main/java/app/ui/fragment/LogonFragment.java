/*
 * Runs the login screen: on the start button it reads the phone number and password, validates
 * them, shows a wait dialog and hands a LogonTask to ThreadUtil to run the request. The three
 * dialogs are built against the host activity when the view is created. LogonTask is given this
 * fragment, and the static access methods expose the account helper, the dialogs and the activity
 * to it. The other buttons go back or open the register and forgot-password screens.
 */
package app.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.ViewIds;
import app.ui.BaseFragment;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.valnerix.yjw.crudeoilplatform.R;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;

import app.client.common.util.api.user.AccountUtil;
import app.forum.PhoneUtil;
import app.forum.ThreadUtil;
import app.forum.TiaLogUtil;
import app.forum.ToastUtil;

import app.ui.dialog.TiaDialog;

import java.util.HashMap;

public final class LogonFragment extends BaseFragment {
    public HashMap viewCache;
    public Activity hostActivity;
    public TiaDialog waitDialog;
    public TiaDialog successDialog;
    public TiaDialog failDialog;
    /**
     * Taken from the application's data manager when the fragment is constructed.
     */
    public AccountUtil accountUtil;

    public LogonFragment() {
        this.accountUtil = MyApp.getInstance().getDataManager().getAccountUtil();
    }

    public final void attemptLogin() {
        TextView startButton = (TextView) this.findCachedView(ViewIds.tv_logonStart);
        // Disabled first so repeat taps do nothing while the input is checked; the two failure
        // branches enable it again, and when the request is sent it stays disabled.
        startButton.setEnabled(false);
        EditText phoneInput = (EditText) this.findCachedView(ViewIds.et_loginPhone);
        String phoneNum = phoneInput.getText().toString();
        EditText passwordInput = (EditText) this.findCachedView(ViewIds.et_loginPassword);
        String password = passwordInput.getText().toString();
        // The empty check comes before the format check, so an empty password with a valid phone
        // number gets the "不能为空!" toast.
        if (phoneNum.length() == 0 || password.length() == 0) {
            ToastUtil.show("不能为空!");
            startButton.setEnabled(true);
        } else if (!PhoneUtil.isPhoneNumber(phoneNum)) {
            ToastUtil.show("无法识别该手机号!");
            startButton.setEnabled(true);
        } else {
            // waitDialog is created in onCreateView, so this relies on the view having been
            // created; it is reached only from onClick.
            this.waitDialog.show();
            ThreadUtil.execute(new LogonTask(this, phoneNum, password));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_user_logon, container, false);
        this.hostActivity = this.getActivity();
        setClickListeners(rootView, R.id.ibtn_topOut, R.id.tv_logonStart, R.id.tv_logonJumpRegistered, R.id.tv_logonJumpForgetPassword);
        // Each new view builds a new set of dialogs for the current activity.
        this.waitDialog = TiaLogUtil.getLoading(this.hostActivity, "正在请求");
        this.successDialog = TiaLogUtil.getSuccess(this.hostActivity, "登录成功");
        this.failDialog = TiaLogUtil.getFail(this.hostActivity, "登录失败");
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled so accessHostActivity returns null once the view is gone.
        this.hostActivity = null;
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((QMUILinearLayout) this.findCachedView(ViewIds.qll_logonBoxEdit)).setRadiusAndShadow(5, 10, 1.0F);
    }

    @Override
    public void onClick(View view) {
        // Taps on any other id, or a null view, do nothing.
        if (view != null && view.getId() == R.id.ibtn_topOut) {
            this.pop();
        } else if (view != null && view.getId() == R.id.tv_logonStart) {
            this.attemptLogin();
        } else if (view != null && view.getId() == R.id.tv_logonJumpRegistered) {
            this.startFragment(new RegisterFragment());
        } else if (view != null && view.getId() == R.id.tv_logonJumpForgetPassword) {
            this.startFragment(new ForgotPasswordFragment());
        }
    }

    // Looks a view up by id once and keeps it until the view is destroyed.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View) this.viewCache.get(id);
        if (cached == null) {
            View root = this.getView();
            // Before the view exists or after it is destroyed, null is returned and nothing is
            // cached.
            if (root == null) {
                return null;
            }

            cached = root.findViewById(id);
            this.viewCache.put(id, cached);
        }

        return cached;
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Used by LogonTask, which is given this fragment, to reach the account helper.
     */
    public static final AccountUtil accessAccountUtil(LogonFragment fragment) {
        return fragment.accountUtil;
    }

    public static final TiaDialog accessFailDialog(LogonFragment fragment) {
        return fragment.failDialog;
    }

    public static final TiaDialog accessSuccessDialog(LogonFragment fragment) {
        return fragment.successDialog;
    }

    public static final TiaDialog accessWaitDialog(LogonFragment fragment) {
        return fragment.waitDialog;
    }

    /**
     * Returns null once onDestroyView has run.
     */
    public static final Activity accessHostActivity(LogonFragment fragment) {
        return fragment.hostActivity;
    }
}
