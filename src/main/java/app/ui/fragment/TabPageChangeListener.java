package app.ui.fragment;

import android.util.TypedValue;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;

/**
 * Turning the page selects the tab of the same position. Given two sizes (sp), the selected tab's
 * title takes the first and the others the second.
 */
public class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final CommonTabLayout tabs;
    public final float selectedSize;
    public final float normalSize;

    public TabPageChangeListener(CommonTabLayout tabs, float selectedSize, float normalSize) {
        this.tabs = tabs;
        this.selectedSize = selectedSize;
        this.normalSize = normalSize;
    }

    public TabPageChangeListener(CommonTabLayout tabs) {
        this(tabs, 0, 0);
    }

    @Override
    public void onPageSelected(int position) {
        tabs.setCurrentTab(position);
        if (selectedSize == 0) return;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, i == position ? selectedSize : normalSize);
        }
    }
}
