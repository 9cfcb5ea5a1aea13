/*
 * Connects UserCollectionFragment to its layout. The constructor finds the back button, the title
 * text, the RecyclerView and the refresh layout by id and stores them in the fragment. It attaches
 * a ViewClickListener to the button and to the title and keeps those two views. unbind detaches
 * the two listeners and nulls every field it set.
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

public class UserCollectionFragment_ViewBinding implements Unbinder {
  public UserCollectionFragment target;

  public View ibtnTopOutView;
  public View tvTopTitleView;

  public UserCollectionFragment_ViewBinding(final UserCollectionFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws when its id is missing, so a layout without any one of these
    // four ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.ibtn_topOut, "field 'ibtnTopOut' and method 'onViewClicked'");
    target.ibtnTopOut = Utils.castView(view, R.id.ibtn_topOut, "field 'ibtnTopOut'", ImageButton.class);
    ibtnTopOutView = view;
    view.setOnClickListener(new ViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_topTitle, "field 'tvTopTitle' and method 'onViewClicked'");
    target.tvTopTitle = Utils.castView(view, R.id.tv_topTitle, "field 'tvTopTitle'", TextView.class);
    tvTopTitleView = view;
    view.setOnClickListener(new ViewClickListener(this, target));
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlListLoad = Utils.findRequiredViewAsType(source, R.id.srl_listLoad, "field 'srlListLoad'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserCollectionFragment target = this.target;
    // Nulling target before clearing the fields makes a repeated unbind throw rather than act
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnTopOut = null;
    target.tvTopTitle = null;
    target.rvList = null;
    target.srlListLoad = null;

    ibtnTopOutView.setOnClickListener(null);
    ibtnTopOutView = null;
    tvTopTitleView.setOnClickListener(null);
    tvTopTitleView = null;
  }
}
