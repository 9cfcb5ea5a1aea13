/*
 * Shows a pull-to-refresh, paged list of blog entries for one fixed channel, with a back button in
 * the top bar. onCreateView attaches a BlogAdapter over blogList, maps pull-down to
 * requestData(false) and load-more to requestData(true). onStart starts the first refresh whenever
 * the list is still empty. requestData sets pageIndex and passes the page, the channel and the
 * flag to BlogBean.post with a BlogRequestCallback built from this fragment. Code holding the
 * fragment can reach its list, adapter and activity through the static getters.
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
import com.valnerix.yjw.crudeoilplatform.adapter.BlogAdapter;
import com.valnerix.yjw.crudeoilplatform.entity.bean.BlogBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.BaseFragment;
import app.main.core.platform.ui.fragment.BlogRequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 原油博客
 */

public class BlogFragment extends BaseFragment {
    public BlogAdapter blogAdapter;
    public Activity activity;
    public String channel;// 频道id
    public ImageButton ibtnTopOut;
    public RecyclerView rvList;
    public SmartRefreshLayout srlListLoad;
    public TextView tvTopTitle;
    /**
     * The same list object that is handed to the BlogAdapter constructor; getBlogList returns this
     * object itself, not a copy.
     */
    public List<BlogBean.DataBean> blogList = new ArrayList<>();
    /**
     * Page of the latest request, starting at 1. requestData raises it for load-more and resets it
     * to 1 for a refresh.
     */
    public int pageIndex = 1;// 页码

    public static List getBlogList(BlogFragment fragment) {
        return fragment.blogList;
    }

    /**
     * activity is set in onCreateView and nulled in onDestroyView, so this returns null outside
     * that span.
     */
    public static Activity getHostActivity(BlogFragment fragment) {
        return fragment.activity;
    }

    public static BlogAdapter getBlogAdapter(BlogFragment fragment) {
        return fragment.blogAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_top_list_load, container, false);
        ButterKnife.bind(this, view);

        activity = getActivity();

        tvTopTitle.setText("原油博客");

        // The channel id is fixed here and sent with every request in requestData.
        channel = "17";

        blogAdapter = new BlogAdapter(activity,this,blogList);
        rvList.setAdapter(blogAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(activity, LinearLayout.VERTICAL, false));

        srlListLoad.setOnRefreshListener(refreshLayout -> requestData(false));// 下拉刷新（加载最新的数据）
        srlListLoad.setOnLoadMoreListener(refreshLayout -> requestData(true));// 加载更多（加载下一页的数据）

        // The back button id given here is the one onClick checks before popping this page.
        setClickListeners(view, new int[]{
                R.id.ibtn_topOut});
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

        // 列表为空时自动刷新
        if (blogList.isEmpty()) srlListLoad.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ibtn_topOut) {
            pop();
        }
    }

    /**
     * 从网络拿数据
     *
     * @param flag  下拉刷新，上拉刷新的标志
     */
    public final void requestData(boolean flag) {
        // Example: two load-more calls take pageIndex from 1 to 2 to 3, and a pull-down then sets
        // it back to 1 before the request is sent.
        if (flag) pageIndex++;
        else pageIndex = 1;

        BlogBean.post(String.valueOf(pageIndex), channel, new BlogRequestCallback(this,flag));
    }

}
