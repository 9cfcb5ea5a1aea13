package app.ui.fragment;

import android.webkit.WebView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.valnerix.yjw.crudeoilplatform.entity.bean.NewsContentBean;

import app.ViewIds;
import app.forum.ToastUtil;
import okhttp3.Call;

/**
 * A news item's content, kept and shown in the WebView.
 */
public final class NewsContentCallback extends GsonCallback<NewsContentBean> {
    public final NewsDetailFragment2 fragment;

    public NewsContentCallback(NewsDetailFragment2 fragment) {
        super(NewsContentBean.class);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(NewsContentBean response, int id) {
        if (NewsDetailFragment2.accessActivity(fragment) == null) return;
        if ("1".equals(response.getCode()) && response.getData() != null) {
            NewsDetailFragment2.accessSetContent(fragment, response.getData());
            ((WebView) fragment.findCachedViewById(ViewIds.web_newsPage)).loadDataWithBaseURL(MyApp.baseUrl, response.getData(), "text/html", "utf-8", null);
        } else if (response.getInfo() != null) {
            ToastUtil.show(response.getInfo());
        }
        ((SmartRefreshLayout) fragment.findCachedViewById(ViewIds.srl_webLoad)).closeHeaderOrFooter();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        if (NewsDetailFragment2.accessActivity(fragment) != null) ((SmartRefreshLayout) fragment.findCachedViewById(ViewIds.srl_webLoad)).closeHeaderOrFooter();
    }
}
