/*
 * Binds the list and refresh layout to NewsListFragment when ButterKnife.bind runs, and nulls both
 * in unbind; neither view gets a click listener.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnerix.yjw.crudeoilplatform.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsListFragment_ViewBinding implements Unbinder {
    public NewsListFragment target;

    public NewsListFragment_ViewBinding(NewsListFragment target, View source) {
        this.target = target;

        // Both views are required, so a missing id makes this constructor throw.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.srlListLoad = Utils.findRequiredViewAsType(source, R.id.srl_listLoad, "field 'srlListLoad'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NewsListFragment target = this.target;
        this.target = null;

        target.rvList = null;
        target.srlListLoad = null;
    }
}
