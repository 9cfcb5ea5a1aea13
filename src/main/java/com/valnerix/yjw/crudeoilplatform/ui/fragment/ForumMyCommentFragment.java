/*
 * Shows the user's own comments as a paged list with pull-to-refresh and load-more. onCreateView
 * binds the views and attaches a ForumMyCommentAdapter over commentList. It routes pull-down to
 * requestData(false) and load-more to requestData(true). onStart starts a refresh whenever the
 * list is empty. requestData sets pageIndex and runs a ForumMyCommentLoadTask through ThreadUtil,
 * passing this fragment. The static getters expose pageIndex, repository, commentList, activity
 * and adapter to code that holds the fragment.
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
import com.valnerix.yjw.crudeoilplatform.adapter.ForumMyCommentAdapter;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentMyReleaseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.BaseFragment;
import app.main.core.platform.ui.fragment.ForumMyCommentLoadTask;
import app.client.common.util.api.user.ForumUserService;
import app.forum.ThreadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 自己发表的全部评论
 */

public class ForumMyCommentFragment extends BaseFragment {
    public Activity activity;
    public ForumMyCommentAdapter adapter;
    public ImageButton ibtnTopOut;
    public RecyclerView rvList;
    public SmartRefreshLayout srlListLoad;
    public TextView tvTopTitle;
    /**
     * Page size, sent as text. pageIndex starts at 1 and holds the page of the latest request.
     */
    public final String pageSize = "20";
    public int pageIndex = 1;

    /**
     * Fetched when the fragment object is constructed, so MyApp's instance and its data manager
     * must already exist at that point.
     */
    public ForumUserService repository = MyApp.getInstance().getDataManager().getForumUserService();

    public List<CommentMyReleaseBean.DataBean> commentList = new ArrayList<>();

    public static int getPageIndex(ForumMyCommentFragment fragment) {
        return fragment.pageIndex;
    }

    public static ForumUserService getRepository(ForumMyCommentFragment fragment) {
        return fragment.repository;
    }

    public static List getCommentList(ForumMyCommentFragment fragment) {
        return fragment.commentList;
    }

    /**
     * Returns null after onDestroyView, which clears activity.
     */
    public static Activity getHostActivity(ForumMyCommentFragment fragment) {
        return fragment.activity;
    }

    public static ForumMyCommentAdapter getAdapter(ForumMyCommentFragment fragment) {
        return fragment.adapter;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_top_list_load, container, false);
        ButterKnife.bind(this, view);

        activity = getActivity();

        tvTopTitle.setText("我的评论(长按删除)");

        adapter = new ForumMyCommentAdapter(activity, commentList);
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(new LinearLayoutManager(activity, LinearLayout.VERTICAL, false));

        srlListLoad.setOnRefreshListener(refreshLayout -> requestData(false));// 下拉刷新（加载最新的数据）
        srlListLoad.setOnLoadMoreListener(refreshLayout -> requestData(true));// 加载更多（加载下一页的数据）

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity = null;
    }

    @Override
    public void onStart() {
        super.onStart();

        // autoRefresh fires the refresh listener set in onCreateView, so an empty list leads to
        // requestData(false) and page 1.
        if (commentList.isEmpty()) srlListLoad.autoRefresh();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.ibtn_topOut) {
            pop();
        }
    }


    /**
     * 加载数据
     *
     * @param flag 下拉刷新，上拉刷新的标志
     */
    public final void requestData(boolean flag) {
        // Example: two load-more calls take the page from 1 to 2 to 3, and a pull-down sets it to
        // 1 again. The index is updated before the task is created, so anything that reads
        // pageIndex from this fragment afterwards gets the new page.
        if (flag) pageIndex++;
        else pageIndex = 1;

        ThreadUtil.execute(new ForumMyCommentLoadTask(this, flag));
    }

}
