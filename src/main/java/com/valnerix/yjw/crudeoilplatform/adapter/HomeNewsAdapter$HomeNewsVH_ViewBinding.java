/*
 * Looks up the four views of a news row by resource id and stores them in the holder's public
 * fields, then sets those fields back to null on unbind. Utils.findRequiredViewAsType fails if an
 * id is missing from the inflated row or the view has the wrong type, so the layout has to contain
 * all four.
 */
package com.valnerix.yjw.crudeoilplatform.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.valnerix.yjw.crudeoilplatform.R;

public class HomeNewsAdapter$HomeNewsVH_ViewBinding implements Unbinder {
  public HomeNewsAdapter.HomeNewsVH target;

  public HomeNewsAdapter$HomeNewsVH_ViewBinding(HomeNewsAdapter.HomeNewsVH target, View source) {
    this.target = target;

    target.qrivHomeNewsImage = Utils.findRequiredViewAsType(source, R.id.qriv_homeNewsImage, "field 'qrivHomeNewsImage'", QMUIRadiusImageView.class);
    target.tvHomeNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_homeNewsTitle, "field 'tvHomeNewsTitle'", TextView.class);
    target.tvHomeNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_homeNewsTime, "field 'tvHomeNewsTime'", TextView.class);
    target.tvHomeNewsReadNum = Utils.findRequiredViewAsType(source, R.id.tv_homeNewsReadNum, "field 'tvHomeNewsReadNum'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeNewsAdapter.HomeNewsVH target = this.target;
    // Because target is cleared on the next line, a second unbind call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrivHomeNewsImage = null;
    target.tvHomeNewsTitle = null;
    target.tvHomeNewsTime = null;
    target.tvHomeNewsReadNum = null;
  }
}
