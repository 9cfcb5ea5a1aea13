/*
 * Takes the news content answer and shows its HTML through GsonCallback.showContent. After a
 * successful show it stores the HTML in the fragment, so onStart does not request it again.
 */
package app.ui.fragment;

import android.webkit.WebView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valnerix.yjw.crudeoilplatform.entity.bean.NewsContentBean;

import app.ViewIds;
import okhttp3.Call;

/**
 * A news item's content, kept and shown in the WebView.
 */
public final class NewsContentCallback extends GsonCallback<NewsContentBean> {
    public final NewsContentFragment fragment;

    public NewsContentCallback(NewsContentFragment fragment) {
        super(NewsContentBean.class);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(NewsContentBean response, int id) {
        // The fragment's onDestroyView sets its activity to null, so an answer that arrives after
        // that is dropped before any view lookup.
        if (NewsContentFragment.accessActivity(fragment) == null) return;
        if (showContent(response.getCode(), response.getInfo(), response.getData(),
                (WebView) fragment.findCachedViewById(ViewIds.web_newsPage), (SmartRefreshLayout) fragment.findCachedViewById(ViewIds.srl_webLoad))) {
            NewsContentFragment.accessSetContent(fragment, response.getData());
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        // The base onError shows the toast. The layout is closed only while the activity is set,
        // because the view cache is cleared when the view is destroyed.
        if (NewsContentFragment.accessActivity(fragment) != null) ((SmartRefreshLayout) fragment.findCachedViewById(ViewIds.srl_webLoad)).closeHeaderOrFooter();
    }
}
