/*
 * Handles the answer for a blog post. showContent receives the code, the info, the data as
 * content, the WebView and the refresh layout. Only when it reports true does the fragment store
 * the data through accessSetContent. A failed request closes the refresh header or footer if the
 * fragment is still attached.
 */
package app.ui.fragment;

import android.webkit.WebView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valnerix.yjw.crudeoilplatform.entity.bean.BlogContentBean;

import app.ViewIds;
import okhttp3.Call;

/**
 * A blog post's content, kept and shown in the WebView.
 */
public final class BlogContentCallback extends GsonCallback<BlogContentBean> {
    public final BlogDetailFragment fragment;

    public BlogContentCallback(BlogDetailFragment fragment) {
        super(BlogContentBean.class);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(BlogContentBean response, int id) {
        if (BlogDetailFragment.accessActivity(fragment) == null) return;
        if (showContent(response.getCode(), response.getInfo(), response.getData(),
                (WebView) fragment.findCachedViewById(ViewIds.web_newsPage), (SmartRefreshLayout) fragment.findCachedViewById(ViewIds.srl_webLoad))) {
            BlogDetailFragment.accessSetContent(fragment, response.getData());
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        // Nothing is touched once the fragment has left its activity.
        if (BlogDetailFragment.accessActivity(fragment) != null) ((SmartRefreshLayout) fragment.findCachedViewById(ViewIds.srl_webLoad)).closeHeaderOrFooter();
    }
}
