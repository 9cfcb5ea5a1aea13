/*
 * Opens the reply screen for a forum comment when its row is tapped: the adapter's fragment pushes
 * a ForumReplyFragment built from the whole comment bean, so the reply screen receives the comment
 * itself rather than only its id.
 */
package lib.app.main.ui.listener;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.adapter.ForumCommentAdapter;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumReplyFragment;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentAllBean;

/**
 * Tapping a comment opens its replies.
 */
public final class CommentItemClickListener implements View.OnClickListener {
    public final ForumCommentAdapter adapter;
    public final CommentAllBean.DataBean bean;

    public CommentItemClickListener(ForumCommentAdapter adapter, CommentAllBean.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.startFragment(ForumReplyFragment.newInstance(bean));
    }
}
