/*
 * Puts a quotations answer into the list fragment's data through GsonCallback.showPage, always as
 * a refresh. When a request fails, it closes the refresh layout while the host activity is still
 * present.
 */
package app.ui.fragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valnerix.yjw.crudeoilplatform.entity.bean.QuotationsBean;

import app.ViewIds;
import okhttp3.Call;

/**
 * A channel's quotations replace the grid.
 */
public final class QuotationsResponseCallback extends GsonCallback<QuotationsBean> {
    public final QuotationListFragment fragment;

    public QuotationsResponseCallback(QuotationListFragment fragment) {
        super(QuotationsBean.class);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(QuotationsBean response, int id) {
        if (QuotationListFragment.getHostActivity(fragment) == null) return;
        // Because append is false, a non-empty page replaces the whole list. An empty page or
        // another Code leaves the old quotations on screen.
        showPage(response.getCode(), response.getInfo(), response.getData(), QuotationListFragment.getDataList(fragment), false,
                QuotationListFragment.getAdapter(fragment), (SmartRefreshLayout) fragment.findCachedView(ViewIds.srl_listLoad));
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        if (QuotationListFragment.getHostActivity(fragment) != null) ((SmartRefreshLayout) fragment.findCachedView(ViewIds.srl_listLoad)).closeHeaderOrFooter();
    }
}
