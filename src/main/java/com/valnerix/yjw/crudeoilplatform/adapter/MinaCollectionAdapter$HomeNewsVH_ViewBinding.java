/*
 * Finds the single image view of a collection row and stores it in the holder, then clears it on
 * unbind.
 */
package com.valnerix.yjw.crudeoilplatform.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.valnerix.yjw.crudeoilplatform.R;

public class MinaCollectionAdapter$HomeNewsVH_ViewBinding implements Unbinder {
  public MinaCollectionAdapter.HomeNewsVH target;

  public MinaCollectionAdapter$HomeNewsVH_ViewBinding(MinaCollectionAdapter.HomeNewsVH target, View source) {
    this.target = target;

    target.qrivMinaCollection = Utils.findRequiredViewAsType(source, R.id.qriv_minaCollection, "field 'qrivMinaCollection'", QMUIRadiusImageView.class);
  }

  @Override
  public void unbind() {
    MinaCollectionAdapter.HomeNewsVH target = this.target;
    // After one unbind the target is null, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrivMinaCollection = null;
  }
}
