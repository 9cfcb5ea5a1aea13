/*
 * Checks follow storage through the app's own UserForumHelper and ForumUserService without any
 * server: comments are parsed from inline JSON, and follows are saved under a follower's user id.
 * Lookups and the filtered list must respect both the follower and the followed key.
 */
package com.valnerix.yjw.crudeoilplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentAllBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.client.common.util.api.user.ForumUserService;
import app.client.common.util.api.user.LocalInfoUtil;
import app.forum.user.UserForumHelper;

/**
 * Issue 3: followed users are kept per user in greenDAO through the app's own UserForumHelper.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumUserServiceTest {

    @Test
    public void followedUsersAreKeptPerUser() {
        CommentAllBean comments = new Gson().fromJson("{\"Code\":\"1\",\"data\":["
                + "{\"id\":\"1\",\"user_id\":\"5\",\"user\":\"ann\"},{\"id\":\"2\",\"user_id\":\"6\",\"user\":\"bob\"},"
                + "{\"id\":\"3\",\"user_id\":\"5\",\"user\":\"ann\"},{\"id\":\"4\",\"user_id\":\"0\",\"user\":\"guest\"}]}",
                CommentAllBean.class);
        List<CommentAllBean.DataBean> data = comments.getData();
        // The follow key is the commenter's user_id, but a user_id of 0 gives the user name
        // instead.
        assertEquals("5", UserForumHelper.getAttentionKey(data.get(0)));
        assertEquals("guest", UserForumHelper.getAttentionKey(data.get(3)));

        ForumUserService forum = MyApp.getInstance().getDataManager().getForumUserService();
        LocalInfoUtil local = MyApp.getInstance().getDataManager().getLocalInfoUtil();
        local.saveUser("7", "token", "me");
        forum.saveAttention("7", data.get(0));
        forum.saveAttention("7", data.get(3));
        // Comment 3 shares user_id 5 with comment 1, so following that author covers both; user 8
        // sees none of user 7's follows.
        assertTrue(forum.isAttentionUser("7", data.get(2)));
        assertFalse(forum.isAttentionUser("8", data.get(0)));
        assertFalse(forum.isAttentionUser("7", data.get(1)));
        // Keeps, in their order, the comments whose authors the logged-in user 7 follows.
        assertEquals(List.of(data.get(0), data.get(2), data.get(3)), forum.getMyAttentionList(comments));

        forum.deleteAttention("7", data.get(3));
        assertFalse(forum.isAttentionUser("7", data.get(3)));
        assertEquals(List.of(data.get(0), data.get(2)), forum.getMyAttentionList(comments));

        // After logout no user is logged in, so the filtered list comes back empty.
        local.logout();
        assertTrue(forum.getMyAttentionList(comments).isEmpty());
    }
}
