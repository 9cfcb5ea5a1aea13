/*
 * Passes the refresh layout's pull-to-refresh gesture to the quotation list fragment's static
 * reloadData.
 */
package app.ui.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class QuotationsRefreshListener implements OnRefreshListener {
    public final QuotationListFragment fragment;

    public QuotationsRefreshListener(QuotationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        QuotationListFragment.reloadData(fragment);
    }
}
