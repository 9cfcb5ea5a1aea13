/*
 * Binds BlogFragment's back button, title, list and refresh layout from the inflated layout, and
 * clears them again on unbind. Each lookup is required, so a missing id or a view of another type
 * fails at bind time with a message naming the field. No click listeners are set here.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.valnerix.yjw.crudeoilplatform.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class BlogFragment_ViewBinding implements Unbinder {
    public BlogFragment target;

    public BlogFragment_ViewBinding(BlogFragment target, View source) {
        this.target = target;

        target.ibtnTopOut = Utils.findRequiredViewAsType(source, R.id.ibtn_topOut, "field 'ibtnTopOut'", ImageButton.class);
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_topTitle, "field 'tvTopTitle'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.srlListLoad = Utils.findRequiredViewAsType(source, R.id.srl_listLoad, "field 'srlListLoad'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BlogFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ibtnTopOut = null;
        target.tvTopTitle = null;
        target.rvList = null;
        target.srlListLoad = null;
    }
}
