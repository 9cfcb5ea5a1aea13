/*
 * Handles an answer holding a page of blog posts. The code, info, data, the fragment's list, its
 * adapter and the refresh layout all go to showPage. When a load-more page is not shown, pageIndex
 * is stepped back, so the next load-more asks for the same page again. A failed request does the
 * same and also closes the refresh header or footer.
 */
package app.main.core.platform.ui.fragment;

import com.valnerix.yjw.crudeoilplatform.entity.bean.BlogBean;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.BlogFragment;

import app.ui.fragment.GsonCallback;
import okhttp3.Call;

public final class BlogRequestCallback extends GsonCallback<BlogBean> {
    public final BlogFragment fragment;
    public final boolean isLoadMore;

    public BlogRequestCallback(BlogFragment fragment, boolean isLoadMore) {
        super(BlogBean.class);
        this.fragment = fragment;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onResponse(BlogBean response, int id) {
        // A null host activity means the fragment is no longer attached, so its views are left
        // alone.
        if (BlogFragment.getHostActivity(fragment) == null) return;
        if (!showPage(response.getCode(), response.getInfo(), response.getData(), BlogFragment.getBlogList(fragment), isLoadMore,
                BlogFragment.getBlogAdapter(fragment), fragment.srlListLoad) && isLoadMore) fragment.pageIndex--;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        // The page index is stepped back even when the fragment is detached, because only views
        // need the activity.
        if (isLoadMore) fragment.pageIndex--;
        if (BlogFragment.getHostActivity(fragment) != null) fragment.srlListLoad.closeHeaderOrFooter();
    }
}
