/*
 * Declares the current user's forum operations: fetching pages of comments and replies, sending
 * and deleting comments and replies, and following and unfollowing users. Page numbers and page
 * sizes are passed as strings.
 */
package app.client.common.util.api.user;

import com.valnerix.yjw.llxbhutil.entity.bean.CommentAllBean;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentMyReleaseBean;
import com.valnerix.yjw.llxbhutil.entity.bean.ReplyAllBean;

import java.util.List;

/**
 * Forum calls for the current user.
 */
public interface ForumUserService {
    List<CommentAllBean.DataBean> getMyAttentionList(CommentAllBean commentAllBean);

    boolean isAttentionUser(String userId, CommentAllBean.DataBean data);

    boolean deleteAttention(String userId, CommentAllBean.DataBean data);

    CommentAllBean getAllComments(String page, String size);

    boolean sendReply(String id, String comment);

    /**
     * ForumMyCommentLoadTask calls this from a worker thread with the fragment's page index and
     * page size, and it treats a NullPointerException as a failed load.
     */
    List<CommentMyReleaseBean.DataBean> getMyComments(String page, String size);

    boolean saveAttention(String userId, CommentAllBean.DataBean data);

    ReplyAllBean getAllReplies(String id, String page, String size);

    boolean deleteComment(String id);

    boolean sendComment(String comment);
}
