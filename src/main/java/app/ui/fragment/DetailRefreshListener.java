package app.ui.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pulling to refresh on the web detail screen requests the page again through accessRequestDetail.
 * The RefreshLayout argument is not used.
 */
public final class DetailRefreshListener implements OnRefreshListener {
    public final WebDetailFragment fragment;

    public DetailRefreshListener(WebDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        WebDetailFragment.accessRequestDetail(fragment);
    }
}
