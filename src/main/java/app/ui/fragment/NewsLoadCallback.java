/*
 * Shows a page of news in the list fragment through GsonCallback.showPage. When a load-more fails,
 * brings an empty page or gets another Code, the page counter is stepped back.
 */
package app.ui.fragment;

import com.valnerix.yjw.crudeoilplatform.entity.bean.NewsBean;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.NewsListFragment;

import okhttp3.Call;

public final class NewsLoadCallback extends GsonCallback<NewsBean> {
    public final NewsListFragment fragment;
    public final boolean isLoadMore;

    public NewsLoadCallback(NewsListFragment fragment, boolean isLoadMore) {
        super(NewsBean.class);
        this.fragment = fragment;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onResponse(NewsBean response, int id) {
        if (fragment.activity == null) return;
        if (!showPage(response.getCode(), response.getInfo(), response.getData(), fragment.newsList, isLoadMore, fragment.newsAdapter, fragment.srlListLoad)
                && isLoadMore) fragment.page--;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        // The counter is stepped back before the activity check, so it is undone even when the
        // fragment has no activity; only closing the layout depends on the activity.
        if (isLoadMore) fragment.page--;
        if (fragment.activity != null) fragment.srlListLoad.closeHeaderOrFooter();
    }
}
