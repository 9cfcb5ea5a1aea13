/*
 * Hosts the quotations screen: a titled top bar with a back button, and a tab strip linked to a
 * ViewPager whose pages are QuotationListFragment instances, one per channel. The back button is
 * registered in onCreateView and handled in onClick, and the pager and tabs are built in
 * onViewCreated once the view exists.
 */
package app.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valnerix.yjw.crudeoilplatform.R;

import app.ViewIds;
import app.ui.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class QuotationsFragment extends BaseFragment {
    public HashMap viewCache;
    public Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_quotations, container, false);
        this.activity = getActivity();
        setClickListeners(contentView, new int[]{R.id.ibtn_topOut});
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View includeView = findCachedView(ViewIds.include_quotation);
        TextView textView = (TextView) includeView.findViewById(ViewIds.tv_topTitle);
        textView.setText("原油行情");
        initTabs();
    }

    public final void initTabs() {
        // Titles and channels are paired by index, six each, so the title at position 3 labels the
        // page for channel "10"; both arrays must keep the same length and order.
        String[] titles = {"基础链", "社交通讯", "物联网/DAG", "智能合约", "数据储存", "体育娱乐"};
        List<String> channels = Arrays.asList(new String[]{"2", "3", "4", "10", "9", "8"});
        ArrayList fragments = new ArrayList();
        for (String channel : channels) {
            fragments.add(QuotationListFragment.Companion.newInstance(channel));
        }
        ViewPager quotationsPage = (ViewPager) findCachedView(ViewIds.vp_quotationsTabFragment);
        // Keeps one page on each side of the current one alive, so neighbouring lists are not
        // rebuilt on every swipe.
        quotationsPage.setOffscreenPageLimit(1);
        // The child fragment manager nests the page fragments under this fragment rather than the
        // activity.
        quotationsPage.setAdapter(new QuotationsPagerAdapter(this, fragments, titles, getChildFragmentManager()));
        SlidingTabLayout slidingTabLayout = (SlidingTabLayout) findCachedView(ViewIds.stl_quotationsTab);
        slidingTabLayout.setViewPager(quotationsPage, titles);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the top back button is handled here; other clicks go only to the base class.
        if (v != null && v.getId() == R.id.ibtn_topOut) {
            pop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.activity = null;
        clearViewCache();
    }

    // Looks a view up by id once and keeps it for later calls.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // Ids are boxed to Integer keys; a null returned before the view exists is not cached.
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
