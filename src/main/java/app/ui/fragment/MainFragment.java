/*
 * Builds the main four-tab screen: a QMUI tab segment linked to a ViewPager whose pages are the
 * home, videos, square and MinaFragment screens. onCreateView also stores this instance in the
 * static field main, which Companion.getMain hands to other screens; ForumFragment uses it to
 * start new screens. onViewCreated runs setupTabs, which adds the tabs built by createTabItem,
 * creates the page fragments and binds the segment to the pager. View lookups go through a cache
 * that onDestroyView empties.
 */
package app.ui.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.valnerix.yjw.crudeoilplatform.R;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.MinaFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.SquareFragment;

import app.ViewIds;
import app.ui.BaseFragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class MainFragment extends BaseFragment {
    /**
     * Written in onCreateView each time a view is created, so it refers to the latest MainFragment
     * that created one; onDestroyView leaves it unchanged.
     */
    public static MainFragment main;
    public static final Companion Companion = new Companion();
    public HashMap viewCache;
    public Activity activity;

    public static final MainFragment accessMain() {
        return main;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);
        activity = getActivity();
        // The instance is published before onViewCreated and setupTabs run, so child pages created
        // there find it already set when their own views are created.
        main = this;
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupTabs();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity = null;
        clearFindViewByIdCache();
    }

    /**
     * Tab order must match the order of the fragments list, because the segment pairs tab i with
     * pager page i; a new tab needs a fragment at the same index.
     */
    public final void setupTabs() {
        ((QMUITabSegment) findCachedViewById(ViewIds.qts_mainTab))
                .addTab(createTabItem(R.drawable.tab_home_unse, R.drawable.tab_home_se, "首页"))
                .addTab(createTabItem(R.drawable.tab_videos_unse, R.drawable.tab_videos_se, "视频"))
                .addTab(createTabItem(R.drawable.tab_square_unse, R.drawable.tab_square_se, "广场"))
                .addTab(createTabItem(R.drawable.tab_mina_unse, R.drawable.tab_mina_se, "我的"));
        List fragments = Arrays.asList(new Fragment[]{new HomeFragment(), new VideosTabFragment(), new SquareFragment(), new MinaFragment()});
        ViewPager pager = (ViewPager) findCachedViewById(ViewIds.vp_mainTabFragments);
        // The adapter uses the child fragment manager, so the pages belong to this fragment. The
        // false passed when linking the segment keeps the four tabs added above instead of
        // building tabs from the adapter's page titles.
        pager.setAdapter(new MainPagerAdapter(this, fragments, getChildFragmentManager()));
        ((QMUITabSegment) findCachedViewById(ViewIds.qts_mainTab)).setupWithViewPager(pager, false);
    }

    public final QMUITab createTabItem(int normalId, int checkedId, String text) {
        // Each tab shows normalDrawable while unselected and checkedDrawable while selected; the
        // drawables are loaded with no theme.
        Drawable normalDrawable = getResources().getDrawable(normalId, null);
        Drawable checkedDrawable = getResources().getDrawable(checkedId, null);
        // The same color is passed for both states, so the text does not change color when a tab
        // is selected.
        int textColor = Color.parseColor("#618ADF");
        // The builder comes from the live segment view, so this works only after the view exists;
        // before that the lookup returns null.
        return ((QMUITabSegment) findCachedViewById(ViewIds.qts_mainTab)).tabBuilder()
                .setNormalDrawable(normalDrawable).setSelectedDrawable(checkedDrawable)
                .setText(text).setColor(textColor, textColor)
                // Each state keeps its own drawable, untinted.
                .setDynamicChangeIconColor(false).skinChangeWithTintColor(false)
                .skinChangeNormalWithTintColor(false).skinChangeSelectedWithTintColor(false)
                .build(getContext());
    }

    public void clearFindViewByIdCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    // Looks up a view of the fragment's root by id and caches it.
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public static final class Companion {
        public Companion() {}

        public final MainFragment getMain() {
            // Returns null until some MainFragment has created its view.
            return MainFragment.accessMain();
        }
    }
}
