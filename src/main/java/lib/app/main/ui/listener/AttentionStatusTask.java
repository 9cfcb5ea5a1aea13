package lib.app.main.ui.listener;

import com.valnerix.yjw.crudeoilplatform.adapter.ForumCommentAdapter;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentAllBean;

import app.client.common.util.api.user.LocalInfoUtil;

/**
 * Looks up on a worker thread whether the logged-in user follows the comment's user, and shows it
 * on the row.
 */
public final class AttentionStatusTask implements Runnable {
    public final ForumCommentAdapter.ViewHolder holder;
    public final CommentAllBean.DataBean bean;

    public AttentionStatusTask(ForumCommentAdapter.ViewHolder holder, CommentAllBean.DataBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void run() {
        LocalInfoUtil localInfoUtil = MyApp.getInstance().getDataManager().getLocalInfoUtil();
        boolean attention = MyApp.getInstance().getDataManager().getForumUserService().isAttentionUser(localInfoUtil.getId(), bean);
        holder.itemView.post(() -> holder.updateAttentionText(attention));
    }
}
