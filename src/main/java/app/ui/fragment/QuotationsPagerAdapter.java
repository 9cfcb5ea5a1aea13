/*
 * Adds page titles to MainPagerAdapter by reading the titles array at the page position.
 */
package app.ui.fragment;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.ui.BaseFragment;

/**
 * The quotation pages, with the tab titles as page titles.
 */
public class QuotationsPagerAdapter extends MainPagerAdapter {
    public final String[] titles;

    public QuotationsPagerAdapter(BaseFragment host, List<QuotationListFragment> fragments, String[] titles, FragmentManager manager) {
        super(host, fragments, manager);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as there are fragments, or this index goes out of
        // bounds.
        return titles[position];
    }
}
