/*
 * Builds the video section: a tab layout with five titled tabs above a ViewPager holding five
 * VideosListFragment pages, one per channel code. onViewCreated runs setupTabs, which sets the tab
 * data, creates the pages and links tabs and pager. The link uses two listeners: the tab-select
 * listener gets the pager, and the page-change listener gets the tab layout. Views are found
 * through a cache that onDestroyView empties.
 */
package app.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.valnerix.yjw.crudeoilplatform.R;
import com.valnerix.yjw.crudeoilplatform.entity.tab.MyTabEntity;

import app.ViewIds;
import app.ui.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class VideosTabFragment extends BaseFragment {

    public HashMap viewCache;
    public Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_videos, container, false);
        activity = getActivity();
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

    public final void setupTabs() {
        // Titles are added in the same order as the page fragments below; tab i and page i must
        // describe the same channel.
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new MyTabEntity("原油"));
        tabEntities.add(new MyTabEntity("期货"));
        tabEntities.add(new MyTabEntity("外汇"));
        tabEntities.add(new MyTabEntity("贵金属"));
        tabEntities.add(new MyTabEntity("现货"));
        // Each page receives its channel code through newInstance; changing the order here without
        // changing the titles would mismatch tabs and pages.
        List fragments = Arrays.asList(new Fragment[]{
                VideosListFragment.Companion.newInstance("226"),
                VideosListFragment.Companion.newInstance("231"),
                VideosListFragment.Companion.newInstance("228"),
                VideosListFragment.Companion.newInstance("235"),
                VideosListFragment.Companion.newInstance("232")
        });
        ((CommonTabLayout) findCachedViewById(ViewIds.ctl_videosTab)).setTabData(tabEntities);
        ((CommonTabLayout) findCachedViewById(ViewIds.ctl_videosTab)).setOnTabSelectListener(new TabSelectListener((ViewPager) findCachedViewById(ViewIds.vp_videosTabFragments)));
        // The pager looked up here is the same cached view already handed to the tab-select
        // listener above.
        ViewPager pager = (ViewPager) findCachedViewById(ViewIds.vp_videosTabFragments);
        // The pager adapter uses the child fragment manager, so the five list pages belong to this
        // fragment.
        pager.setAdapter(new MainPagerAdapter(this, fragments, getChildFragmentManager()));
        pager.addOnPageChangeListener(new TabPageChangeListener((CommonTabLayout) findCachedViewById(ViewIds.ctl_videosTab)));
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
                // Returns null without caching while no view exists, so setupTabs must only run
                // after the view is created.
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
