/*
 * Connects NewsTitleListFragment to its inflated layout. The constructor finds the back button,
 * the title text and the content frame by id and stores them in the fragment's fields. It attaches
 * a ViewClickListener to the button and to the title, and keeps both views so that unbind can
 * detach those listeners. unbind also nulls every field it set.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;


import butterknife.Unbinder;

import com.valnerix.yjw.crudeoilplatform.R;

import butterknife.internal.Utils;

import app.ui.ViewClickListener;

public class NewsTitleListFragment_ViewBinding implements Unbinder {
  public NewsTitleListFragment target;

  public View ibtnTopOutView;
  public View tvTopTitleView;

  public NewsTitleListFragment_ViewBinding(final NewsTitleListFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws when the id is absent from the layout, so the layout must
    // contain all three ids for binding to succeed.
    view = Utils.findRequiredView(source, R.id.ibtn_topOut, "field 'ibtnTopOut' and method 'onViewClicked'");
    target.ibtnTopOut = Utils.castView(view, R.id.ibtn_topOut, "field 'ibtnTopOut'", ImageButton.class);
    ibtnTopOutView = view;
    view.setOnClickListener(new ViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_topTitle, "field 'tvTopTitle' and method 'onViewClicked'");
    target.tvTopTitle = Utils.castView(view, R.id.tv_topTitle, "field 'tvTopTitle'", TextView.class);
    tvTopTitleView = view;
    view.setOnClickListener(new ViewClickListener(this, target));
    target.flBlankContent = Utils.findRequiredViewAsType(source, R.id.fl_blankContent, "field 'flBlankContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NewsTitleListFragment target = this.target;
    // target is cleared first, so a second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnTopOut = null;
    target.tvTopTitle = null;
    target.flBlankContent = null;

    ibtnTopOutView.setOnClickListener(null);
    ibtnTopOutView = null;
    tvTopTitleView.setOnClickListener(null);
    tvTopTitleView = null;
  }
}
