/*
 * Shows the list of followed users passed in by another page, or closes at once if that list is
 * empty. newInstance stores a serializable copy of the list in the arguments. onCreateView reads
 * it back into followedUsers and binds it to a ForumCommentAdapter. It sets no listeners on the
 * refresh layout, so the list is not reloaded here. The back button pops the page through
 * onViewClicked.
 */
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
     * This instance's own copy of the list that newInstance put into the arguments, so that it
     * survives the fragment being re-created. onDestroy empties it.
     */
    public List<CommentAllBean.DataBean> followedUsers = new ArrayList<>();
    public Activity activity;
    public ImageButton ibtnTopOut;
    public RecyclerView rvList;
    public SmartRefreshLayout srlListLoad;
    public TextView tvTopTitle;


    /**
     * 创建新的Fragment
     */
    public static ForumMyAttentionFragment newInstance(List<CommentAllBean.DataBean> ulist) {

        Bundle args = new Bundle();

        args.putSerializable("FollowedUsers", new ArrayList<>(ulist));// 将其他Fragment传来的数据装入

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
        // Only newInstance sets the arguments, so creating the fragment any other way makes this
        // line throw. The unchecked cast relies on the list stored under the same key.
        followedUsers = new ArrayList<>((List<CommentAllBean.DataBean>) getArguments().getSerializable("FollowedUsers"));

        if (!followedUsers.isEmpty()) {// 若传过来的不为空
            ForumCommentAdapter commentAdapter = new ForumCommentAdapter(activity,this,followedUsers);
            rvList.setAdapter(commentAdapter);
            rvList.setLayoutManager(new LinearLayoutManager(activity, LinearLayout.VERTICAL, false));
        } else {
            ToastUtil.show("关注用户少于1");
            // pop runs inside onCreateView, and the view is still returned so the method completes
            // normally.
            pop();
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // This instance's copy is emptied once the fragment is destroyed; the arguments keep theirs.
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
