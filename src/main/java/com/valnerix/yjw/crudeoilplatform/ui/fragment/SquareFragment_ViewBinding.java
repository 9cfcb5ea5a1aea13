/*
 * Connects SquareFragment to its layout by finding the tab strip and the pager by id, casting each
 * to its type and storing it in the fragment's fields. unbind nulls both fields and the stored
 * target, so a second call throws IllegalStateException.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.valnerix.yjw.crudeoilplatform.R;

import butterknife.internal.Utils;

public class SquareFragment_ViewBinding implements Unbinder {
  public SquareFragment target;

  public SquareFragment_ViewBinding(SquareFragment target, View source) {
    this.target = target;

    target.ctlSquareTab = Utils.findRequiredViewAsType(source, R.id.ctl_squareTab, "field 'ctlSquareTab'", CommonTabLayout.class);
    target.vpSquareTabFragment = Utils.findRequiredViewAsType(source, R.id.vp_squareTabFragment, "field 'vpSquareTabFragment'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SquareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctlSquareTab = null;
    target.vpSquareTabFragment = null;
  }
}
