/*
 * Runs on a worker thread. It asks the repository for the page at the fragment's current page
 * index, then posts showPage to the UI thread with the result. When a load-more page is not shown,
 * pageIndex goes back one, so the same page is asked for again. A NullPointerException from the
 * repository leaves the page null and shows a toast.
 */
package app.main.core.platform.ui.fragment;

import android.app.Activity;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumMyCommentFragment;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentMyReleaseBean;

import java.util.List;

import app.forum.ToastUtil;
import app.ui.fragment.GsonCallback;

/**
 * Loads one page of the user's own comments on a worker thread. A refresh replaces the list, a
 * load-more appends to it, and an empty page keeps it.
 */
public final class ForumMyCommentLoadTask implements Runnable {
    public final ForumMyCommentFragment fragment;
    public final boolean isLoadMore;

    public ForumMyCommentLoadTask(ForumMyCommentFragment fragment, boolean isLoadMore) {
        this.fragment = fragment;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void run() {
        List<CommentMyReleaseBean.DataBean> page = null;
        try {
            page = ForumMyCommentFragment.getRepository(fragment).getMyComments(
                    String.valueOf(ForumMyCommentFragment.getPageIndex(fragment)), fragment.pageSize);
        } catch (NullPointerException e) {
            ToastUtil.show("获取失败,请检查网络");
        }
        Activity activity = ForumMyCommentFragment.getHostActivity(fragment);
        // Stops before touching any view if the fragment has left its activity.
        if (activity == null) return;
        // The lambda below needs an effectively final copy of page.
        List<CommentMyReleaseBean.DataBean> comments = page;
        activity.runOnUiThread(() -> {
            if (!GsonCallback.showPage(comments, ForumMyCommentFragment.getCommentList(fragment), isLoadMore,
                    ForumMyCommentFragment.getAdapter(fragment), fragment.srlListLoad) && isLoadMore) fragment.pageIndex--;
        });
    }
}
