/*
 * Shows one news channel as a paged list with pull-to-refresh and load-more. The channel comes
 * from the arguments set by newInstance; refresh and load-more call loadNews, which sets the page
 * and posts the request with a NewsLoadCallback given this fragment and whether it was a
 * load-more. onStart starts the first refresh only when the list is empty and the channel is
 * neither null nor empty.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valnerix.yjw.crudeoilplatform.R;
import com.valnerix.yjw.crudeoilplatform.adapter.NewsAdapter;
import com.valnerix.yjw.crudeoilplatform.entity.bean.NewsBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.BaseFragment;
import app.ui.fragment.MainFragment;
import app.ui.fragment.NewsLoadCallback;
import app.forum.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsListFragment
        extends BaseFragment {

    public Activity activity;
    public List<NewsBean.DataBean> newsList = new ArrayList<>();
    public NewsAdapter newsAdapter;
    public String channel;
    public int page = 1;

    public RecyclerView rvList;
    public SmartRefreshLayout srlListLoad;

    public static NewsListFragment newInstance(String channel) {
        Bundle bundle = new Bundle();
        bundle.putString("NewsChannel", channel);

        NewsListFragment fragment = new NewsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_list_load, container, false);
        ButterKnife.bind(this, view);
        activity = getActivity();

        try {
            Bundle bundle = getArguments();
            // Bundle.getString returns null for a missing key, which leaves channel null; a null
            // arguments Bundle throws here instead, and the catch sets an empty channel.
            channel = bundle.getString("NewsChannel");
        } catch (Exception e) {
            channel = "";
        }

        newsAdapter = new NewsAdapter(activity, MainFragment.main, newsList);
        rvList.setAdapter(newsAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));

        // With a null channel no request is sent. finishRefresh(false) or finishLoadMore(false) is called instead and a
        // toast is shown.
        srlListLoad.setOnRefreshListener(refreshLayout -> {
            // Only null is checked here, so an empty channel still reaches loadNews on a manual
            // refresh or load-more.
            if (channel == null) {
                srlListLoad.finishRefresh(false);
                ToastUtil.show("channel 为空");
            } else {
                loadNews(false);
            }
        });
        srlListLoad.setOnLoadMoreListener(refreshLayout -> {
            if (channel == null) {
                srlListLoad.finishLoadMore(false);
                ToastUtil.show("channel 为空");
            } else {
                loadNews(true);
            }
        });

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
//        添加刷新
        if (newsList.isEmpty() && channel != null && !channel.isEmpty()) {
            // An empty channel never auto-refreshes, because this check also rejects it.
            srlListLoad.autoRefresh();
        }
    }

    public final void loadNews(boolean isLoad) {
        // Load-more increments before the request: from page 1 it posts page "2". A refresh resets
        // to 1 and asks for the first page again. The page size is always "20".
        if (isLoad) {
            page++;
        } else {
            page = 1;
        }

        NewsBean.post(String.valueOf(page), "20", channel, new NewsLoadCallback(this, isLoad));
    }
}
