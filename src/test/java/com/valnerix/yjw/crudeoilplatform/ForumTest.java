/*
 * Robolectric tests of the 广场 tab: the 精选 channel tabs and their title-list shortcuts, and the 论坛
 * comment list with paging, refresh, per-user follow labels, the reply screen and comment
 * publishing. Data is seeded through ForumUserService and through AppTestCase's logIn and comment
 * helpers before the UI is opened. openForum must run before any helper that reads the forum
 * field, because openForum sets that field by searching MainFragment's child fragments. Row checks
 * wait for the worker threads, since each row looks up its follow state in the background.
 */
package com.valnerix.yjw.crudeoilplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumReleaseCommentFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumReplyFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.NewsListFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.NewsTitleListFragment;

import org.junit.Test;

import app.client.common.util.api.user.ForumUserService;
import app.ui.fragment.ForumFragment;
import app.ui.fragment.MainFragment;

/**
 * Jobs 9-10: 精选 and the forum on 广场.
 */
public class ForumTest extends AppTestCase {
    private ForumFragment forum;

    private ForumUserService service() {
        return MyApp.getInstance().getDataManager().getForumUserService();
    }

    /** Launches, opens 广场's 论坛 tab and waits for the first load. */
    private void openForum() {
        launch();
        ((QMUITabSegment) view(R.id.qts_mainTab)).selectTab(2);
        idle();
        // tapTab climbs from the title view to the clickable tab; here that is index 1, 论坛.
        tapTab(((CommonTabLayout) view(R.id.ctl_squareTab)).getTitleView(1));
        // Two levels are searched: MainFragment's children, then each of their children, and the
        // last ForumFragment found is kept.
        for (Fragment square : MainFragment.main.getChildFragmentManager().getFragments()) {
            for (Fragment f : square.getChildFragmentManager().getFragments()) {
                if (f instanceof ForumFragment) forum = (ForumFragment) f;
            }
        }
        refresh(false);
    }

    private void refresh(boolean start) {
        SmartRefreshLayout layout = forum.getView().findViewById(R.id.srl_listLoad);
        // With start false this only waits for a load already in progress, as after opening the
        // forum; with start true it first begins a pull-to-refresh.
        if (start) layout.autoRefresh();
        waitUntil("forum loaded", () -> !layout.isRefreshing());
    }

    private View firstRow() {
        // Idles first, so the row's view holder is bound before it is looked up.
        idle();
        return ((RecyclerView) forum.getView().findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(0).itemView;
    }

    /** Taps 关注 on the first row when tap is set, and waits for the label. */
    private void follow(String label, boolean tap) {
        if (tap) {
            // Waiting for the workers first stops a row's pending follow lookup from overwriting
            // the label right after the tap.
            waitForWorkers();
            firstRow().findViewById(R.id.tv_commentUserAttention).performClick();
        }
        waitUntil(label, () -> label.equals(((TextView) firstRow().findViewById(R.id.tv_commentUserAttention)).getText().toString()));
    }

    @Test
    public void selectionShowsThreeChannelsAndOpensTitleLists() {
        launch();
        ((QMUITabSegment) view(R.id.qts_mainTab)).selectTab(2);
        idle();
        CommonTabLayout square = view(R.id.ctl_squareTab);
        assertEquals("精选", square.getTitleView(0).getText().toString());
        assertEquals("论坛", square.getTitleView(1).getText().toString());
        CommonTabLayout tabs = view(R.id.ctl_carefulSelectionTab);
        assertEquals("原油名家", tabs.getTitleView(0).getText().toString());
        assertEquals("外汇名家", tabs.getTitleView(2).getText().toString());
        assertTrue(tabs.getTitleView(0).getTextSize() > tabs.getTitleView(2).getTextSize());

        tapTab(tabs.getTitleView(2));
        ViewPager pager = view(R.id.vp_carefulSelectionTabFragment);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabs.getTitleView(2).getTextSize() > tabs.getTitleView(0).getTextSize());
        NewsListFragment list = (NewsListFragment) pager.getAdapter().instantiateItem(pager, 2);
        waitUntil("channel 22", () -> list.newsList.size() == 20);
        assertEquals("22001", list.newsList.get(0).getId());

        click(R.id.ibtn_carefulSelectionJumpInvestmentSkills);
        // Each shortcut opens a title list for its own channel, 17 or 18, under the matching
        // title.
        assertEquals("17", ((NewsTitleListFragment) top()).channel);
        assertEquals("投资技巧", text(R.id.tv_topTitle));
        click(R.id.ibtn_topOut);
        click(R.id.ibtn_carefulSelectionJumpFinancialStrategy);
        assertEquals("18", ((NewsTitleListFragment) top()).channel);
        assertEquals("理财攻略", text(R.id.tv_topTitle));
    }

