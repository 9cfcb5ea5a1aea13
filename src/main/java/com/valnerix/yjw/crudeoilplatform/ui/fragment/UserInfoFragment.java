/*
 * Backs a user profile screen. onCreateView binds the name, sex and birthday fields plus the
 * buttons and prepares a loading dialog. Each onStart runs LoadUserInfoTask through ThreadUtil
 * with this fragment. Button clicks either pop the screen, log out through LocalInfoUtil, or run
 * UpdateUserInfoTask through ThreadUtil when the user is logged in and the name is non-empty. The
 * static helpers ending in Of expose the account helper, the local info helper, the loading dialog
 * and the activity to any code that holds only the fragment.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import app.ui.BaseFragment;
import app.platform.base.main.ui.fragment.LoadUserInfoTask;
import app.platform.base.main.ui.fragment.UpdateUserInfoTask;
import app.client.common.util.api.user.AccountUtil;
import app.client.common.util.api.user.LocalInfoUtil;
import app.forum.ThreadUtil;
import app.forum.TiaLogUtil;
import app.forum.ToastUtil;
import app.ui.dialog.TiaDialog;

import butterknife.ButterKnife;

import com.valnerix.yjw.crudeoilplatform.R;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class UserInfoFragment extends BaseFragment {
    public Activity activity;
    public TiaDialog loading;

    public ImageButton ibtnTopOut;
    public TextView tvTopTitle;
    public EditText etInfoName;
    public EditText etInfoSex;
    public EditText etInfoBirthday;
    public Button butUserOutLogin;
    public Button butUserInfoUpdate;
    // Both helpers are fetched from MyApp when the fragment object is constructed, so the
    // application instance must already exist at that point.
    public AccountUtil accountManager = MyApp.getInstance().getDataManager().getAccountUtil();
    public LocalInfoUtil localInfoUtil = MyApp.getInstance().getDataManager().getLocalInfoUtil();


    public static AccountUtil accountManagerOf(UserInfoFragment fragment) {
        return fragment.accountManager;
    }

    public static LocalInfoUtil localInfoUtilOf(UserInfoFragment fragment) {
        return fragment.localInfoUtil;
    }

    // loading is set in onCreateView and activity is cleared in onDestroyView. So loadingOf
    // returns null before the view is first created, and activityOf returns null after the view is
    // torn down.
    public static TiaDialog loadingOf(UserInfoFragment fragment) {
        return fragment.loading;
    }

    public static Activity activityOf(UserInfoFragment fragment) {
        return fragment.activity;
    }


    // An empty name stops here with a toast, before any task is started.
    public final void updateUserInfo(String name, String sex, String birthday) {
        if (name.isEmpty()) {
            ToastUtil.show("用户名不能为空");
            return;
        }

        ThreadUtil.execute(new UpdateUserInfoTask(this,name));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_user_info,container,false);
        ButterKnife.bind(this,v);
        activity = getActivity();
        tvTopTitle.setText("设置用户信息");
        loading = TiaLogUtil.getLoading(activity, "请稍后");
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart follows onCreateView, so the task receives a fragment whose views and loading
        // dialog are already set. The task is started again on every start, not only the first.
        ThreadUtil.execute(new LoadUserInfoTask(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_topOut:
                pop();
                break;
            case R.id.but_userOutLogin:
                // On a failed logout the toast is shown and the screen stays open.
                if (localInfoUtil.logout()) {
                    ToastUtil.show("退出登录");
                    pop();
                } else {
                    ToastUtil.show("操作失败, 请重新进入该页面");
                }
                break;
            case R.id.but_userInfoUpdate:
                String infoName = etInfoName.getText().toString();
                String infoSex = etInfoSex.getText().toString();
                String infoBirthday = etInfoBirthday.getText().toString();
                if(!localInfoUtil.getStatus()){
                    ToastUtil.show("尚未登录");
                }else {
                    updateUserInfo(infoName, infoSex, infoBirthday);
                }
                break;
        }
    }
}
