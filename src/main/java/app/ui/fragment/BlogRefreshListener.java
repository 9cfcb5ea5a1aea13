package app.ui.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pulling to refresh on the blog detail screen loads the post again through accessLoadBlog. The
 * RefreshLayout argument is not used.
 */
public final class BlogRefreshListener implements OnRefreshListener {
    public final BlogDetailFragment fragment;

    public BlogRefreshListener(BlogDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        BlogDetailFragment.accessLoadBlog(fragment);
    }
}
