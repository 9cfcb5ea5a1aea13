/*
 * Looks up the image, author, title and time views of a news row by id and stores them in the
 * holder. unbind sets them back to null. A missing or mistyped view makes the lookup fail, so the
 * layout must define all four ids.
 */
package com.valnerix.yjw.crudeoilplatform.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.valnerix.yjw.crudeoilplatform.R;

public class NewsAdapter$HomeNewsVH_ViewBinding implements Unbinder {
  public NewsAdapter.HomeNewsVH target;

  public NewsAdapter$HomeNewsVH_ViewBinding(NewsAdapter.HomeNewsVH target, View source) {
    this.target = target;

    target.qrivNewsImage = Utils.findRequiredViewAsType(source, R.id.qriv_newsImage, "field 'qrivNewsImage'", QMUIRadiusImageView.class);
    target.tvNewsName = Utils.findRequiredViewAsType(source, R.id.tv_newsName, "field 'tvNewsName'", TextView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_newsTitle, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_newsTime, "field 'tvNewsTime'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsAdapter.HomeNewsVH target = this.target;
    // target is nulled right after this check, so the binding can be released only once and a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrivNewsImage = null;
    target.tvNewsName = null;
    target.tvNewsTitle = null;
    target.tvNewsTime = null;
  }
}