    @Test
    public void forumPagesByTwentyAndRefreshRestarts() {
        // 25 comments make one full page of 20 and a second page of 5, with the newest, 评论25,
        // listed first.
        comment("13900000001", 25);
        openForum();
        assertEquals(20, forum.dataList.size());
        assertEquals("评论25", forum.dataList.get(0).getContent());
        ((RecyclerView) forum.getView().findViewById(R.id.rv_list)).scrollBy(0, 100000);
        waitUntil("page 2 appended", () -> forum.dataList.size() == 25);
        assertEquals("评论1", forum.dataList.get(24).getContent());
        // Loading more after the last page finds page 3 empty, and pageIndex steps back to 2.
        forum.loadData(true);
        waitUntil("empty page 3 steps back", () -> forum.pageIndex == 2);

        // A refresh restarts from page 1, replacing the 25 rows with the newest 20.
        refresh(true);
        assertEquals(20, forum.dataList.size());
        assertEquals("评论25", forum.dataList.get(0).getContent());
    }

    @Test
    public void followIsKeptPerUserAndRefusedLoggedOut() {
        comment("13900000002", 1);
        logIn("13900000003", "pw");
        openForum();
        // Each tap on 关注 toggles the label between 关注 and 已关注.
        follow("关注", false);
        follow("已关注", true);
        follow("关注", true);
        follow("已关注", true);

        // Another user does not see the first one's follow, and unfollowing leaves it.
        logIn("13900000004", "pw");
        refresh(true);
        follow("关注", false);
        follow("已关注", true);
        follow("关注", true);
        // When the first user logs in again, the follow kept from before shows once the list is
        // refreshed.
        logIn("13900000003", "pw");
        refresh(true);
        follow("已关注", false);

        // When logged out, the row shows 关注, and a tap is refused with a toast instead of toggling
        // the label.
        MyApp.getInstance().getDataManager().getLocalInfoUtil().logout();
        refresh(true);
        follow("关注", false);
        follow("关注", true);
        assertEquals("请登录后再执行操作", toast());
    }

    @Test
    public void commentOpensItsRepliesAndSendsOne() {
        comment("13900000005", 1);
        // Page 1 with a size of 20; the only comment on it is the one just made.
        String id = service().getAllComments("1", "20").getData().get(0).getId();
        // 21 replies make one full page of 20 plus one row on the second page, which the scroll
        // below loads.
        for (int i = 1; i <= 21; i++) assertTrue(service().sendReply(id, "回复" + i));
        openForum();
        firstRow().performClick();
        idle();
        ForumReplyFragment reply = (ForumReplyFragment) top();
        assertEquals("评论回复", text(R.id.tv_topTitle));
        assertEquals("13900000005", text(R.id.tv_replyCommentUserName));
        // The reply screen shows the tapped comment's own user, time and content.
        assertEquals(forum.dataList.get(0).getTime(), text(R.id.tv_replyCommentUserTime));
        assertEquals("评论1", text(R.id.tv_replyCommentUserContent));
        waitUntil("replies", () -> reply.replyList.size() == 20);
        reply.rvList.scrollBy(0, 100000);
        waitUntil("more replies", () -> reply.replyList.size() == 21);

        reply.etReplyMyContent.setText("谢谢");
        click(R.id.btn_replyMySend);
        // The sent reply appears at the top of the list, and the input box is cleared after
        // success.
        waitUntil("reply shown", () -> "谢谢".equals(reply.replyList.get(0).getContent()));
        assertEquals("回复成功", toast());
        assertEquals("", text(R.id.et_replyMyContent));
    }

    @Test
    public void replyRefusesEmptyTextAndLoggedOutUser() {
        comment("13900000006", 1);
        String id = service().getAllComments("1", "20").getData().get(0).getId();
        MyApp.getInstance().getDataManager().getLocalInfoUtil().logout();
        openForum();
        firstRow().performClick();
        idle();
        click(R.id.btn_replyMySend);
        assertEquals("为空不能发送", toast());
        ((TextView) view(R.id.et_replyMyContent)).setText("在吗");
        click(R.id.btn_replyMySend);
        assertEquals("请您登陆后再继续操作", toast());
        // Neither refusal reached the backend, since the comment still has no replies.
        assertTrue(service().getAllReplies(id, "1", "20").getData().isEmpty());
    }

    @Test
    public void releaseCommentOpensAfterTheActivityIsRecreated() {
        openForum();
        // Recreating the activity, as a configuration change does, must leave the release button
        // working.
        recreate();
        click(R.id.tv_forumReleaseComment);
        assertTrue(top() instanceof ForumReleaseCommentFragment);
    }

    @Test
    public void releaseCommentPublishesAndRefuses() {
        openForum();
        click(R.id.tv_forumReleaseComment);
        assertTrue(top() instanceof ForumReleaseCommentFragment);
        assertEquals("发表评论", text(R.id.tv_topTitle));
        click(R.id.iv_commentRelease);
        assertEquals("不能为空", toast());

        ((TextView) view(R.id.et_commentContent)).setText("油价要涨");
        click(R.id.iv_commentRelease);
        // When logged out, the refusal arrives asynchronously as a toast, and the release screen
        // stays open.
        waitUntil("refused logged out", () -> "发表失败, 请登录后再试".equals(toast()));
        assertTrue(top() instanceof ForumReleaseCommentFragment);

        logIn("13900000007", "pw");
        click(R.id.iv_commentRelease);
        // Success returns to the main screen, and the forum list then picks up the new comment.
        waitUntil("published", () -> top() instanceof MainFragment);
        assertEquals("发表成功", toast());
        waitUntil("listed", () -> forum.dataList.size() == 1);
        assertEquals("油价要涨", forum.dataList.get(0).getContent());
    }
}
