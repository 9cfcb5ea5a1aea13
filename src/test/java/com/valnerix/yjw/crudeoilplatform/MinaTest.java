/*
 * Drives the fourth main tab (我的) through four flows: logged out, logged in with following, the
 * user's own comments, and settings with rename and logout. Each test prepares accounts or
 * comments with AppTestCase helpers before launch(), opens the tab with openMina(), then checks
 * labels, toasts and the fragment on top. Where a result is stored by background work, the test
 * polls it with waitUntil rather than reading it once. The comments test also asks the app's forum
 * service directly, so the stored state is checked beside the adapter.
 */
package com.valnerix.yjw.crudeoilplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumMyAttentionFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumMyCommentFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.UserInfoFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.client.common.util.api.user.ForumUserService;
import app.ui.fragment.LogonFragment;
import app.ui.fragment.MainFragment;

/**
 * Job 11: the 我的 page and the screens it opens (collections aside).
 */
public class MinaTest extends AppTestCase {

    /**
     * Reaches the same forum service the app itself uses, through the application's data manager.
     */
    private ForumUserService forum() {
        return MyApp.getInstance().getDataManager().getForumUserService();
    }

    /**
     * Index 3 is the last of the four main tabs. idle() lets the page switch finish before any
     * view of it is read.
     */
    private void openMina() {
        ((QMUITabSegment) view(R.id.qts_mainTab)).selectTab(3);
        idle();
    }

    /**
     * The toast must already be showing when click() returns, since it is read straight after.
     */
    private void clickShowing(int id, String toast) {
        click(id);
        assertEquals(toast, toast());
    }

    @Test
    public void loggedOutShowsLogonAndRefusesTaps() {
        launch();
        openMina();
        assertEquals("登录注册", text(R.id.tv_minaUserName));
        assertEquals(View.VISIBLE, view(R.id.tv_minaUserNameHint).getVisibility());
        assertEquals("0", text(R.id.tv_minaAttentionNum));
        assertEquals("暂无收藏", text(R.id.tv_minaCollectionNum));
        int[] taps = {R.id.tv_minaAttentionNum, R.id.tv_minaFansNum, R.id.tv_minaBePraisedNum, R.id.tv_minaMessage,
                R.id.tv_minaRelease, R.id.tv_minaSetting};
        // Every tap must give the same login prompt and leave MainFragment on top. The count check
        // proves the six taps raised six toasts in all, none extra.
        for (int id : taps) clickShowing(id, "亲, 登录后再操作吧!");
        assertEquals(taps.length, ShadowToast.shownToastCount());
        assertTrue(top() instanceof MainFragment);

        // The avatar is the one control that navigates instead of refusing: it opens
        // LogonFragment.
        click(R.id.qriv_minaUserImage);
        assertTrue(top() instanceof LogonFragment);
    }

    @Test
    public void loggedInShowsNameFollowsAndToasts() {
        // Prepares a comment under another number, then logs in as 13900000012 before launch().
        // The followed-user list checked at the end expects that comment's text, 评论1.
        comment("13900000011", 1);
        logIn("13900000012", "pw");
        launch();
        openMina();
        assertEquals("13900000012", text(R.id.tv_minaUserName));
        // The hint is made INVISIBLE rather than GONE once logged in, so the exact constant is
        // asserted.
        assertEquals(View.INVISIBLE, view(R.id.tv_minaUserNameHint).getVisibility());
        clickShowing(R.id.tv_minaAttentionNum, "你还没有关注的用户呢");
        clickShowing(R.id.tv_minaFansNum, "请多去论坛活跃, 暂无粉丝");
        clickShowing(R.id.tv_minaBePraisedNum, "请多去论坛活跃, 暂无获赞");
        clickShowing(R.id.tv_minaMessage, "暂无系统消息");

        // Follow the comment on 论坛, then come back.
        ((QMUITabSegment) view(R.id.qts_mainTab)).selectTab(2);
        idle();
        // Title 1 of the forum's square tabs holds the comment list. The list is found through the
        // parent of tv_forumReleaseComment because the home page also has an rv_list, which a
        // plain lookup could hit.
        tapTab(((CommonTabLayout) view(R.id.ctl_squareTab)).getTitleView(1));
        RecyclerView comments = ((View) view(R.id.tv_forumReleaseComment).getParent()).findViewById(R.id.rv_list);
        waitUntil("comment shown", () -> comments.findViewHolderForAdapterPosition(0) != null);
        TextView follow = comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_commentUserAttention);
        // Clicking only after the label reads 关注 and background work has drained means the later
        // 已关注 can only come from this click.
        waitUntil("not followed", () -> "关注".equals(follow.getText().toString()));
        waitForWorkers();
        follow.performClick();
        waitUntil("followed", () -> "已关注".equals(follow.getText().toString()));
        openMina();
        // Polled, since the follow is stored by background work before the count on 我的 can change.
        waitUntil("one followed user", () -> "1".equals(text(R.id.tv_minaAttentionNum)));

