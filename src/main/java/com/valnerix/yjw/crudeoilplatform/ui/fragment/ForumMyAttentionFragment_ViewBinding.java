/*
 * Binds ForumMyAttentionFragment's back button, title, list and refresh layout, and sets a
 * ViewClickListener on the back button and on the title. Both clickable views are kept in this
 * binding so unbind can detach their listeners after the fragment's fields are nulled. Lookups are
 * required and fail at bind time on a missing id or a wrong view type.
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

import app.ui.ViewClickListener;


public class ForumMyAttentionFragment_ViewBinding implements Unbinder {
    public ForumMyAttentionFragment target;

    public View viewTopOut;

    public View viewTopTitle;

    public ForumMyAttentionFragment_ViewBinding(final ForumMyAttentionFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ibtn_topOut, "field 'ibtnTopOut' and method 'onViewClicked'");
        target.ibtnTopOut = Utils.castView(view, R.id.ibtn_topOut, "field 'ibtnTopOut'", ImageButton.class);
        viewTopOut = view;
        view.setOnClickListener(new ViewClickListener(this, target));
        // The title also gets a click listener, but onViewClicked only acts on the back button id,
        // so a title click changes nothing.
        view = Utils.findRequiredView(source, R.id.tv_topTitle, "field 'tvTopTitle' and method 'onViewClicked'");
        target.tvTopTitle = Utils.castView(view, R.id.tv_topTitle, "field 'tvTopTitle'", TextView.class);
        viewTopTitle = view;
        view.setOnClickListener(new ViewClickListener(this, target));
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.srlListLoad = Utils.findRequiredViewAsType(source, R.id.srl_listLoad, "field 'srlListLoad'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ForumMyAttentionFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ibtnTopOut = null;
        target.tvTopTitle = null;
        target.rvList = null;
        target.srlListLoad = null;

        // Listeners are removed after the fields are cleared, using the views stored at bind time.
        viewTopOut.setOnClickListener(null);
        viewTopOut = null;
        viewTopTitle.setOnClickListener(null);
        viewTopTitle = null;
    }
}
