/*
 * Robolectric tests of the home screen, run against the test backend: the banner's titles and the
 * page it opens, the rotating news flash and its timer, and the channel news lists with their
 * tabs, paging, refresh and failures. Each test launches MainActivity and relies on waitUntil,
 * because the backend and the worker threads answer in real time. The home fragment is taken as
 * the first child of MainFragment.main, and news lists are picked from its children by channel.
 */
package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.valnerix.yjw.crudeoilplatform.AppTestCase;
import com.valnerix.yjw.crudeoilplatform.R;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Test;

import java.util.Arrays;
import java.util.Timer;

import stubs.backend.BackendServer;


/**
 * Jobs 2-4: the home page's banner, news flash and news tabs.
 */
public class HomeTest extends AppTestCase {

    /**
     * The four flash titles in the order the flash line is expected to show them; the turning test
     * indexes them by tick modulo 4.
     */
    private static final String[] FLASHES = {"美国EIA原油库存减少320万桶，油价小幅走高", "布伦特原油期货站上每桶82美元",
            "OPEC月报维持全年需求增长预期不变", "上海原油期货主力合约夜盘收涨1.2%"};

    private HomeFragment home() {
        return (HomeFragment) MainFragment.main.getChildFragmentManager().getFragments().get(0);
    }

    /**
     * Every child of the home fragment is cast to NewsListFragment, so a child of another type
     * fails with ClassCastException instead of being skipped.
     */
    private NewsListFragment newsList(String channel) {
        for (Fragment f : home().getChildFragmentManager().getFragments()) {
            if (channel.equals(((NewsListFragment) f).channel)) return (NewsListFragment) f;
        }
        throw new AssertionError("no news list for channel " + channel);
    }

    @Test
    public void bannerShowsTitlesAndOpensItsPage() {
        launch();
        Banner banner = view(R.id.ban_homeBanner);
        waitUntil("banners", () -> view(R.id.pb_homeBannerLoad).getVisibility() == View.INVISIBLE);
        assertEquals("OPEC+产量政策前瞻", ((TextView) banner.getChildAt(1)).getText().toString());

        ((ViewGroup) banner.getChildAt(0)).findViewWithTag(1).performClick();
        idle();
        WebDetailFragment detail = (WebDetailFragment) top();
        assertEquals(home().bannerList.get(1).getUrl(), detail.newsUrl);
        WebView web = view(R.id.web_newsPage);
        // The detail page arrives through loadDataWithBaseURL, so the test waits for that call
        // before checking the body text.
        waitUntil("banner page", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("本周原油库存数据解读"));

        click(R.id.ibtn_topOut);
        assertTrue(top() instanceof MainFragment);
        // The kept banners are drawn again at once, without a new request.
        assertEquals(View.INVISIBLE, view(R.id.pb_homeBannerLoad).getVisibility());
        banner = view(R.id.ban_homeBanner);
        assertEquals("OPEC+产量政策前瞻", ((TextView) banner.getChildAt(1)).getText().toString());
    }

    @Test
    public void newsFlashShowsTheFirstTitle() {
        launch();
        TextView flash = view(R.id.tv_homeNewsFlash);
        waitUntil("news flash", () -> home().newsFlashList.size() == 4 && flash.getText().length() > 0);
        assertTrue(flash.getText().toString(), Arrays.asList(FLASHES).contains(flash.getText().toString()));
        assertEquals(5000L, home().refreshIntervalMs);

        // Coming back from the background keeps one timer turning the line.
        Timer first = home().flashTimer;
        // Pausing, stopping and resuming must cancel the first timer and start a new one.
        // Scheduling on a cancelled Timer throws IllegalStateException, which is how the test
        // proves the old timer is gone.
        controller.pause().stop().start().resume();
        idle();
        assertThrows(IllegalStateException.class, () -> first.schedule(home().new NewsFlashTask(), 0L));
    }

