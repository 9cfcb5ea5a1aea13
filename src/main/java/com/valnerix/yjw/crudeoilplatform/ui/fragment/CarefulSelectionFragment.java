/*
 * Builds a page with three swipeable news tabs and two image buttons that open news title lists.
 * onCreateView binds the views and then calls initTabs. initTabs fills a ViewPager with three
 * NewsListFragment pages and links it to a CommonTabLayout in both directions: selecting a tab
 * moves the pager, and a page change updates the tabs and their text size. Each button opens a
 * NewsTitleListFragment with a fixed id and title, through the static MainFragment.main.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.valnerix.yjw.crudeoilplatform.R;
import com.valnerix.yjw.crudeoilplatform.entity.tab.MyTabEntity;

import app.ui.BaseFragment;
import app.ui.fragment.MainPagerAdapter;
import app.ui.fragment.TabPageChangeListener;
import app.ui.fragment.TabSelectListener;
import app.ui.fragment.MainFragment;

import java.util.ArrayList;

/**
 * 精选页面
 */

public class CarefulSelectionFragment extends BaseFragment {
    public Activity activity;
    public CommonTabLayout ctlCarefulSelectionTab;// 菜单栏
    public ImageButton ibtnCarefulSelectionJumpFinancialStrategy;
    public ImageButton ibtnCarefulSelectionJumpInvestmentSkills;
    public ViewPager vpCarefulSelectionTabFragment;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_careful_selection, container, false);
        ButterKnife.bind(this, view);

        activity = getActivity();
        // initTabs uses the bound pager and tab layout, so it must run after ButterKnife.bind.
        initTabs();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity = null;
    }

    /**
     * The binding's lookup messages name this method for both image buttons. Any other id falls
     * through the switch and does nothing.
     */
    public void onViewClicked(View view) {
        NewsTitleListFragment newsTitleListFragment;
        switch (view.getId()) {
            case R.id.ibtn_carefulSelectionJumpInvestmentSkills:// 点击了投资技巧
                // 跳转到新闻标题列表页面
                newsTitleListFragment = NewsTitleListFragment.newInstance("17", "投资技巧");
                // MainFragment.main is a static reference, and it must already be set when either
                // button is clicked.
                MainFragment.main.startFragment(newsTitleListFragment);
                break;
            case R.id.ibtn_carefulSelectionJumpFinancialStrategy:// 点击了理财攻略
                // 跳转到新闻标题列表页面
                newsTitleListFragment = NewsTitleListFragment.newInstance("18", "理财攻略");
                MainFragment.main.startFragment(newsTitleListFragment);
                break;
        }
    }


    /**
     * 初始化菜单和ViewPager
     */
    public final void initTabs() {
        // A position in this array matches the same position in tabEntities below: page 0 goes
        // with the first title. Both lists must keep the same order and length.
        Fragment[] fragments = {NewsListFragment.newInstance("20"), NewsListFragment.newInstance("21"), NewsListFragment.newInstance("22")};// 用来返回要显示的Fragment

        // 设置菜单栏
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();// 装菜单栏每个选项的文字
        // The page listener receives the sizes 21 and 14. The initial call below also
        // uses 21 (in SP), so a new enlarged size must be changed in both places.
        tabEntities.add(new MyTabEntity("原油名家"));
        tabEntities.add(new MyTabEntity("贵金属名家"));
        tabEntities.add(new MyTabEntity("外汇名家"));

        // ViewPager加载Fragment
        vpCarefulSelectionTabFragment.setAdapter(new MainPagerAdapter(this,getChildFragmentManager(),fragments));
        // 装载菜单
        ctlCarefulSelectionTab.setTabData(tabEntities);

        // 菜单的点击事件
        ctlCarefulSelectionTab.setOnTabSelectListener(new TabSelectListener(vpCarefulSelectionTabFragment));
        // ViewPager的页面改变事件(菜单也会变化)
        vpCarefulSelectionTabFragment.addOnPageChangeListener(new TabPageChangeListener(ctlCarefulSelectionTab,21,14));

        // 初始选中的第一个选项使用放大的文字
        ctlCarefulSelectionTab.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
    }
}
