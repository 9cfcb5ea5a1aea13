/*
 * ButterKnife binding for BlogAdapter.HomeNewsVH. The constructor looks up four views in the item
 * view by id, casts each to its declared type and stores it in the holder's public fields; unbind
 * later nulls those fields. Utils.findRequiredViewAsType throws when an id is absent or has the
 * wrong type, naming the field in its message.
 */
package com.valnerix.yjw.crudeoilplatform.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.valnerix.yjw.crudeoilplatform.R;

import butterknife.internal.Utils;

public class BlogAdapter$HomeNewsVH_ViewBinding implements Unbinder {
  public BlogAdapter.HomeNewsVH target;

  public BlogAdapter$HomeNewsVH_ViewBinding(BlogAdapter.HomeNewsVH target, View source) {
    this.target = target;

    target.qrivHomeNewsImage = Utils.findRequiredViewAsType(source, R.id.qriv_homeNewsImage, "field 'qrivHomeNewsImage'", QMUIRadiusImageView.class);
    target.tvHomeNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_homeNewsTitle, "field 'tvHomeNewsTitle'", TextView.class);
    target.tvHomeNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_homeNewsTime, "field 'tvHomeNewsTime'", TextView.class);
    target.tvHomeNewsReadNum = Utils.findRequiredViewAsType(source, R.id.tv_homeNewsReadNum, "field 'tvHomeNewsReadNum'", TextView.class);
  }

  @Override
  public void unbind() {
    BlogAdapter.HomeNewsVH target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrivHomeNewsImage = null;
    target.tvHomeNewsTitle = null;
    target.tvHomeNewsTime = null;
    target.tvHomeNewsReadNum = null;
  }
}
