/*
 * Robolectric tests of the logon, register and forgot-password screens, driven through the UI from
 * the avatar on 我的 and run against the test backend. Accounts a test needs up front are created
 * directly through AccountUtil, using the code the server issued for that phone. Results are read
 * from the word of the latest TiaDialog or from the latest toast, and the forgot-password screen
 * reuses the register layout's view ids.
 */
package com.valnerix.yjw.crudeoilplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.client.common.util.api.user.AccountUtil;
import app.ui.dialog.TiaDialog;
import app.ui.fragment.ForgotPasswordFragment;
import app.ui.fragment.LogonFragment;
import app.ui.fragment.MainFragment;
import app.ui.fragment.RegisterFragment;

/**
 * Jobs 12-14: logon, register and forgot password, reached from 我的's avatar.
 */
public class AccountTest extends AppTestCase {

    private AccountUtil account() {
        return MyApp.getInstance().getDataManager().getAccountUtil();
    }

    /** Opens LogonFragment as a user does: 我的, then the avatar. */
    private void openLogon() {
        launch();
        ((QMUITabSegment) view(R.id.qts_mainTab)).selectTab(3);
        idle();
        click(R.id.qriv_minaUserImage);
        assertTrue(top() instanceof LogonFragment);
    }

    private void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    /** The word of the dialog now showing, or null. */
    private String dialog() {
        Dialog latest = ShadowDialog.getLatestDialog();
        // A dismissed dialog can still be the latest one, so isShowing is checked; the cast
        // assumes that every dialog shown is a TiaDialog.
        return latest != null && latest.isShowing() ? ((TiaDialog) latest).word : null;
    }

    private void waitForDialog(String word) {
        waitUntil(word, () -> word.equals(dialog()));
    }

    private void waitForToast(String text) {
        waitUntil(text, () -> text.equals(toast()));
    }

    /** A reply that is not JSON closes the wait and shows the fail dialog. */
    private void failsOnAnErrorPage() {
        // The register request goes to a path under gone/. baseUrl must be restored afterwards, or
        // every later request in the test would fail too.
        MyApp.baseUrl = server.url() + "gone/";
        click(R.id.tv_registerStart);
        waitForDialog("注册失败");
        // The fail dialog is dismissed so that the next waitForDialog does not match this one.
        ShadowDialog.getLatestDialog().dismiss();
        MyApp.baseUrl = server.url();
    }

    @Test
    public void logonFailsOnWrongPasswordThenLogsIn() {
        // The account is created outside the UI: requesting a code makes the server issue one,
        // which codeFor then reads for register.
        account().getVerificationCode("13800000012");
        account().register("13800000012", "secret", server.codeFor("13800000012"));
        openLogon();
        type(R.id.et_loginPhone, "13800000012");
        type(R.id.et_loginPassword, "wrong");
        view(R.id.tv_logonStart).performClick();
        // The 正在请求 dialog shows at once on the tap, before the backend answers, so it is checked
        // without waiting.
        assertEquals("正在请求", dialog());
        waitForDialog("登录失败");
        // After a failure the logon button is enabled again, so the user can retry.
        assertTrue(view(R.id.tv_logonStart).isEnabled());

        type(R.id.et_loginPassword, "secret");
        click(R.id.tv_logonStart);
        waitForDialog("登录成功");
        assertTrue(top() instanceof MainFragment);
        assertEquals("13800000012", ((TextView) view(R.id.tv_minaUserName)).getText().toString());
    }

    @Test
    public void registerCountsDownAndRegisters() {
        openLogon();
        click(R.id.tv_logonJumpRegistered);
        assertTrue(top() instanceof RegisterFragment);
        type(R.id.et_registerPhone, "13800000013");
        // Tapping send starts a 60-second countdown on the button and keeps the button unclickable
        // until it ends.
        click(R.id.btn_registerVerificationCodeSend);
        TextView send = view(R.id.btn_registerVerificationCodeSend);
        assertEquals("60s", send.getText().toString());
        assertFalse(send.isClickable());
        waitForToast("获取验证码成功");
        // Advancing the main looper by 61 seconds runs the whole countdown, after which the label
        // and clickability are restored.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals("获取验证码", send.getText().toString());
        assertTrue(send.isClickable());

        type(R.id.et_registerPassword, "secret");
        type(R.id.et_registerVerificationCode, "wrong");
        // The first attempt goes to the error path; the second, made against the real endpoints,
        // is refused because of the wrong code.
        failsOnAnErrorPage();
        click(R.id.tv_registerStart);
        waitForDialog("注册失败");
        type(R.id.et_registerVerificationCode, server.codeFor("13800000013"));
        click(R.id.tv_registerStart);
        waitForDialog("注册成功");
        // Waits for the worker threads, so the registration has finished before the direct login.
        waitForWorkers();
        assertTrue(account().login("13800000013", "secret"));
    }

    @Test
    public void forgotPasswordSetsANewPassword() {
        account().getVerificationCode("13800000014");
        account().register("13800000014", "old", server.codeFor("13800000014"));
        openLogon();
        click(R.id.tv_logonJumpForgetPassword);
        assertTrue(top() instanceof ForgotPasswordFragment);
        assertEquals("忘记密码", ((TextView) view(R.id.tv_topTitle)).getText().toString());
        assertEquals("修改密码", ((TextView) view(R.id.tv_registerStart)).getText().toString());
        assertEquals(View.INVISIBLE, view(R.id.cl_logonBoxHintInfo).getVisibility());

        type(R.id.et_registerPhone, "13800000014");
        click(R.id.btn_registerVerificationCodeSend);
        waitForToast("获取验证码成功");
        type(R.id.et_registerPassword, "new");
        type(R.id.et_registerVerificationCode, server.codeFor("13800000014"));
        failsOnAnErrorPage();
        click(R.id.tv_registerStart);
        waitForDialog("注册成功");
        waitForWorkers();
        assertFalse(account().login("13800000014", "old"));
        assertTrue(account().login("13800000014", "new"));
    }

    @Test
    public void formsRefuseEmptyFieldsAndBadNumbers() {
        openLogon();
        // With both fields empty, the form is refused before any request is made, and the button
        // stays enabled.
        click(R.id.tv_logonStart);
        assertEquals("不能为空!", toast());
        assertTrue(view(R.id.tv_logonStart).isEnabled());
        type(R.id.et_loginPhone, "23800000015");
        type(R.id.et_loginPassword, "secret");
        click(R.id.tv_logonStart);
        assertEquals("无法识别该手机号!", toast());
        assertTrue(view(R.id.tv_logonStart).isEnabled());

        click(R.id.tv_logonJumpRegistered);
        // Ten digits are refused when a code is requested; this toast is waited for rather than
        // read at once.
        type(R.id.et_registerPhone, "1380000001");
        click(R.id.btn_registerVerificationCodeSend);
        waitForToast("手机号码不正确");
        click(R.id.tv_registerStart);
        assertEquals("全部数据都不能为空", toast());
        type(R.id.et_registerPassword, "secret");
        type(R.id.et_registerVerificationCode, "123456");
        click(R.id.tv_registerStart);
        // Even with every field filled in, the ten-digit number is still refused at submit.
        assertEquals("无法是识别手机号码", toast());
    }
}
