/*
 * Tests the video tab's five channel pages and the collect button on video rows, then the
 * collection list reached from 我的. firstCollectButton() opens tab 1 and returns the collect button
 * of the first row on channel page 0. collections() reads what the app's collection store holds,
 * so each test checks the stored result beside the button. A selected button means collected in
 * every assertion.
 */
package com.valnerix.yjw.crudeoilplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.UserCollectionFragment;
import com.valnerix.yjw.llxbhutil.entity.bean.CollectionAllBean;

import org.junit.Test;

import java.util.List;

import app.ui.fragment.MainPagerAdapter;
import app.ui.fragment.VideosListFragment;
import cn.jzvd.JzvdStd;

/**
 * Job 8 and the collections of job 11: the video channels, and collecting a video.
 */
public class VideosCollectionTest extends AppTestCase {

    @Test
    public void videoTabsListTheirChannels() {
        launch();
        ((QMUITabSegment) view(R.id.qts_mainTab)).selectTab(1);
        idle();
        CommonTabLayout tabs = view(R.id.ctl_videosTab);
        ViewPager pager = view(R.id.vp_videosTabFragments);
        String[] titles = {"原油", "期货", "外汇", "贵金属", "现货"};
        // Channel ids match titles by index. The first video's id is the channel id plus 001, and
        // its URL lies under the test server's video path.
        String[] channels = {"226", "231", "228", "235", "232"};
        assertEquals(5, tabs.getTabCount());
        // Tabs are visited from last to first. Each tap must move the pager to that index.
        for (int i = 4; i >= 0; i--) {
            assertEquals(titles[i], tabs.getTitleView(i).getText().toString());
            tapTab(tabs.getTitleView(i));
            assertEquals(i, pager.getCurrentItem());
            RecyclerView list = page(i).getView().findViewById(R.id.rv_list);
            waitUntil("videos of " + channels[i], () -> list.getChildCount() > 0);
            String id = channels[i] + "001";
            JzvdStd player = list.getChildAt(0).findViewById(R.id.js_videoPlay);
            assertEquals(server.url() + "video/" + id + ".mp4", player.jzDataSource.getCurrentUrl());
            // Channel 226 starts at issue 15 and the others at issue 8. So channel 226's first
            // page of ten is followed by a second of five, as checked below.
            assertEquals(titles[i] + "视频第" + (i == 0 ? 15 : 8) + "期：油价走势分析", text(list.getChildAt(0), R.id.tv_videoTitle));
        }
        VideosListFragment first = page(0);
        assertEquals(10, first.dataList.size());
        RecyclerView list = first.getView().findViewById(R.id.rv_list);
        list.scrollBy(0, 100000);
        waitUntil("page 2", () -> first.dataList.size() == 15);
        // The eleventh video, the first of page 2, has id 226011.
        assertEquals("226011", first.dataList.get(10).getId());
    }

    @Test
    public void collectedVideoShowsInMinaAndIsUncollectedThere() {
        logIn("13800000801", "secret1");
        launch();
        View button = firstCollectButton();
        button.performClick();
        waitUntil("collected", button::isSelected);
        // The stored collection keeps the video URL, e.g. server.url() + "video/226001.mp4" for
        // the first row of channel 226.
        assertEquals(server.url() + "video/226001.mp4", collections().get(0).getUrl());

        ((QMUITabSegment) view(R.id.qts_mainTab)).selectTab(3);
        // text() here searches the whole window. The label reads 收藏 1 once the collection has been
        // stored.
        waitUntil("collection count", () -> "收藏 1".equals(text(activity.getWindow().getDecorView(), R.id.tv_minaCollectionNum)));
        RecyclerView minaList = view(R.id.tv_minaCollectionList);
        minaList.getChildAt(0).performClick();
        idle();
        assertTrue(top() instanceof UserCollectionFragment);
        // Recreating before the reads checks that the collection screen keeps its one entry and
        // selected button across a rebuild.
        recreate();
        assertEquals("收藏的视频", text(top().getView(), R.id.tv_topTitle));
        RecyclerView list = top().getView().findViewById(R.id.rv_list);
        assertEquals(1, list.getAdapter().getItemCount());
        View uncollect = list.getChildAt(0).findViewById(R.id.ibtn_videoCollection);
        assertTrue(uncollect.isSelected());
        uncollect.performClick();
        waitUntil("un-collected", () -> !uncollect.isSelected());
        assertTrue(collections().isEmpty());
    }

    @Test
    public void collectButtonAddsDeletesAndRefusesLoggedOut() {
        launch();
        View button = firstCollectButton();
        button.performClick();
        idle();
        // Logged out, the tap only toasts and leaves the button unselected. The logIn() that
        // follows takes effect without a relaunch, as the next tap collects.
        assertEquals("请登录后再执行操作", toast());
        assertFalse(button.isSelected());

        logIn("13800000802", "secret2");
        button.performClick();
        waitUntil("collected", button::isSelected);
        assertEquals(1, collections().size());
        // A second tap on a selected button deletes the collection and leaves the store empty.
        button.performClick();
        waitUntil("deleted", () -> !button.isSelected());
        assertTrue(collections().isEmpty());
    }

    private VideosListFragment page(int i) {
        ViewPager pager = view(R.id.vp_videosTabFragments);
        // Relies on MainPagerAdapter.getItem(i) returning the fragment the pager shows, since its
        // getView() must not be null.
        return (VideosListFragment) ((MainPagerAdapter) pager.getAdapter()).getItem(i);
    }

    /** Shows 视频 and answers the first video's collect button. */
    private View firstCollectButton() {
        ((QMUITabSegment) view(R.id.qts_mainTab)).selectTab(1);
        idle();
        RecyclerView list = page(0).getView().findViewById(R.id.rv_list);
        waitUntil("videos", () -> list.getChildCount() > 0);
        return list.getChildAt(0).findViewById(R.id.ibtn_videoCollection);
    }

    private List<CollectionAllBean.DataBean> collections() {
        return MyApp.getInstance().getDataManager().getCollectionDataUtil().getAllCollections().getData();
    }

    /**
     * Static and given an explicit root, so it can search one row or one fragment's view instead
     * of the whole activity.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
