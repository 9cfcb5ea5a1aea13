/*
 * Shows a page of videos in the video list fragment through GsonCallback.showPage, taking the
 * items from the data's inner list. When a load-more fails or brings nothing, pageIndex is stepped
 * back.
 */
package app.ui.fragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valnerix.yjw.crudeoilplatform.entity.bean.VideosBean;

import app.ViewIds;
import okhttp3.Call;

public final class VideosLoadCallback extends GsonCallback<VideosBean> {
    public final VideosListFragment fragment;
    public final boolean isLoadMore;

    public VideosLoadCallback(VideosListFragment fragment, boolean isLoadMore) {
        super(VideosBean.class);
        this.fragment = fragment;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onResponse(VideosBean response, int id) {
        if (VideosListFragment.accessActivity(fragment) == null) return;
        // A null data object becomes a null page, which showPage treats like an empty page: the
        // list is kept, and a load-more steps pageIndex back, e.g. from 4 to 3.
        if (!showPage(response.getCode(), response.getInfo(), response.getData() == null ? null : response.getData().getList(),
                VideosListFragment.accessDataList(fragment), isLoadMore, VideosListFragment.accessVideoAdapter(fragment),
                (SmartRefreshLayout) fragment.findCachedViewById(ViewIds.srl_listLoad)) && isLoadMore) fragment.pageIndex--;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        // As in onResponse, pageIndex is stepped back only for a load-more, and this happens even
        // when the activity is gone.
        if (isLoadMore) fragment.pageIndex--;
        if (VideosListFragment.accessActivity(fragment) != null) ((SmartRefreshLayout) fragment.findCachedViewById(ViewIds.srl_listLoad)).closeHeaderOrFooter();
    }
}
