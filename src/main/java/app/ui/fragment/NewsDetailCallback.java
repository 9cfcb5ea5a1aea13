package app.ui.fragment;

import android.webkit.WebView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.valnerix.yjw.crudeoilplatform.entity.bean.HomeBannerContentBean;

import app.ViewIds;
import app.forum.ToastUtil;
import okhttp3.Call;

/**
 * A banner's page: its title is kept and its content shown in the WebView.
 */
public final class NewsDetailCallback extends GsonCallback<HomeBannerContentBean> {
    public final WebDetailFragment fragment;

    public NewsDetailCallback(WebDetailFragment fragment) {
        super(HomeBannerContentBean.class);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(HomeBannerContentBean response, int id) {
        if (WebDetailFragment.access$getHostActivity$p(fragment) == null) return;
        if ("1".equals(response.getCode()) && response.getData() != null) {
            WebDetailFragment.access$setPageTitle$p(fragment, response.getData().getTitle());
            ((WebView) fragment.findCachedView(ViewIds.web_newsPage)).loadDataWithBaseURL(MyApp.baseUrl, response.getData().getContent(), "text/html", "utf-8", null);
        } else if (response.getInfo() != null) {
            ToastUtil.show(response.getInfo());
        }
        ((SmartRefreshLayout) fragment.findCachedView(ViewIds.srl_webLoad)).closeHeaderOrFooter();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        if (WebDetailFragment.access$getHostActivity$p(fragment) != null) ((SmartRefreshLayout) fragment.findCachedView(ViewIds.srl_webLoad)).closeHeaderOrFooter();
    }
}
