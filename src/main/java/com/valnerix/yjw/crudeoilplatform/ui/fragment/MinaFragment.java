/*
 * Builds the user's profile page: a header with name and counters, shortcut entries and a
 * horizontal list of collections. onCreateView binds the views, takes the navigator from
 * MainFragment.main and hands it, with collectionList, to the adapter. refreshUserState switches
 * the page between logged-in and logged-out states, starting LoadMinaDataTask off the UI thread in
 * the first case; the task is given this fragment, so its lists and views are reachable from it.
 * onViewClicked routes taps: the avatar opens the logon page in either state, and every other id
 * needs a login.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.valnerix.yjw.crudeoilplatform.R;
import com.valnerix.yjw.crudeoilplatform.adapter.MinaCollectionAdapter;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.valnerix.yjw.llxbhutil.entity.bean.CollectionAllBean;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentAllBean;

import app.ui.BaseFragment;
import app.ui.fragment.LogonFragment;
import app.ui.fragment.MainFragment;
import app.ui.fragment.LoadMinaDataTask;
import app.client.common.util.api.user.CollectionDataUtil;
import app.client.common.util.api.user.ForumUserService;
import app.client.common.util.api.user.LocalInfoUtil;
import app.forum.ThreadUtil;
import app.forum.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MinaFragment
        extends BaseFragment {

    public Activity activity;
    /**
     * Taken from MainFragment.main on each view creation. All navigation on this page goes
     * through it, including the collection adapter's.
     */
    public BaseFragment navigator;

    public LocalInfoUtil localInfoUtil = MyApp.getInstance().getDataManager().getLocalInfoUtil();
    public ForumUserService replyDataUtil = MyApp.getInstance().getDataManager().getForumUserService();
    public CollectionDataUtil collectionDataUtil = MyApp.getInstance().getDataManager().getCollectionDataUtil();

    //  关注列表
    public List<CommentAllBean.DataBean> attentionList = new ArrayList<>();
    //    收藏
    public List<CollectionAllBean.DataBean> collectionList = new ArrayList<>();
    /**
     * Holds collectionList; the logout branch of refreshUserState clears that list and then
     * notifies this adapter so the row empties.
     */
    public MinaCollectionAdapter adapter;

    public QMUIRadiusImageView qrivMinaUserImage;
    public TextView tvMinaUserName;
    public TextView tvMinaUserNameHint;

    public QMUILinearLayout qllMinaTopBox;

    public TextView tvMinaAttentionNum;
    public TextView tvMinaFansNum;
    public TextView tvMinaBePraisedNum;

    //    message, release, setting
    public TextView tvMinaMessage;
    public TextView tvMinaRelease;
    public TextView tvMinaSetting;

    public QMUILinearLayout qllMinaContentBox;
    public TextView tvMinaCollectionNum;
    public RecyclerView tvMinaCollectionList;
    public QMUIRelativeLayout qllMinaBottomBox;

    @Override
    public void refreshUserState() {
        super.refreshUserState();
        if (localInfoUtil.getStatus()) {
            tvMinaUserName.setText(localInfoUtil.getName());
            // INVISIBLE rather than GONE keeps the hint's space in the layout, so the name does
            // not shift.
            tvMinaUserNameHint.setVisibility(View.INVISIBLE);
            ThreadUtil.execute(new LoadMinaDataTask(this));
        } else {
            tvMinaUserName.setText("登录注册");
            tvMinaUserNameHint.setVisibility(View.VISIBLE);
            // On logout only the attention count and the collection label are reset; the fans and
            // praise counters and attentionList are left as they are.
            tvMinaAttentionNum.setText("0");
            tvMinaCollectionNum.setText("暂无收藏");
            collectionList.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mina, container, false);
        ButterKnife.bind(this, view);
        activity = getActivity();
        // MainFragment.main must already be set when this view inflates, or navigator is null
        // for every click.
        navigator = MainFragment.main;

        // The three boxes get the same setRadiusAndShadow(5, 10, 1f) call.
        qllMinaTopBox.setRadiusAndShadow(5, 10, 1f);
        qllMinaContentBox.setRadiusAndShadow(5, 10, 1f);
        qllMinaBottomBox.setRadiusAndShadow(5, 10, 1f);

        adapter = new MinaCollectionAdapter(activity, navigator, collectionList);
        tvMinaCollectionList.setAdapter(adapter);
        // Horizontal, so collections scroll sideways in one row.
        tvMinaCollectionList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity = null;
    }

    //    事件
    public void onViewClicked(View view) {
        // The avatar is checked before the login state, so it opens LogonFragment whether or not
        // the user is logged in.
        if (view.getId() == R.id.qriv_minaUserImage) {
            navigator.startFragment(new LogonFragment());
        } else {
            if (localInfoUtil.getStatus()) {
                // Fans, praise and message ids only show toasts. tv_minaCollectionList also gets a
                // click listener in the binding but has no case here, so its taps fall to default
                // and do nothing.
                switch (view.getId()) {
                    case R.id.tv_minaAttentionNum:
                        if (!attentionList.isEmpty()) {
                            navigator.startFragment(ForumMyAttentionFragment.newInstance(attentionList));
                        } else {
                            ToastUtil.show("你还没有关注的用户呢");
                        }
                        break;
                    case R.id.tv_minaFansNum:
                        ToastUtil.show("请多去论坛活跃, 暂无粉丝");
                        break;
                    case R.id.tv_minaBePraisedNum:
                        ToastUtil.show("请多去论坛活跃, 暂无获赞");
                        break;
                    case R.id.tv_minaMessage:
                        ToastUtil.show("暂无系统消息");
                        break;
                    case R.id.tv_minaRelease:
                        navigator.startFragment(new ForumMyCommentFragment());
                        break;
                    case R.id.tv_minaSetting:
                        navigator.startFragment(new UserInfoFragment());
                        break;
                    default: break;
                }
            } else {
                ToastUtil.show("亲, 登录后再操作吧!");
            }
        }
    }
}
