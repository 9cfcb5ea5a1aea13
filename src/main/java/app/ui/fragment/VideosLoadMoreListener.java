/*
 * Passes the refresh layout's load-more gesture to the video list fragment by calling its load
 * routine with the load-more flag set to true.
 */
package app.ui.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class VideosLoadMoreListener implements OnLoadMoreListener {
    public final VideosListFragment fragment;

    public VideosLoadMoreListener(VideosListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        VideosListFragment.accessLoadData(fragment, true);
    }
}
