package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valnerix.yjw.crudeoilplatform.R;
import com.valnerix.yjw.crudeoilplatform.adapter.ForumCommentAdapter;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentAllBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.BaseFragment;
import app.forum.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注
 */

public class ForumMyAttentionFragment extends BaseFragment {
    /**
     * This list is static, so every instance reads the same data. newInstance refills it and
     * onDestroy empties it.
     */
    public static List<CommentAllBean.DataBean> followedUsers = new ArrayList<>();
    public Activity activity;
    public ImageButton ibtnTopOut;
    public RecyclerView rvList;
    public SmartRefreshLayout srlListLoad;
    public TextView tvTopTitle;


    /**
     * 创建新的Fragment
     */
    public static ForumMyAttentionFragment newInstance(List<CommentAllBean.DataBean> ulist) {

        // The bundle stays empty because the users travel through the static list, not the
        // arguments.
        Bundle args = new Bundle();

        followedUsers.clear();// 先清空原有的数据
        // Only the elements are copied, so later adds or removes in the caller's list do not reach
        // this one.
        followedUsers.addAll(ulist);// 将其他Fragment传来的数据装入

        ForumMyAttentionFragment fragment = new ForumMyAttentionFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_top_list_load, container, false);
        ButterKnife.bind(this, view);

        activity = getActivity();

        tvTopTitle.setText("已关注用户");

        // With no users, the fragment shows a toast and pops itself, but still returns the
        // inflated view.
        if (!followedUsers.isEmpty()) {// 若传过来的不为空
            ForumCommentAdapter commentAdapter = new ForumCommentAdapter(activity,this,followedUsers);
            rvList.setAdapter(commentAdapter);
            rvList.setLayoutManager(new LinearLayoutManager(activity, LinearLayout.VERTICAL, false));
        } else {
            ToastUtil.show("关注用户少于1");
            pop();
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The list is emptied once the fragment is destroyed, so the next newInstance starts from
        // its own data only.
        followedUsers.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity = null;
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.ibtn_topOut) {
            pop();
        }
    }


}
