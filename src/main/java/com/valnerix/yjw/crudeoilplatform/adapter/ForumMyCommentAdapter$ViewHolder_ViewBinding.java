/*
 * ButterKnife binding for ForumMyCommentAdapter.ViewHolder, mapping the same five comment-row ids
 * as the ForumCommentAdapter binding onto this holder's fields. The constructor looks up each view
 * by id, verifies its type and stores it; a missing or mistyped view throws from
 * findRequiredViewAsType. unbind nulls all five fields so the holder no longer refers to the row's
 * views.
 */
package com.valnerix.yjw.crudeoilplatform.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.valnerix.yjw.crudeoilplatform.R;

import butterknife.internal.Utils;

public class ForumMyCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ForumMyCommentAdapter.ViewHolder target;

  public ForumMyCommentAdapter$ViewHolder_ViewBinding(ForumMyCommentAdapter.ViewHolder target,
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
    // target is read into a local and the field nulled first, so a repeated unbind hits the null
    // check and throws instead of clearing twice.
    ForumMyCommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrivCommentUserImage = null;
    target.tvCommentUserAttention = null;
    target.tvCommentUserName = null;
    target.tvCommentUserContent = null;
    target.tvCommentTime = null;
  }
}
