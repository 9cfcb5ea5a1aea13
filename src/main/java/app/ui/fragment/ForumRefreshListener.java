/*
 * Passes the refresh layout's pull-to-refresh gesture to the forum fragment by calling its load
 * routine with the load-more flag set to false.
 */
package app.ui.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class ForumRefreshListener implements OnRefreshListener {
    public final ForumFragment fragment;

    public ForumRefreshListener(ForumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ForumFragment.accessLoadData(fragment, false);
    }
}
