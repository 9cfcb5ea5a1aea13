/*
 * Passes the refresh layout's pull-to-refresh gesture to the news content fragment, which posts
 * the news request again.
 */
package app.ui.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class NewsRefreshListener implements OnRefreshListener {
    public final NewsContentFragment fragment;

    public NewsRefreshListener(NewsContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        NewsContentFragment.accessLoadNews(fragment);
    }
}
