/*
 * Handles the answer for a banner's page. showContent receives the code, the info, the content
 * (null when data is missing), the WebView and the refresh layout. Only when it reports true is
 * the page title set. A failed request closes the refresh header or footer if the fragment is
 * still attached.
 */
package app.ui.fragment;

import android.webkit.WebView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valnerix.yjw.crudeoilplatform.entity.bean.HomeBannerContentBean;

import app.ViewIds;
import okhttp3.Call;

/**
 * A banner's page: its title is kept and its content shown in the WebView.
 */
public final class BannerContentCallback extends GsonCallback<HomeBannerContentBean> {
    public final WebDetailFragment fragment;

    public BannerContentCallback(WebDetailFragment fragment) {
        super(HomeBannerContentBean.class);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(HomeBannerContentBean response, int id) {
        if (WebDetailFragment.accessHostActivity(fragment) == null) return;
        HomeBannerContentBean.DataBean page = response.getData();
        // page is null-checked only to pick the content. The title is read from it only after
        // showContent succeeds.
        if (showContent(response.getCode(), response.getInfo(), page == null ? null : page.getContent(),
                (WebView) fragment.findCachedView(ViewIds.web_newsPage), (SmartRefreshLayout) fragment.findCachedView(ViewIds.srl_webLoad))) {
            WebDetailFragment.accessSetPageTitle(fragment, page.getTitle());
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        // Nothing is touched once the fragment has left its activity.
        if (WebDetailFragment.accessHostActivity(fragment) != null) ((SmartRefreshLayout) fragment.findCachedView(ViewIds.srl_webLoad)).closeHeaderOrFooter();
    }
}
