/*
 * Lists news for one channel in a RecyclerView inside a SmartRefreshLayout. A refresh calls
 * loadPage(false) and a pull-up calls loadPage(true); both post the page number, pageSize and
 * channel through HomeNewsBean.post. NewsListCallback then replaces or extends newsList, notifies
 * HomeNewsAdapter and closes the header or footer. pageNumber is shared by loadPage and the
 * callback, which steps it back after a failed or empty load-more. onStart refreshes automatically
 * only when a channel was supplied and the list is still empty. The channel arrives in the
 * arguments Bundle built by Companion.newInstance.
 */
package app.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valnerix.yjw.crudeoilplatform.R;
import com.valnerix.yjw.crudeoilplatform.adapter.HomeNewsAdapter;
import com.valnerix.yjw.crudeoilplatform.entity.bean.HomeNewsBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.callback.Callback;

import app.forum.LogUtil;
import app.forum.ToastUtil;
import app.ViewIds;
import app.ui.BaseFragment;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class NewsListFragment extends BaseFragment {

    public Activity activity;
    public String channel;
    /**
     * Sent with every request; the constructor assigns it "20".
     */
    public final String pageSize;
    /**
     * The last page requested. It starts at 1, a refresh resets it to 1, and NewsListCallback
     * steps it back after a failed load-more.
     */
    public int pageNumber;
    /**
     * Created once in the constructor, so its items outlive view recreation. The callback edits it
     * in place and then notifies the adapter, which was handed this list.
     */
    public ArrayList<HomeNewsBean.DataBean> newsList;
    public HomeNewsAdapter adapter;
    public HashMap viewCache;

    public static final Companion Companion = new Companion();

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_list_load, container, false);
        activity = getActivity();
        // The adapter is rebuilt on each onCreateView with the new activity but the same newsList.
        adapter = new HomeNewsAdapter(activity, MainFragment.Companion.getMain(), newsList);
        Bundle args = this.getArguments();
        this.channel = args != null ? args.getString("HomeNewsListChannel") : null;
        if(channel == null) channel = "";
        return view;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView rv_list = (RecyclerView) getCachedView(ViewIds.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv_list.setAdapter(adapter);
        SmartRefreshLayout srl_load = (SmartRefreshLayout) getCachedView(ViewIds.srl_listLoad);
        srl_load.setOnRefreshListener(new RefreshListener(this));
        srl_load.setOnLoadMoreListener(new LoadMoreListener(this));
    }

    public void onStart() {
        super.onStart();
        // With no channel nothing is requested. When items are kept from an earlier view, the list
        // is shown as it is instead of being refreshed.
        if(channel.length() > 0){
            if (newsList.isEmpty()) {
                SmartRefreshLayout srl_load = (SmartRefreshLayout) getCachedView(ViewIds.srl_listLoad);
                srl_load.autoRefresh();
            }
        }else{
            LogUtil.e("HomeNewsListFragment No Channel");
        }
    }

    public void onDestroyView() {
        super.onDestroyView();
        activity = null;
        clearViewCache();
    }

    /**
     * isLoadMore true asks for the next page and false restarts at page 1. E.g. a refresh followed by
     * two load-mores requests pages 1, 2 and 3. The counter changes before the request is sent, and
     * a load-more that brings no items steps it back.
     */
    public final void loadPage(boolean isLoadMore) {
        if (isLoadMore) {
            ++pageNumber;
        } else {
            pageNumber = 1;
        }
        String page = String.valueOf(pageNumber);
        // The flag travels with the callback, so the reply knows whether to clear the list and
        // whether to undo the increment.
        HomeNewsBean.post(page, pageSize, channel, new NewsListCallback(this, isLoadMore));
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Returns null only while getView() is null. A missing id is searched again on every call,
     * because a stored null reads back as a miss.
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

    private static final class RefreshListener implements OnRefreshListener {

        private WeakReference<NewsListFragment> weakReference;

        RefreshListener(NewsListFragment mContext) {
            this.weakReference = new WeakReference<>(mContext);
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            NewsListFragment mContext = weakReference.get();
            if(mContext != null){
                mContext.loadPage(false);
            }
        }
    }

    private static final class LoadMoreListener implements OnLoadMoreListener {

        private WeakReference<NewsListFragment> weakReference;

        LoadMoreListener(NewsListFragment mContext) {
            this.weakReference = new WeakReference<>(mContext);
        }

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            NewsListFragment mContext = weakReference.get();
            if(mContext != null){
                mContext.loadPage(true);
            }
        }
    }

    /**
     * One instance per request, so each reply is judged by the kind of load that produced it, even
     * if another load has started meanwhile.
     */
    private static class NewsListCallback extends Callback<HomeNewsBean> {

        private boolean isLoadMore;
        private WeakReference<NewsListFragment> weakReference;

        NewsListCallback(NewsListFragment mContext, boolean isLoadMore) {
            this.isLoadMore = isLoadMore;
            this.weakReference = new WeakReference<>(mContext);
        }

        @Override
        public HomeNewsBean parseNetworkResponse(Response response, int id) {
            HomeNewsBean result = null;
            Gson gson = new Gson();
            String bodyStr = null;
            try {
                ResponseBody body = response.body();
                if (body == null) return null;
                bodyStr = body.string();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bodyStr != null) {
                result = gson.fromJson(bodyStr, HomeNewsBean.class);
            }
            return result;
        }

        @Override
        public void onResponse(HomeNewsBean response, int id) {
            NewsListFragment mContext = weakReference.get();
            if(mContext == null) return;

            SmartRefreshLayout srl_load = (SmartRefreshLayout) mContext.getCachedView(ViewIds.srl_listLoad);
            if (srl_load == null) return;
            if (response == null) {
                ToastUtil.show("获取失败,请检查网络");
                if (isLoadMore) {
                    // Undoes loadPage's increment. If page 3 was requested and failed, pageNumber
                    // returns to 2, so the next load-more asks for page 3 again.
                    mContext.pageNumber--;
                    srl_load.closeHeaderOrFooter();
                } else {
                    srl_load.closeHeaderOrFooter();
                }
            } else {
                String code = response.getCode();
                if (code.equals("1")) {
                    List<HomeNewsBean.DataBean> items = response.getJsondata();
                    if(items == null || items.isEmpty()){
                        LogUtil.e("Response Content Null or Empty");
                        // An empty page also steps the counter back, so pulling up at the end
                        // keeps retrying the same page rather than skipping ahead.
                        if (isLoadMore) mContext.pageNumber--;
                        srl_load.closeHeaderOrFooter();
                    }else{
                        // A refresh clears the old items only once a non-empty page arrives, so a
                        // failed or empty refresh leaves the list as it was.
                        if (!isLoadMore) {
                            mContext.newsList.clear();
                        }
                        mContext.newsList.addAll(items);
                        mContext.adapter.notifyDataSetChanged();
                        srl_load.closeHeaderOrFooter();
                    }
                } else {
                    // Any Code other than "1" also undoes a load-more, with or without an Info
                    // message.
                    if (isLoadMore) mContext.pageNumber--;
                    String msg = response.getInfo();
                    if(msg == null){
                        LogUtil.e("Code Not Ok And Msg Null");
                        srl_load.closeHeaderOrFooter();
                    }else{
                        ToastUtil.show(msg);
                        srl_load.closeHeaderOrFooter();
                        LogUtil.e("Code Not Ok");
                    }
                }
            }
        }

        /**
         * When the fragment is reachable, this shows the message and steps the counter back before
         * looking up the layout. pageNumber is therefore corrected even when the view is already
         * gone.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            NewsListFragment mContext = weakReference.get();
            if(mContext == null) return;

            String msg = e.getMessage();
            if (msg == null) {
                msg = "异常错误,无法获取异常";
            }
            ToastUtil.show(msg);
            LogUtil.e("Request Exception : " + msg);
            if (isLoadMore) mContext.pageNumber--;

            SmartRefreshLayout srl_load = (SmartRefreshLayout) mContext.getCachedView(ViewIds.srl_listLoad);
            if (srl_load != null) {
                srl_load.closeHeaderOrFooter();
            }
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public final NewsListFragment newInstance(String channel) {
            Bundle bundle = new Bundle();
            bundle.putString("HomeNewsListChannel", channel);
            NewsListFragment fragment = new NewsListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * pageSize is final, so this constructor is where it must be set. These fields live as long as
     * the fragment object, not its view.
     */
    public NewsListFragment() {
        this.pageSize = "20";
        this.pageNumber = 1;
        this.newsList = new ArrayList<>();
    }

}
