/*
 * ButterKnife binding for ForumCommentAdapter.ViewHolder. The constructor finds five views of a
 * comment row by id, checks each against its type and assigns it to the holder's matching public
 * field; unbind reverses this by nulling the same five fields. A missing id or wrong view type
 * makes findRequiredViewAsType throw during construction, before the holder can be used.
 */
package com.valnerix.yjw.crudeoilplatform.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.valnerix.yjw.crudeoilplatform.R;

import butterknife.internal.Utils;

public class ForumCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ForumCommentAdapter.ViewHolder target;

  public ForumCommentAdapter$ViewHolder_ViewBinding(ForumCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.qrivCommentUserImage = Utils.findRequiredViewAsType(source, R.id.qriv_commentUserImage, "field 'qrivCommentUserImage'", QMUIRadiusImageView.class);
    target.tvCommentUserAttention = Utils.findRequiredViewAsType(source, R.id.tv_commentUserAttention, "field 'tvCommentUserAttention'", TextView.class);
    target.tvCommentUserName = Utils.findRequiredViewAsType(source, R.id.tv_commentUserName, "field 'tvCommentUserName'", TextView.class);
    target.tvCommentUserContent = Utils.findRequiredViewAsType(source, R.id.tv_commentUserContent, "field 'tvCommentUserContent'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_commentTime, "field 'tvCommentTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the method still clear the views,
    // while any later unbind throws IllegalStateException.
    ForumCommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrivCommentUserImage = null;
    target.tvCommentUserAttention = null;
    target.tvCommentUserName = null;
    target.tvCommentUserContent = null;
    target.tvCommentTime = null;
  }
}
