/*
 * Shows one news item in a WebView. The item id comes from the arguments built by
 * Companion.newInstance, and a pull-to-refresh calls loadNewsContent, which posts the id through
 * HomeNewsContentBean.post. NewsContentCallback parses the body with Gson, stores the returned
 * page address in webUrl and loads it in the WebView. It closes the refresh header when the page
 * finishes or the request fails. onStart triggers the refresh until webUrl is set, and the
 * listeners and callback hold the fragment weakly.
 */
package app.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.valnerix.yjw.crudeoilplatform.R;
import com.valnerix.yjw.crudeoilplatform.entity.bean.HomeNewsContentBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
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
import java.util.HashMap;

public final class NewsDetailFragment extends BaseFragment {

    public Activity activity;
    /**
     * Never null after onCreateView: a missing argument becomes an empty id, which is still
     * posted.
     */
    public String newsId;
    /**
     * Empty until a successful reply supplies the page address. onStart and onError test it to
     * tell a first load from a reload.
     */
    public String webUrl = "";
    public HashMap viewCache;

    /**
     * Lets callers use NewsDetailFragment.Companion.newInstance as well as the static newInstance,
     * which delegates to it.
     */
    public static final Companion Companion = new Companion();

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_web_title, container, false);
        activity = getActivity();
        Bundle args = this.getArguments();
        this.newsId = args != null ? args.getString("HomeNewsContentId") : null;
        if(newsId == null) newsId = "";
        return view;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The back button and title sit inside the included top bar, so they are searched under
        // that cached container and are not cached themselves.
        ImageButton ibtn_out = (ImageButton) getCachedView(ViewIds.include_webTop).findViewById(ViewIds.ibtn_topOut);
        ibtn_out.setOnClickListener(new BackClickListener(this));
        TextView tv = (TextView) getCachedView(ViewIds.include_webTop).findViewById(ViewIds.tv_topTitle);
        tv.setText("详细内容");

        SmartRefreshLayout srl = (SmartRefreshLayout) getCachedView(ViewIds.srl_webLoad);
        srl.setOnRefreshListener(new NewsRefreshListener(this));
    }

    public void onStart() {
        super.onStart();
        // autoRefresh is called only while no page address has been received. Once webUrl is set,
        // restarting the fragment skips it.
        if(webUrl.isEmpty()){
            SmartRefreshLayout srl = (SmartRefreshLayout) getCachedView(ViewIds.srl_webLoad);
            srl.autoRefresh();
        }
    }

    public void onDestroyView() {
        super.onDestroyView();
        activity = null;
        clearViewCache();
    }

    public final void loadNewsContent() {
        // Each call makes a new callback with its own weak reference, so the reply updates this
        // fragment only if it is still reachable.
        HomeNewsContentBean.post(newsId, new NewsContentCallback(this));
    }

    public static final NewsDetailFragment newInstance(String newsId) {
        return Companion.newInstance(newsId);
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Returns null only while getView() is null. A stored null from findViewById reads back as a
     * miss, so a missing id is searched again on each call.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View)this.viewCache.get(id);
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
     * When clicked, calls pop on the fragment if it is still reachable.
     */
    private static final class BackClickListener implements View.OnClickListener {

        private WeakReference<NewsDetailFragment> weakReference;

        BackClickListener(NewsDetailFragment mContext) {
            this.weakReference = new WeakReference<>(mContext);
        }

        @Override
        public void onClick(View v) {
            NewsDetailFragment mContext = weakReference.get();
            if(mContext != null){
                mContext.pop();
            }
        }
    }

    private static final class NewsRefreshListener implements OnRefreshListener {

        private WeakReference<NewsDetailFragment> weakReference;

        NewsRefreshListener(NewsDetailFragment mContext) {
            this.weakReference = new WeakReference<>(mContext);
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            NewsDetailFragment mContext = weakReference.get();
            if(mContext != null){
                mContext.loadNewsContent();
            }
        }
    }

    private static class NewsContentCallback extends Callback<HomeNewsContentBean> {

        private WeakReference<NewsDetailFragment> weakReference;

        NewsContentCallback(NewsDetailFragment mContext) {
            this.weakReference = new WeakReference<>(mContext);
        }

        @Override
        public HomeNewsContentBean parseNetworkResponse(Response response, int id) {
            HomeNewsContentBean result = null;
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
                // Gson exceptions for malformed JSON are not caught and propagate out of this
                // method.
                result = gson.fromJson(bodyStr, HomeNewsContentBean.class);
            }
            return result;
        }

        @Override
        public void onResponse(HomeNewsContentBean response, int id) {
            NewsDetailFragment mContext = weakReference.get();
            if(mContext == null) return;

            SmartRefreshLayout srl_load = (SmartRefreshLayout) mContext.getCachedView(ViewIds.srl_webLoad);
            if (srl_load == null) return;

            if (response == null) {
                ToastUtil.show("获取失败,请检查网络");
                srl_load.closeHeaderOrFooter();
            } else {
                String code = response.getCode();
                // Only a Code of exactly "1" counts as success; otherwise the server's Info text
                // is shown when present.
                if (code.equals("1")) {
                    String content = response.getJsondata();
                    // A success without an address only closes the header and leaves webUrl empty,
                    // so the next onStart refreshes again.
                    if(content == null || content.equals("")){
                        LogUtil.e("Response Content Null");
                        srl_load.closeHeaderOrFooter();
                    }else{
                        // Stored before loading, so later starts skip autoRefresh and a failed
                        // reload stays silent in onError.
                        mContext.webUrl = content;
                        WebView wv = (WebView) mContext.getCachedView(ViewIds.web_newsPage);
                        // A new client for every response. On this path closeHeaderOrFooter runs only when the page
                        // finishes loading, not when loading starts.
                        WebViewClient client = new WebViewClient() {
                            @Override
                            public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);
                                srl_load.closeHeaderOrFooter();
                                LogUtil.d("Page Loaded Successful");
                            }
                        };
                        wv.setWebViewClient(client);
                        wv.loadUrl(mContext.webUrl);
                    }
                } else {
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

        @Override
        public void onError(Call call, Exception e, int id) {
            NewsDetailFragment mContext = weakReference.get();
            if(mContext == null) return;

            SmartRefreshLayout srl_load = (SmartRefreshLayout) mContext.getCachedView(ViewIds.srl_webLoad);
            if (srl_load == null) return;

            // Once a page has loaded, a failed request only closes the header. The message is
            // shown and logged only while nothing has loaded.
            if(mContext.webUrl.isEmpty()){
                srl_load.closeHeaderOrFooter();
                String msg = e.getMessage();
                if (msg == null) {
                    msg = "异常错误,无法获取异常信息";
                }
                ToastUtil.show(msg);
                LogUtil.e("Request Exception : " + msg);
            }else{
                srl_load.closeHeaderOrFooter();
            }
        }
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * The id travels in the arguments Bundle, which the system keeps when it recreates the
         * fragment, and onCreateView reads it back under the same key.
         */
        public final NewsDetailFragment newInstance(String newsId) {
            Bundle bundle = new Bundle();
            bundle.putString("HomeNewsContentId", newsId);
            NewsDetailFragment fragment = new NewsDetailFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
