/*
 * Passes the refresh layout's load-more gesture to the forum fragment by calling its load routine
 * with the load-more flag set to true.
 */
package app.ui.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class ForumLoadMoreListener implements OnLoadMoreListener {
    public final ForumFragment fragment;

    public ForumLoadMoreListener(ForumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ForumFragment.accessLoadData(fragment, true);
    }
}
