/*
 * Builds a two-page tabbed screen. onCreateView inflates the layout, binds the tab strip and the
 * pager, then calls setupTabs. setupTabs fills the pager with a CarefulSelectionFragment and a
 * ForumFragment through MainPagerAdapter and gives the tab strip two titles in the same order. The
 * strip and the pager are wired both ways: a TabSelectListener on the tabs holds the pager, and a
 * TabPageChangeListener on the pager holds the tabs, with 21 and 14 as its two sizes.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.ui.BaseFragment;
import app.ui.fragment.ForumFragment;
import app.ui.fragment.MainPagerAdapter;
import app.ui.fragment.TabPageChangeListener;
import app.ui.fragment.TabSelectListener;

import butterknife.ButterKnife;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.valnerix.yjw.crudeoilplatform.R;
import com.valnerix.yjw.crudeoilplatform.entity.tab.MyTabEntity;

import java.util.ArrayList;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class SquareFragment extends BaseFragment {

    public CommonTabLayout ctlSquareTab;
    public ViewPager vpSquareTabFragment;


    public Activity activity;

    // setupTabs must run after binding, since it dereferences both the pager and the tab strip.
    // Index i in the fragments array and index i in tabEntities describe the same page.
    public final void setupTabs() {
        Fragment[] fragments = {new CarefulSelectionFragment(),new ForumFragment()};
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new MyTabEntity("精选"));
        tabEntities.add(new MyTabEntity("论坛"));

        vpSquareTabFragment.setAdapter(new MainPagerAdapter(this,getChildFragmentManager(),fragments));
        ctlSquareTab.setTabData(tabEntities);
        ctlSquareTab.setOnTabSelectListener(new TabSelectListener(vpSquareTabFragment));
        vpSquareTabFragment.addOnPageChangeListener(new TabPageChangeListener(ctlSquareTab, 21.0F, 14.0F));
        // Tab 0 starts at size 21 in scaled pixels, since it is the page shown first.
        ctlSquareTab.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_square,container,false);
        ButterKnife.bind(this,v);
        activity = getActivity();

        setupTabs();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity = null;
    }
}
