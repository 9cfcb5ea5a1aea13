/*
 * Opens the home buttons for quotations, blog, college and famous persons. It checks each screen's
 * title, list contents, paging and back navigation. topText() and webData() search only the view
 * of the fragment on top, so they read that screen rather than any matching id in the window.
 * Detail pages are checked through the HTML last passed to their WebView's loadDataWithBaseURL,
 * read via Robolectric's shadow.
 */
package com.valnerix.yjw.crudeoilplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.BlogFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.NewsListFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.NewsTitleListFragment;

import org.junit.Test;

import app.ui.fragment.BlogDetailFragment;
import app.ui.fragment.MainFragment;
import app.ui.fragment.MainPagerAdapter;
import app.ui.fragment.NewsContentFragment;
import app.ui.fragment.QuotationListFragment;
import app.ui.fragment.QuotationsFragment;

/**
 * Jobs 5-7: the quotations, the blog and the news title lists opened from the home buttons.
 */
public class QuotationsBlogNewsTest extends AppTestCase {

    @Test
    public void quotationsShowEachChannelInAGrid() {
        launch();
        click(R.id.ibtn_homeJumpCrudeOilQuotation);
        assertTrue(top() instanceof QuotationsFragment);
        assertEquals("原油行情", topText(R.id.tv_topTitle));
        SlidingTabLayout tabs = view(R.id.stl_quotationsTab);
        ViewPager pager = view(R.id.vp_quotationsTabFragment);
        // Tab titles and each tab's expected first quote are matched by index.
        String[] titles = {"基础链", "社交通讯", "物联网/DAG", "智能合约", "数据储存", "体育娱乐"};
        String[] firsts = {"WTI原油", "燃料油", "柴油", "天然气", "黄金", "美元指数"};
        assertEquals(6, tabs.getTabCount());
        QuotationListFragment page = null;
        for (int i = 0; i < 6; i++) {
            assertEquals(titles[i], tabs.getTitleView(i).getText().toString());
            tapTab(tabs.getTitleView(i));
            assertEquals(i, pager.getCurrentItem());
            // Relies on MainPagerAdapter.getItem(i) returning the fragment the pager shows, since
            // its getView() is used at once.
            page = (QuotationListFragment) ((MainPagerAdapter) pager.getAdapter()).getItem(i);
            RecyclerView grid = page.getView().findViewById(R.id.rv_list);
            // Each channel holds six quotes in a three-column grid. A cell's text starts with the
            // name and a newline, e.g. "WTI原油\n" for tab 0.
            waitUntil("channel of tab " + i, () -> grid.getChildCount() == 6);
            assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            assertTrue(((TextView) grid.getChildAt(0)).getText().toString().startsWith(firsts[i] + "\n"));
        }
        // page now holds the last tab's fragment. autoRefresh() calls the refresh listener at
        // once, and the wait ends only when the fragment stops the refreshing state.
        SmartRefreshLayout refresh = page.getView().findViewById(R.id.srl_listLoad);
        refresh.autoRefresh();
        waitUntil("refresh ends", () -> !refresh.isRefreshing());

        click(R.id.ibtn_topOut);
        assertTrue(top() instanceof MainFragment);
    }

    @Test
    public void blogListsPostsAndOpensOne() {
        launch();
        click(R.id.ibtn_homeJumpCrudeOilBlog);
        BlogFragment blog = (BlogFragment) top();
        assertEquals("原油博客", topText(R.id.tv_topTitle));
        RecyclerView list = view(R.id.rv_list);
        waitUntil("first page", () -> list.getChildCount() > 0);
        // Posts come newest first: entry 0 is issue 25, so the second row clicked below opens
        // issue 24.
        assertEquals("原油博客第25期：油价走势分析", blog.blogList.get(0).getTitle());

        list.getChildAt(1).performClick();
        idle();
        assertTrue(top() instanceof BlogDetailFragment);
        // Polled, because the detail body is loaded into the WebView after the fragment opens.
        waitUntil("post content", () -> webData().contains("原油博客第24期：交易策略要点"));

        click(R.id.ibtn_topOut);
        assertTrue(top() instanceof BlogFragment);
        click(R.id.ibtn_topOut);
        assertTrue(top() instanceof MainFragment);
    }

    @Test
    public void blogRefreshRestartsThePageCount() {
        launch();
        click(R.id.ibtn_homeJumpCrudeOilBlog);
        BlogFragment blog = (BlogFragment) top();
        RecyclerView list = view(R.id.rv_list);
        // Pages hold ten posts. Scrolling to the end loads the second page, whose first post
        // (index 10) is issue 15, i.e. 25 minus 10.
        waitUntil("page 1", () -> blog.blogList.size() == 10);
        list.scrollBy(0, 100000);
        waitUntil("page 2", () -> blog.blogList.size() == 20);
        assertEquals("原油博客第15期：交易策略要点", blog.blogList.get(10).getTitle());

        // Refreshing must reset paging to page 1. Otherwise the next load-more would fetch page 3,
        // and index 10 would no longer be issue 15.
        list.scrollBy(0, -100000);
        blog.srlListLoad.autoRefresh();
        waitUntil("page 1 again", () -> blog.blogList.size() == 10);
        list.scrollBy(0, 100000);
        waitUntil("page 2 again", () -> blog.blogList.size() == 20);
        assertEquals("原油博客第15期：交易策略要点", blog.blogList.get(10).getTitle());
    }

    @Test
    public void newsTitleListsOpenTheirChannels() {
        launch();
        int[] buttons = {R.id.ibtn_homeJumpCrudeOilCollege, R.id.ibtn_homeJumpCrudeOilFamousPerson};
        String[] titles = {"原油学院", "原油名家"};
        for (int i = 0; i < 2; i++) {
            click(buttons[i]);
            assertTrue(top() instanceof NewsTitleListFragment);
            assertEquals(titles[i], topText(R.id.tv_topTitle));
            RecyclerView list = top().getView().findViewById(R.id.rv_list);
            // News lists load 20 items. tv_newsTitle read through topText is the first row's
            // title, issue 25.
            waitUntil("news of " + titles[i], () -> list.getAdapter().getItemCount() == 20);
            assertEquals(titles[i] + "第25期：油价走势分析", topText(R.id.tv_newsTitle));

            list.getChildAt(1).performClick();
            idle();
            assertTrue(top() instanceof NewsContentFragment);
            String title = titles[i] + "第24期：交易策略要点";
            waitUntil("news content", () -> webData().contains(title));
            click(R.id.ibtn_topOut);
            assertTrue(top() instanceof NewsTitleListFragment);
            click(R.id.ibtn_topOut);
            assertTrue(top() instanceof MainFragment);
            // After two backs no NewsListFragment may remain in the fragment manager, so the
            // second pass starts with nothing left from the first.
            assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof NewsListFragment));
        }
    }

    private String topText(int id) {
        return ((TextView) top().getView().findViewById(id)).getText().toString();
    }

    private String webData() {
        WebView web = top().getView().findViewById(R.id.web_newsPage);
        // Gives an empty string before any loadDataWithBaseURL, so the contains() in the wait
        // returns false instead of throwing.
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }
}
