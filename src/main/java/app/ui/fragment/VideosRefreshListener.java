/*
 * Passes the refresh layout's pull-to-refresh gesture to the video list fragment by calling its
 * load routine with the load-more flag set to false.
 */
package app.ui.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class VideosRefreshListener implements OnRefreshListener {
    public final VideosListFragment fragment;

    public VideosRefreshListener(VideosListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        VideosListFragment.accessLoadData(fragment, false);
    }
}
