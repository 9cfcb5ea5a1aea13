/*
 * Reads the fragment's page index and page size, asks the forum service for that page, and passes
 * the data to GsonCallback.showPage on the UI thread.
 */
package app.ui.fragment;

import android.app.Activity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentAllBean;

import java.util.List;

import app.ViewIds;
import app.forum.ToastUtil;

/**
 * Loads one page of forum comments on a worker thread. A refresh replaces the list, a load-more
 * appends to it, and an empty page keeps it.
 */
public final class ForumLoadTask implements Runnable {
    public final ForumFragment fragment;
    public final boolean isLoadMore;

    public ForumLoadTask(ForumFragment fragment, boolean isLoadMore) {
        this.fragment = fragment;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void run() {
        CommentAllBean comments = null;
        // A NullPointerException from the service counts as a failed fetch: a toast shows and
        // comments stays null, which becomes a null page below.
        try {
            comments = ForumFragment.accessForumUserService(fragment).getAllComments(
                    String.valueOf(ForumFragment.accessPageIndex(fragment)), ForumFragment.accessPageSize(fragment));
        } catch (NullPointerException e) {
            ToastUtil.show("获取失败,请检查网络");
        }
        Activity activity = ForumFragment.accessActivity(fragment);
        // With no activity there is no UI thread to post to, so the fetched page is dropped.
        if (activity == null) return;
        List<CommentAllBean.DataBean> page = comments == null ? null : comments.getData();
        activity.runOnUiThread(() -> {
            SmartRefreshLayout layout = (SmartRefreshLayout) fragment.findCachedViewById(ViewIds.srl_listLoad);
            // showPage returns false for a null or empty page, and a load-more then steps
            // pageIndex back, e.g. from 3 to 2. If the layout is not found, nothing is shown and
            // the index is not stepped back.
            if (layout != null && !GsonCallback.showPage(page, ForumFragment.accessDataList(fragment), isLoadMore,
                    ForumFragment.accessAdapter(fragment), layout) && isLoadMore) fragment.pageIndex--;
        });
    }
}
