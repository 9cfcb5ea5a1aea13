/*
 * Deletes the user's own comment on a long press. ThreadUtil runs the backend delete with the
 * adapter's loading indicator shown around it, and a NullPointerException from the call counts as
 * a failure. A toast reports the outcome, and the bean is removed from the adapter's list only
 * when the delete succeeds.
 */
package lib.app.main.ui.listener;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.adapter.ForumMyCommentAdapter;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentMyReleaseBean;

import app.forum.ThreadUtil;
import app.forum.ToastUtil;

/**
 * A long press deletes the user's own comment with the backend; on success it leaves the list.
 */
public final class CommentLongClickListener implements View.OnLongClickListener {
    public final ForumMyCommentAdapter adapter;
    public final CommentMyReleaseBean.DataBean bean;

    public CommentLongClickListener(ForumMyCommentAdapter adapter, CommentMyReleaseBean.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public boolean onLongClick(View v) {
        ThreadUtil.execute(() -> {
            adapter.loading.show();
            boolean deleted;
            try {
                deleted = adapter.forumUserService.deleteComment(bean.getId());
            } catch (NullPointerException e) {
                deleted = false;
            }
            adapter.loading.dismiss();
            ToastUtil.show(deleted ? "删除成功" : "删除失败");
            // The list change is posted to the view, so the adapter is changed and notified on the
            // UI thread rather than on the worker.
            if (deleted) v.post(() -> {
                adapter.items.remove(bean);
                adapter.notifyDataSetChanged();
            });
        });
        return true;
    }
}
