/*
 * Looks up a video row's JzvdStd player, title and read-count texts, and like and collect buttons
 * by resource id, and stores them in the holder's fields. unbind sets all five back to null. Every
 * id is required, so a row layout lacking any of them fails while the holder is constructed.
 */
package com.valnerix.yjw.crudeoilplatform.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.valnerix.yjw.crudeoilplatform.R;

public class UserCollectionAdapter$HomeNewsVH_ViewBinding implements Unbinder {
  public UserCollectionAdapter.HomeNewsVH target;

  public UserCollectionAdapter$HomeNewsVH_ViewBinding(UserCollectionAdapter.HomeNewsVH target, View source) {
    this.target = target;

    target.jsVideoPlay = Utils.findRequiredViewAsType(source, R.id.js_videoPlay, "field 'jsVideoPlay'", JzvdStd.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_videoTitle, "field 'tvVideoTitle'", TextView.class);
    target.tvVideoReadNum = Utils.findRequiredViewAsType(source, R.id.tv_videoReadNum, "field 'tvVideoReadNum'", TextView.class);
    target.ibtnVideoLaud = Utils.findRequiredViewAsType(source, R.id.ibtn_videoLaud, "field 'ibtnVideoLaud'", ImageButton.class);
    target.ibtnVideoCollection = Utils.findRequiredViewAsType(source, R.id.ibtn_videoCollection, "field 'ibtnVideoCollection'", ImageButton.class);
  }

  @Override
  public void unbind() {
    UserCollectionAdapter.HomeNewsVH target = this.target;
    // The target is cleared after this check, so a second unbind call throws instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jsVideoPlay = null;
    target.tvVideoTitle = null;
    target.tvVideoReadNum = null;
    target.ibtnVideoLaud = null;
    target.ibtnVideoCollection = null;
  }
}