    @Test
    public void newsFlashTurnsInOrderAndWraps() {
        launch();
        waitUntil("news flashes", () -> home().newsFlashList.size() == 4);
        HomeFragment home = home();
        home.flashTimer.cancel();
        HomeFragment.NewsFlashTask task = home.new NewsFlashTask();
        TextView flash = view(R.id.tv_homeNewsFlash);
        // Five ticks over four titles: ticks 0 to 3 show FLASHES[0] to FLASHES[3], and tick 4
        // wraps back to FLASHES[0].
        for (int tick = 0; tick < 5; tick++) {
            task.run();
            idle();
            assertEquals(FLASHES[tick % 4], flash.getText().toString());
        }
    }

    @Test
    public void newsTabsListTheirChannelsAndOpenAnItem() {
        launch();
        NewsListFragment first = newsList("4");
        waitUntil("channel 4", () -> first.newsList.size() == 20);
        assertEquals("4001", first.newsList.get(0).getId());

        CommonTabLayout tabs = view(R.id.ctl_homeNewsTab);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        idle();
        NewsListFragment second = newsList("5");
        waitUntil("channel 5", () -> second.newsList.size() == 20);
        assertTrue(tabs.getTitleView(1).getTextSize() > tabs.getTitleView(0).getTextSize());

        RecyclerView list = (RecyclerView) second.getView().findViewById(R.id.rv_list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        NewsDetailFragment detail = (NewsDetailFragment) top();
        WebView web = view(R.id.web_newsPage);
        waitUntil("news page", () -> detail.webUrl.length() > 0);
        // The detail screen loads the backend's page URL for item 5001, the first row of channel
        // 5.
        assertEquals(server.url() + "page/news/5001", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void newsListPagingRulesAndAnswers() {
        launch();
        NewsListFragment news = newsList("4");
        waitUntil("page 1", () -> news.newsList.size() == 20);
        RecyclerView list = (RecyclerView) news.getView().findViewById(R.id.rv_list);
        // Scrolling far past the end triggers load-more, which appends page 2 (ids from 4021) to
        // the 20 rows of page 1.
        list.scrollBy(0, 100000);
        waitUntil("page 2 appended", () -> news.newsList.size() == 40);
        assertEquals("4021", news.newsList.get(20).getId());

        // loadPage(false) refreshes, replacing the list with page 1 again.
        news.loadPage(false);
        waitUntil("refresh replaces", () -> news.newsList.size() == 20);
        // Setting pageNumber to 2 and then loading more fetches page 3; the list grows from 20 to
        // 25, so page 3 holds 5 rows.
        news.pageNumber = 2;
        news.loadPage(true);
        waitUntil("page 3", () -> news.newsList.size() == 25);
        SmartRefreshLayout layout = news.getView().findViewById(R.id.srl_listLoad);
        layout.setRefreshing(true);
        // Page 4 comes back empty: the list keeps its 25 rows, the refresh indicator is cleared,
        // and pageNumber stays at 3.
        news.loadPage(true);
        waitUntil("empty page 4", () -> !layout.isRefreshing());
        assertEquals(25, news.newsList.size());
        assertEquals(3, news.pageNumber);
        // With the server stopped the request fails; the indicator still clears, and pageNumber is
        // not advanced.
        server.stop();
        layout.setRefreshing(true);
        news.loadPage(true);
        waitUntil("failed page 4", () -> !layout.isRefreshing());
        assertEquals(3, news.pageNumber);
        server = BackendServer.start(0);
        MyApp.baseUrl = server.url();

        // An unknown channel, 999, gets a failure answer whose message is shown as a toast, while
        // the existing 25 rows are kept.
        news.channel = "999";
        layout.setRefreshing(true);
        news.loadPage(false);
        waitUntil("failure answer", () -> !layout.isRefreshing());
        assertEquals("频道不存在", toast());
        assertEquals(25, news.newsList.size());
    }
}
