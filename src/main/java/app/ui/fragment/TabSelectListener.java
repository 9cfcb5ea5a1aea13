package app.ui.fragment;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Tapping a tab shows the page of the same position.
 */
public class TabSelectListener implements OnTabSelectListener {
    public final ViewPager pager;

    public TabSelectListener(ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onTabSelect(int position) {
        pager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {
    }
}