        click(R.id.tv_minaAttentionNum);
        assertTrue(top() instanceof ForumMyAttentionFragment);
        assertEquals("已关注用户", text(R.id.tv_topTitle));
        RecyclerView list = view(R.id.rv_list);
        assertEquals(1, list.getAdapter().getItemCount());
        idle();
        assertEquals("评论1", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_commentUserContent)).getText().toString());
        // recreate() rebuilds the activity. The followed list must come back on top with its one
        // entry.
        recreate();
        assertTrue(top() instanceof ForumMyAttentionFragment);
        assertEquals(1, ((RecyclerView) view(R.id.rv_list)).getAdapter().getItemCount());
    }

    @Test
    public void myCommentsArePagedAndLongPressDeletes() {
        comment("13900000013", 1);
        comment("13900000014", 21);
        launch();
        openMina();
        click(R.id.tv_minaRelease);
        ForumMyCommentFragment mine = (ForumMyCommentFragment) top();
        assertEquals("我的评论(长按删除)", text(R.id.tv_topTitle));
        // The 21 comments load as a page of 20, then a page of 1 once the list is scrolled to its
        // end. SmartRefreshLayout fires load-more only when the list can no longer scroll down.
        waitUntil("page 1", () -> mine.commentList.size() == 20);
        mine.rvList.scrollBy(0, 100000);
        waitUntil("page 2", () -> mine.commentList.size() == 21);
        // Newest comes first. Index 20 is 评论1, and after the head (评论21) is deleted the new head
        // is 评论20.
        assertEquals("评论1", mine.commentList.get(20).getContent());

        mine.rvList.scrollToPosition(0);
        idle();
        mine.rvList.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        waitUntil("deleted", () -> mine.commentList.size() == 20);
        assertEquals("删除成功", toast());
        assertEquals("评论20", mine.commentList.get(0).getContent());
        // Checks the service's own list, not only the adapter, so the delete must have been
        // stored.
        assertEquals(20, forum().getMyComments("1", "30").size());
    }

    @Test
    public void settingsLoadRenameAndLogOut() {
        logIn("13900000015", "pw");
        launch();
        openMina();
        click(R.id.tv_minaSetting);
        assertTrue(top() instanceof UserInfoFragment);
        assertEquals("设置用户信息", text(R.id.tv_topTitle));
        waitUntil("info loaded", () -> "13900000015".equals(text(R.id.et_infoName)));
        ((TextView) view(R.id.et_infoName)).setText("");
        // An empty name must be refused with the 用户名不能为空 toast.
        clickShowing(R.id.but_userInfoUpdate, "用户名不能为空");
        ((TextView) view(R.id.et_infoName)).setText("老王");
        click(R.id.but_userInfoUpdate);
        waitUntil("renamed", () -> "更新成功".equals(toast()));

        // Leaving settings by the top back button must show the new name on 我的 without a relaunch.
        // Reopening settings then loads 老王 from the service.
        click(R.id.ibtn_topOut);
        assertEquals("老王", text(R.id.tv_minaUserName));
        click(R.id.tv_minaSetting);
        waitUntil("info loaded again", () -> "老王".equals(text(R.id.et_infoName)));
        clickShowing(R.id.but_userOutLogin, "退出登录");
        assertTrue(top() instanceof MainFragment);
        // Logout must reset 我的 to the same logged-out labels the first test checks.
        assertEquals("登录注册", text(R.id.tv_minaUserName));
        assertEquals("0", text(R.id.tv_minaAttentionNum));
    }
}
