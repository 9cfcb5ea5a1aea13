/*
 * Builds the home screen: a banner carousel, a one-line news flash that changes on a timer, a
 * two-tab news pager and four shortcut buttons. onCreateView inflates the layout and records the
 * host activity, onViewCreated sets up the banner, box shadow and tabs, and onStart either
 * requests data or redraws what bannerList and newsFlashList already hold. The request callbacks
 * are handed this fragment, and accessRenderBanners lets outside code call renderBanners. Views
 * are reached through findCachedView, whose cache onDestroyView clears while it also cancels the
 * timer and nulls hostActivity, which NewsFlashTask reads as its signal to stop.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ViewIds;
import app.ui.BaseFragment;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.flyco.tablayout.CommonTabLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.valnerix.yjw.crudeoilplatform.R;
import com.valnerix.yjw.crudeoilplatform.entity.bean.HomeBannerBean;
import com.valnerix.yjw.crudeoilplatform.entity.bean.HomeNewsFlashBean;
import com.valnerix.yjw.crudeoilplatform.entity.tab.MyTabEntity;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.BlogFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.NewsTitleListFragment;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import app.forum.ToastUtil;

import java.util.Arrays;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public final class HomeFragment extends BaseFragment {
    /**
     * Set in onCreateView and nulled in onDestroyView, so a null value tells NewsFlashTask the
     * view is gone.
     */
    public Activity hostActivity;
    public final long refreshIntervalMs = 5000L;
    public final MainFragment dataSource;
    /**
     * Both lists are fragment fields, so they outlive the view; onStart checks whether they are
     * empty to choose between fetching and redrawing.
     */
    public final ArrayList<HomeBannerBean.DataBean> bannerList;
    public final ArrayList<HomeNewsFlashBean.DataBean> newsFlashList;
    /**
     * Replaced in onStart rather than reused, because a cancelled Timer cannot schedule again.
     */
    public Timer flashTimer;
    /**
     * Raw map from a boxed view id to its View, built lazily by findCachedView.
     */
    public HashMap viewCache;

    public HomeFragment() {
        this.dataSource = MainFragment.Companion.getMain();
        this.bannerList = new ArrayList<>();
        this.newsFlashList = new ArrayList<>();
        this.flashTimer = new Timer();
    }

    /**
     * Titles and images are added in the same loop, so title i always belongs to image i; an empty
     * list starts the banner with no slides. Needs the view to exist, since the banner comes from
     * findCachedView.
     */
    public final void renderBanners(List<? extends HomeBannerBean.DataBean> bannerList) {
        ArrayList<String> titleList = new ArrayList<>();
        ArrayList imageList = new ArrayList();

        for (HomeBannerBean.DataBean item : bannerList) {
            titleList.add(item.getTitle());
            imageList.add(item.getImg());
        }

        ((Banner) this.findCachedView(ViewIds.ban_homeBanner)).setBannerTitles(titleList).setImages(imageList).start();
    }

    public final void requestBanners() {
        // The result is handled by BannerCallback, which is given this fragment.
        HomeBannerBean.post("yy", "", new BannerCallback(this));
    }

    public final void requestNewsFlash() {
        HomeNewsFlashBean.post("1", new NewsFlashCallback(this));
    }

    public final void setupTabs() {
        // Page order must match the tab titles below: tab 0 opens the first fragment, tab 1 the
        // second.
        List tabFragments = Arrays.asList(new Fragment[]{NewsListFragment.Companion.newInstance("4"), NewsListFragment.Companion.newInstance("5")});
        ViewPager pager = (ViewPager) this.findCachedView(ViewIds.vp_homeNewsTabFragments);
        pager.setAdapter(new MainPagerAdapter(this, tabFragments, this.getChildFragmentManager()));
        // TabSelectListener moves the pager when a tab is tapped, and TabPageChangeListener is
        // given 21 and 14 for the titles; title 0 is set to 21sp directly because the first page
        // shows without any page-change event.
        ArrayList entityList = new ArrayList();
        entityList.add(new MyTabEntity("原油期货"));
        entityList.add(new MyTabEntity("国际原油"));
        ((CommonTabLayout) this.findCachedView(ViewIds.ctl_homeNewsTab)).setTabData(entityList);
        ((CommonTabLayout) this.findCachedView(ViewIds.ctl_homeNewsTab)).setOnTabSelectListener(new TabSelectListener(pager));
        ((ViewPager) this.findCachedView(ViewIds.vp_homeNewsTabFragments)).addOnPageChangeListener(new TabPageChangeListener((CommonTabLayout) this.findCachedView(ViewIds.ctl_homeNewsTab), 21.0F, 14.0F));
        ((CommonTabLayout) this.findCachedView(ViewIds.ctl_homeNewsTab)).getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 21.0F);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        this.hostActivity = this.getActivity();
        // Routes taps on the four shortcut buttons to onClick below.
        setClickListeners(rootView, R.id.ibtn_homeJumpCrudeOilQuotation, R.id.ibtn_homeJumpCrudeOilBlog, R.id.ibtn_homeJumpCrudeOilCollege, R.id.ibtn_homeJumpCrudeOilFamousPerson);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((Banner) this.findCachedView(ViewIds.ban_homeBanner)).stopAutoPlay();
        // Nulling this makes a NewsFlashTask still on the timer thread cancel its timer on its
        // next tick; cancel and purge below stop the timer directly as well.
        this.hostActivity = null;
        this.flashTimer.cancel();
        this.flashTimer.purge();
        // Drops the old views so the next view's lookups start fresh.
        this.clearViewCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        // With cached banners, the loading bar is hidden (INVISIBLE, which keeps its
        // space) and the banners are drawn again into the new view.
        if (this.bannerList.isEmpty()) {
            this.requestBanners();
        } else {
            ProgressBar loadingBar = (ProgressBar) this.findCachedView(ViewIds.pb_homeBannerLoad);
            loadingBar.setVisibility(View.INVISIBLE);
            this.renderBanners(this.bannerList);
        }

        if (this.newsFlashList.isEmpty()) {
            this.requestNewsFlash();
        } else {
            // A cancelled java.util.Timer rejects new tasks, and onDestroyView cancels the old
            // one, so each restart needs a fresh Timer. The old one is cancelled here too, for a
            // restart that kept the view. The first tick runs at once, then one every
            // refreshIntervalMs.
            this.flashTimer.cancel();
            this.flashTimer = new Timer();
            this.flashTimer.schedule(new HomeFragment.NewsFlashTask(), 0L, this.refreshIntervalMs);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so getView is set and findCachedView can resolve the banner,
        // box and tab views.
        super.onViewCreated(view, savedInstanceState);
        ((Banner) this.findCachedView(ViewIds.ban_homeBanner)).setBannerStyle(3).setImageLoader(new HomeFragment.BannerImageLoader()).setOnBannerListener(new BannerClickListener(this));
        ((QMUILinearLayout) this.findCachedView(ViewIds.qll_homeBoxNewsFlash)).setRadiusAndShadow(5, 10, 1.0F);
        this.setupTabs();
    }

    @Override
    public void onClick(View view) {
        // A null view or an id not listed here falls through to the toast.
        MainFragment router = MainFragment.Companion.getMain();
        if (view != null && view.getId() == R.id.ibtn_homeJumpCrudeOilQuotation) {
            router.startFragment(new QuotationsFragment());
        } else if (view != null && view.getId() == R.id.ibtn_homeJumpCrudeOilBlog) {
            router.startFragment(new BlogFragment());
        } else if (view != null && view.getId() == R.id.ibtn_homeJumpCrudeOilCollege) {
            router.startFragment(NewsTitleListFragment.newInstance("14", "原油学院"));
        } else if (view != null && view.getId() == R.id.ibtn_homeJumpCrudeOilFamousPerson) {
            router.startFragment(NewsTitleListFragment.newInstance("20", "原油名家"));
        } else {
            ToastUtil.show("找不到家了!!");
        }

    }

    // Looks a view up by id once and keeps it until the view is destroyed.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View) this.viewCache.get(id);
        if (cached == null) {
            View root = this.getView();
            // Before the view exists or after it is destroyed, null is returned without caching
            // anything.
            if (root == null) {
                return null;
            }

            cached = root.findViewById(id);
            // An id missing from the layout stores null, so it is searched again on the next call.
            this.viewCache.put(id, cached);
        }

        return cached;
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Static accessors give the callback classes the same fields and methods; this returns null
     * after onDestroyView.
     */
    public static final Activity accessHostActivity(HomeFragment fragment) {
        return fragment.hostActivity;
    }

    public static final void accessRenderBanners(HomeFragment fragment, List bannerList) {
        fragment.renderBanners(bannerList);
    }

    private final class BannerImageLoader extends ImageLoader {
        public BannerImageLoader() {
        }

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Glide loads each entry taken from getImg in renderBanners into the slide's
            // ImageView.
            RequestBuilder<Drawable> request = Glide.with(context).load(path);
            request.into(imageView);
        }
    }

    // Rotates the news flash text; stops itself once the fragment has lost its activity.
    final class NewsFlashTask extends TimerTask {
        /**
         * Index of the next news flash; with three items it runs 0, 1, 2, 0.
         */
        public int flashIndex;

        public NewsFlashTask() {
        }

        @Override
        public void run() {
            if (hostActivity == null) {
                flashTimer.cancel();
            } else {
                // With an empty list nothing is posted and the index stays where it is.
                if (!newsFlashList.isEmpty()) {
                    ((TextView) HomeFragment.this.findCachedView(ViewIds.tv_homeNewsFlash)).post(new FlashTextTick(HomeFragment.this, this));
                    ++this.flashIndex;
                    // The reset also covers a list that shrank: index 5 on a one-item list becomes
                    // 6, which is not less than 1, so it goes back to 0.
                    if (this.flashIndex >= newsFlashList.size()) {
                        this.flashIndex = 0;
                    }
                }

            }
        }

        public final int getFlashIndex() {
            return this.flashIndex;
        }
    }
}
