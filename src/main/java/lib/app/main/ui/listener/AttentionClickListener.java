/*
 * Toggles whether the logged-in user follows the user who wrote one forum comment. The login check
 * runs on the tap's thread. A worker thread then looks up the follow, saves or deletes it, and
 * posts the new state back to the row.
 */
package lib.app.main.ui.listener;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.adapter.ForumCommentAdapter;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentAllBean;

import app.client.common.util.api.user.ForumUserService;
import app.client.common.util.api.user.LocalInfoUtil;
import app.forum.ThreadUtil;
import app.forum.ToastUtil;

/**
 * 关注 on a comment: a logged-in user follows the comment's user, or unfollows when already
 * following; a logged-out user gets a toast.
 */
public final class AttentionClickListener implements View.OnClickListener {
    public final ForumCommentAdapter.ViewHolder holder;
    public final CommentAllBean.DataBean bean;

    public AttentionClickListener(ForumCommentAdapter.ViewHolder holder, CommentAllBean.DataBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        LocalInfoUtil localInfoUtil = MyApp.getInstance().getDataManager().getLocalInfoUtil();
        if (!localInfoUtil.getStatus()) {
            ToastUtil.show("请登录后再执行操作");
            return;
        }
        ForumUserService dao = MyApp.getInstance().getDataManager().getForumUserService();
        ThreadUtil.execute(() -> {
            String userId = localInfoUtil.getId();
            // attention is the state after the tap: true when no follow existed before, so a new
            // one is saved.
            boolean attention = !dao.isAttentionUser(userId, bean);
            if (attention) dao.saveAttention(userId, bean);
            else dao.deleteAttention(userId, bean);
            // Views may only be touched on the main thread, so the label update is posted to the
            // item view.
            holder.itemView.post(() -> holder.updateAttentionText(attention));
        });
    }
}
