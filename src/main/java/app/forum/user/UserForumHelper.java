/*
 * Wraps the forum's remote calls and a local table of followed users behind ForumUserService.
 * Remote methods read login state, token and id from the LocalInfoUtil, send them with mark
 * through the bean classes' static post calls, and parse the JSON reply with JsonUtil. Several of
 * them skip the request and return an empty or false result when the user is not logged in.
 * Attention methods query or change UserAttentionTable rows through the shared DaoSession, keyed
 * by a user id and the key from getAttentionKey. Each method logs any exception and rethrows it as
 * a bare NullPointerException, so callers never see the original exception type.
 */
package app.forum.user;

import com.valnerix.yjw.llxbhutil.entity.bean.CommentAllBean;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentDeleteBean;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentMyReleaseBean;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentSendBean;
import com.valnerix.yjw.llxbhutil.entity.bean.ReplyAllBean;
import com.valnerix.yjw.llxbhutil.entity.bean.ReplySendBean;
import com.valnerix.yjw.llxbhutil.entity.db.UserAttentionTable;
import com.valnerix.yjw.llxbhutil.entity.db.greenDAO.DaoSession;
import com.valnerix.yjw.llxbhutil.entity.db.greenDAO.UserAttentionTableDao;

import app.client.common.util.api.user.ForumUserService;
import app.client.common.util.api.user.LocalInfoUtil;
import app.client.common.util.helper.JsonUtil;
import app.forum.LogUtil;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class UserForumHelper implements ForumUserService {
    /**
     * Forum identifier passed to every remote post call made here.
     */
    public String mark;
    public LocalInfoUtil localInfoUtil;
    public DaoSession daoSession;

    public UserForumHelper(String mark, LocalInfoUtil localInfoUtil,DaoSession daoSession){
        this.mark = mark;
        this.localInfoUtil = localInfoUtil;
        this.daoSession = daoSession;
    }

    @Override
    public List<CommentAllBean.DataBean> getMyAttentionList(CommentAllBean commentAllBean) {
        try {
            List<CommentAllBean.DataBean> myAttentions = new ArrayList<>();
            // When logged out the loop below never runs, so the empty userId is never used and an
            // empty list is returned.
            String userId = localInfoUtil.getStatus() ? localInfoUtil.getId() : "";
            if (localInfoUtil.getStatus()) {
                // Each entry costs one database query through isAttentionUser; a null data list
                // throws here and ends up as the NullPointerException below.
                for (CommentAllBean.DataBean data : commentAllBean.getData()) {
                    if (isAttentionUser(userId, data)) myAttentions.add(data);
                }
            }
            return myAttentions;
        } catch (Exception e) {
            LogUtil.e("UserForumUtil MyAttention Error: \t" + e.getMessage());
            throw new NullPointerException();
        }
    }

    @Override
    public boolean isAttentionUser(String userId,CommentAllBean.DataBean data) {
        try {
            // Matches rows whose UserId and AttentionUserId both match; the attention id comes
            // from getAttentionKey, so a comment with user_id "0" is matched by its getUser()
            // value.
            QueryBuilder queryBuilder = this.daoSession.queryBuilder(UserAttentionTable.class);
            queryBuilder.where(UserAttentionTableDao.Properties.UserId.eq(userId), UserAttentionTableDao.Properties.AttentionUserId.eq(getAttentionKey(data)));
            List list = queryBuilder.list();
            // All matching rows are loaded only to test that at least one exists.
            return list.size() > 0;
        } catch (Exception e) {
            LogUtil.e("UserForumUtil IsAttention Error: \t" + e.getMessage());
            throw new NullPointerException();
        }
    }

    // Deletes the stored attention record that matches both ids.
    @Override
    public boolean deleteAttention(String userId, CommentAllBean.DataBean data) {
        try {
            QueryBuilder queryBuilder = this.daoSession.queryBuilder(UserAttentionTable.class);
            queryBuilder.where(UserAttentionTableDao.Properties.UserId.eq(userId), UserAttentionTableDao.Properties.AttentionUserId.eq(UserForumHelper.getAttentionKey(data)));
            // Removes every row matching both conditions, and true is returned even when none
            // matched; executeDeleteWithoutDetachingEntities leaves any entity instances already
            // held by the session in its cache.
            queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
            return true;
        } catch (Exception e) {
            LogUtil.e("UserForumUtil AddAttention Error: \t" + e.getMessage());
            throw new NullPointerException();
        }
    }

    @Override
    public CommentAllBean getAllComments(String page, String size) {
        try {
            boolean userStatus = localInfoUtil.getStatus();
            String token = userStatus ? localInfoUtil.getToken() : "";
            String userId = userStatus ? localInfoUtil.getId() : "";
            // Logged-out users still get the list, with an empty token and user id sent.
            String commentsResp = CommentAllBean.post(page, size, mark, token, userId);
            return JsonUtil.fromJson(commentsResp, CommentAllBean.class);
        } catch (Exception e) {
            LogUtil.e("UserForumUtil AllComment Error: \t" + e.getMessage());
            throw new NullPointerException();
        }
    }

    @Override
    public boolean sendReply(String id, String comment) {
        try {
            boolean userStatus = this.localInfoUtil.getStatus();
            String token = userStatus ? this.localInfoUtil.getToken() : "";
            String userId = userStatus ? this.localInfoUtil.getId() : "";
            // Argument order here is userId then token, the reverse of getAllComments and
            // getAllReplies.
            String postResp = ReplySendBean.post(id, comment, this.mark, userId, token);
            // Success means the reply's data field is positive.
            return JsonUtil.fromJson(postResp, ReplySendBean.class).getData() > 0;
        } catch (Exception e) {
            LogUtil.e("UserForumUtil SendReply Error: \t" + e.getMessage());
            throw new NullPointerException();
        }
    }

    @Override
    public List<CommentMyReleaseBean.DataBean> getMyComments(String page, String size) {
        try {
            List<CommentMyReleaseBean.DataBean> comments = new ArrayList<>();
            // No request is made when logged out; the empty list is returned.
            if (this.localInfoUtil.getStatus()) {
                String response = CommentMyReleaseBean.post(page, size, this.mark, this.localInfoUtil.getToken(), this.localInfoUtil.getId());
                comments.addAll(JsonUtil.fromJson(response, CommentMyReleaseBean.class).getData());
            }
            return comments;
        } catch (Exception e) {
            LogUtil.e("UserForumUtil MyComment Error: \t" + e.getMessage());
            throw new NullPointerException();
        }
    }

    @Override
    public boolean saveAttention(String userId,CommentAllBean.DataBean data) {
        try {
            // insertOrReplace overwrites a row with the same primary key instead of failing on it.
            this.daoSession.insertOrReplace(new UserAttentionTable(userId, UserForumHelper.getAttentionKey(data)));
            return true;
        } catch (Exception e) {
            LogUtil.e("UserForumUtil AddAttention Error: \t" + e.getMessage());
            throw new NullPointerException();
        }
    }

    @Override
    public ReplyAllBean getAllReplies(String id, String page, String size) {
        try {
            boolean userStatus = this.localInfoUtil.getStatus();
            String token = userStatus ? this.localInfoUtil.getToken() : "";
            String userId = userStatus ? this.localInfoUtil.getId() : "";
            String getResp = ReplyAllBean.post(id, page, size, this.mark, token, userId);
            return JsonUtil.fromJson(getResp, ReplyAllBean.class);
        } catch (Exception e) {
            LogUtil.e("UserForumUtil AllReply Error: \t" + e.getMessage());
            throw new NullPointerException();
        }
    }

    @Override
    public boolean deleteComment(String id) {
        try {
            boolean userStatus = this.localInfoUtil.getStatus();
            // Logged out returns false without contacting the server.
            if (userStatus) {
                String postResp = CommentDeleteBean.post(this.localInfoUtil.getId(), this.localInfoUtil.getToken(), this.mark, id);
                // Any nonzero data value counts as deleted, unlike sendComment, which needs
                // exactly 1.
                return JsonUtil.fromJson(postResp, CommentDeleteBean.class).getData() != 0;
            }
            return false;
        } catch (Exception e) {
            LogUtil.e("UserForumUtil DeleteComment Error: \t" + e.getMessage());
            throw new NullPointerException();
        }
    }

    @Override
    public boolean sendComment(String comment) {
        try {
            if (this.localInfoUtil.getStatus()) {
                String commentResp = CommentSendBean.post(this.localInfoUtil.getId(), this.localInfoUtil.getToken(), this.mark, comment);
                // Only data equal to 1 counts as sent; 0, 2 or any other value returns false.
                return JsonUtil.fromJson(commentResp, CommentSendBean.class).getData() == 1;
            }
            return false;
        } catch (Exception e) {
            LogUtil.e("UserForumUtil AllComment Error: \t" + e.getMessage());
            throw new NullPointerException();
        }
    }

    /**
     * Shared by saveAttention, isAttentionUser and deleteAttention, so all three store and look up
     * the same AttentionUserId value for a comment's author.
     */
    public static String getAttentionKey(CommentAllBean.DataBean data) {
        // If user_id is "0" the key is getUser(); for any other value, such as "15", it is
        // that user_id. A null user_id throws here.
        return data.getUser_id().equals("0") ? data.getUser() : data.getUser_id();
    }
}
