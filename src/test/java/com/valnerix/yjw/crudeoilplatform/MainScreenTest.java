/*
 * Checks that the main tab segment drives its ViewPager. There must be four tabs and page 0 must
 * be current at first. Selecting tabs 3 and 1 must then move the pager to the same index and show
 * a view from that page.
 */
package com.valnerix.yjw.crudeoilplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;

/**
 * Job 1: the four tabs over their pages.
 */
public class MainScreenTest extends AppTestCase {

    @Test
    public void tappingATabShowsItsPage() {
        launch();
        QMUITabSegment tabs = view(R.id.qts_mainTab);
        assertEquals(4, tabs.getTabCount());
        ViewPager pager = view(R.id.vp_mainTabFragments);
        assertEquals(0, pager.getCurrentItem());

        tabs.selectTab(3);
        idle();
        assertEquals(3, pager.getCurrentItem());
        TextView name = view(R.id.tv_minaUserName);
        // The logged-out label is expected because launch() runs here without logIn().
        assertEquals("登录注册", name.getText().toString());

        tabs.selectTab(1);
        idle();
        assertEquals(1, pager.getCurrentItem());
        // isShown() needs the view and all its ancestors visible, so the video tabs must be really
        // on screen.
        assertTrue(view(R.id.ctl_videosTab).isShown());
    }
}
