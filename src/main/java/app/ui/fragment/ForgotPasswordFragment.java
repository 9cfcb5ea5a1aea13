/*
 * Inflates the registration layout, relabels its title and main button and hides its hint box,
 * then runs two flows through ThreadUtil: requesting a verification code for the typed phone
 * number, and submitting phone, password and code through AccountUtil.register. onClick dispatches
 * the four ids wired in onCreateView to pop, submitRegistration, a new LogonFragment or
 * sendVerificationCode. Views come from getCachedView, which needs the fragment's view and is
 * emptied in onDestroyView. The countdown and the tasks reach the fragment only through weak
 * references and private getters, so the dialogs built in onViewCreated must exist before a submit
 * runs.
 */
package app.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.valnerix.yjw.crudeoilplatform.R;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;

import org.json.JSONException;
import org.json.JSONObject;

import app.client.common.util.api.user.AccountUtil;
import app.forum.PhoneUtil;
import app.forum.ThreadUtil;
import app.forum.TiaLogUtil;
import app.forum.ToastUtil;
import app.ViewIds;
import app.ui.BaseFragment;
import app.ui.dialog.TiaDialog;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class ForgotPasswordFragment extends BaseFragment {

    /**
     * Built in onViewCreated with the activity captured in onCreateView, and shown by
     * SubmitRegisterTask around the register call.
     */
    public TiaDialog failDialog;
    public TiaDialog loadingDialog;
    public TiaDialog successDialog;
    public Activity activity;
    /**
     * Raw map from a boxed view id to the View found under getView(). It is created on the first
     * lookup and cleared in onDestroyView, so a recreated view is searched afresh.
     */
    public HashMap viewCache;
    /**
     * Fetched from the application's data manager when the fragment object is constructed. Each
     * task checks it for null and shows a toast instead of calling it.
     */
    public AccountUtil accountUtil = MyApp.getInstance().getDataManager().getAccountUtil();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_register, container, false);
        activity = getActivity();
        // These four ids are exactly the ones onClick dispatches on.
        setClickListeners(view, R.id.ibtn_topOut,
                R.id.tv_registerStart, R.id.tv_registerJumpLogOn,
                R.id.btn_registerVerificationCodeSend);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created after onCreateView has stored the activity, which the dialogs are built with.
        loadingDialog = TiaLogUtil.getLoading(activity, "正在请求");
        successDialog = TiaLogUtil.getSuccess(activity, "注册成功");
        failDialog = TiaLogUtil.getFail(activity, "注册失败");

        //输入框圆角与阴影
        QMUILinearLayout qll_boxEdit = (QMUILinearLayout) getCachedView(ViewIds.qll_logonBoxEdit);
        qll_boxEdit.setRadiusAndShadow(5, 10, 1.0F);


        //注册信息框的唯一标题不显示
        ConstraintLayout cl_hint = (ConstraintLayout) getCachedView(ViewIds.cl_logonBoxHintInfo);
        // INVISIBLE hides the box but keeps its space in the layout, so the fields below do not
        // move up as they would with GONE.
        cl_hint.setVisibility(View.INVISIBLE);

        //顶部标题和注册大按钮文本
        TextView titleView = (TextView) getCachedView(ViewIds.tv_topTitle);
        titleView.setText("忘记密码");
        TextView btnStartText = (TextView) getCachedView(ViewIds.tv_registerStart);
        btnStartText.setText("修改密码");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the activity and the cached views lets them be collected. A later onCreateView
        // sets the activity again, and getCachedView refills the cache from the new root.
        activity = null;
        clearViewCache();
    }

    /**
     * Queues the request and starts a 60 s countdown with 1 s ticks in the same step, so the
     * button locks as soon as the request is queued, whatever its outcome. An invalid number only
     * queues a toast task.
     */
    public final void sendVerificationCode() {
        EditText et_phone = (EditText) getCachedView(ViewIds.et_registerPhone);
        String num = et_phone.getText().toString();
        if (PhoneUtil.isPhoneNumber(num)) {
            ThreadUtil.execute(new SendCodeTask(this, num));
            new CodeCountDownTimer(this, 60000, 1000).start();
        } else {
            ThreadUtil.execute(new PhoneErrorTask(this));
        }
    }

    public final void submitRegistration() {
        EditText et_phone = (EditText) getCachedView(ViewIds.et_registerPhone);
        EditText et_password = (EditText) getCachedView(ViewIds.et_registerPassword);
        EditText et_code = (EditText) getCachedView(ViewIds.et_registerVerificationCode);
        String num = et_phone.getText().toString();
        String password = et_password.getText().toString();
        String code = et_code.getText().toString();

        // Emptiness is checked before format, so a blank phone field gets the all-fields toast
        // rather than the invalid-number one.
        if (num.isEmpty() || password.isEmpty() || code.isEmpty()) {
            ToastUtil.show("全部数据都不能为空");
        } else {
            if (PhoneUtil.isPhoneNumber(num)) {
                ThreadUtil.execute(new SubmitRegisterTask(this, num, password, code));
            } else {
                ToastUtil.show("无法是识别手机号码");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A null view, or any other id, matches no branch and does nothing.
        if (v != null && v.getId() == R.id.ibtn_topOut) {
            pop();
        } else if (v != null && v.getId() == R.id.tv_registerStart) {
            submitRegistration();
        } else if (v != null && v.getId() == R.id.tv_registerJumpLogOn) {
            startFragment(new LogonFragment());
        } else if (v != null && v.getId() == R.id.btn_registerVerificationCodeSend) {
            sendVerificationCode();
        }
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Returns null only when getView() is null, which is before the view exists or after it is
     * destroyed. A null from findViewById is stored too, but get then yields null again, so a
     * missing id is simply searched on every call.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View cached = (View) this.viewCache.get(id);
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            cached = root.findViewById(id);
            this.viewCache.put(id, cached);
        }

        return cached;
    }

    /**
     * Counts down from the value given in sendVerificationCode, keeping the code button
     * unclickable with the whole seconds left as its label, then restores the button in onFinish.
     * Each callback returns early if the fragment was collected or its view is gone.
     */
    private static class CodeCountDownTimer extends CountDownTimer {

        private WeakReference<ForgotPasswordFragment> weakReference;

        CodeCountDownTimer(ForgotPasswordFragment context, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.weakReference = new WeakReference<>(context);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            ForgotPasswordFragment mContext = weakReference.get();
            if (mContext != null) {
                Button btn_getCode = (Button) mContext.getCachedView(ViewIds.btn_registerVerificationCodeSend);
                if (btn_getCode == null) return;
                btn_getCode.setClickable(false);
                // Integer division truncates, e.g. 42780 ms left shows "42s".
                btn_getCode.setText((millisUntilFinished / 1000) + "s");
            }
        }

        @Override
        public void onFinish() {
            ForgotPasswordFragment mContext = weakReference.get();
            if (mContext != null) {
                Button btn_getCode = (Button) mContext.getCachedView(ViewIds.btn_registerVerificationCodeSend);
                if (btn_getCode == null) return;
                btn_getCode.setClickable(true);
                btn_getCode.setText("获取验证码");
            }
        }
    }

    /**
     * Shows the invalid-number toast through ThreadUtil, and only while the fragment object is
     * still reachable.
     */
    private static class PhoneErrorTask implements Runnable {

        private WeakReference<ForgotPasswordFragment> weakReference;

        PhoneErrorTask(ForgotPasswordFragment context) {
            this.weakReference = new WeakReference<>(context);
        }

        @Override
        public void run() {
            ForgotPasswordFragment mContext = weakReference.get();
            if (mContext != null) {
                ToastUtil.show("手机号码不正确");
            }
        }
    }

    /**
     * Runs AccountUtil.getVerificationCode off the click handler and reads "Code" from the reply.
     * A Code of "1" is success, a missing Code and an unparseable reply each get their own toast,
     * and any other Code falls through to the retry toast at the end.
     */
    private static class SendCodeTask implements Runnable {

        private WeakReference<ForgotPasswordFragment> weakReference;
        private String phoneNum;

        SendCodeTask(ForgotPasswordFragment context, String phoneNum) {
            this.weakReference = new WeakReference<>(context);
            this.phoneNum = phoneNum;
        }

        @Override
        public void run() {
            ForgotPasswordFragment mContext = weakReference.get();
            if (mContext != null) {
                AccountUtil account = mContext.getAccountUtil();
                if (account != null) {
                    String state = account.getVerificationCode(phoneNum);
                    JSONObject json = null;
                    try {
                        // A parse failure only logs the exception and leaves json null, which the
                        // else branch below reports.
                        json = new JSONObject(state);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (json != null) {
                        // The null fallback separates a missing Code from a present one. optString
                        // turns a numeric 1 into "1", which counts as success, and 0 into "0",
                        // which reaches the retry toast.
                        String code = json.optString("Code", null);
                        if (code == null) {
                            ToastUtil.show("获取验证码失败,判定返回失败");
                            return;
                        } else if (code.equals("1")) {
                            ToastUtil.show("获取验证码成功");
                            return;
                        }
                    } else {
                        ToastUtil.show("获取验证码失败，记录不存在");
                        return;
                    }
                } else {
                    ToastUtil.show("错误，缺少工具");
                    return;
                }
                // Reached only when Code is present but not "1".
                ToastUtil.show("获取验证码失败,请重试");
            }
        }
    }

    /**
     * The loading dialog is shown before the register call and dismissed when its reply arrives;
     * a reply that is not JSON shows the fail dialog.
     */
    private static class SubmitRegisterTask implements Runnable {

        private WeakReference<ForgotPasswordFragment> weakReference;
        private String phoneNum;
        private String password;
        private String code;

        SubmitRegisterTask(ForgotPasswordFragment context, String phoneNum, String password, String code) {
            this.weakReference = new WeakReference<>(context);
            this.phoneNum = phoneNum;
            this.password = password;
            this.code = code;
        }

        /**
         * The result dialogs are fetched only after register returns. A Code of exactly "1" shows
         * success, while a missing or different Code shows fail.
         */
        @Override
        public void run() {
            ForgotPasswordFragment mContext = weakReference.get();
            if (mContext != null) {
                AccountUtil account = mContext.getAccountUtil();
                String state;
                if (account != null) {
                    TiaDialog loading = mContext.getLoadingDialog();
                    loading.show();

                    state = account.register(phoneNum, password, code);

                    TiaDialog success = mContext.getSuccessDialog();
                    TiaDialog fail = mContext.getFailDialog();
                    try {
                        JSONObject json = new JSONObject(state);
                        String resultCode = json.optString("Code", null);
                        // Dismissed before either result dialog appears, and again in the catch
                        // path, so the loading dialog gives way to exactly one of them.
                        loading.dismiss();
                        if (resultCode == null) {
                            fail.show();
                        } else {
                            if (resultCode.equals("1")) {
                                success.show();
                            } else {
                                fail.show();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        loading.dismiss();
                        fail.show();
                    }
                } else {
                    // No dialog is shown in this branch, since the loading dialog is shown only
                    // once AccountUtil is known to exist.
                    ToastUtil.show("工具类不可用");
                }
            }
        }
    }

    /**
     * Private accessors used by the static nested tasks, which hold the fragment only through a
     * weak reference.
     */
    private TiaDialog getFailDialog() {
        return failDialog;
    }

    private TiaDialog getSuccessDialog() {
        return successDialog;
    }

    private TiaDialog getLoadingDialog() {
        return loadingDialog;
    }

    private AccountUtil getAccountUtil() {
        return accountUtil;
    }
}
