/*
 * Serves a fixed list of fragments to a ViewPager. The position indexes the list directly, and the
 * page count is the list's size.
 */
package app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Arrays;
import java.util.List;

import app.ui.BaseFragment;

/**
 * A pager of fixed pages, one fragment each. Only the page shown is resumed.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    public final BaseFragment host;
    public final List<? extends Fragment> fragments;

    public MainPagerAdapter(BaseFragment host, List<? extends Fragment> fragments, FragmentManager manager) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, pages off screen stay at STARTED and only
        // the current page reaches RESUMED.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.host = host;
        this.fragments = fragments;
    }

    public MainPagerAdapter(BaseFragment host, FragmentManager manager, Fragment[] fragments) {
        // Arrays.asList wraps the array, so the pages keep the array's order and the list has a
        // fixed size.
        this(host, Arrays.asList(fragments), manager);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
