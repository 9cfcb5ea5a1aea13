/*
 * Binds the user name, time and content text views of a reply row to the holder's fields by
 * resource id, and nulls them on unbind. The layout must contain all three ids, or the required
 * lookup fails when the holder is created.
 */
package com.valnerix.yjw.crudeoilplatform.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnerix.yjw.crudeoilplatform.R;

public class ReplyAllAdapter$ReplyHolder_ViewBinding implements Unbinder {
  public ReplyAllAdapter.ReplyHolder target;

  public ReplyAllAdapter$ReplyHolder_ViewBinding(ReplyAllAdapter.ReplyHolder target, View source) {
    this.target = target;

    target.tvReplyUserName = Utils.findRequiredViewAsType(source, R.id.tv_replyUserName, "field 'tvReplyUserName'", TextView.class);
    target.tvReplyUserTime = Utils.findRequiredViewAsType(source, R.id.tv_replyUserTime, "field 'tvReplyUserTime'", TextView.class);
    target.tvReplyUserContent = Utils.findRequiredViewAsType(source, R.id.tv_replyUserContent, "field 'tvReplyUserContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ReplyAllAdapter.ReplyHolder target = this.target;
    // unbind can succeed only once, because the target is cleared next and a later call lands on
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReplyUserName = null;
    target.tvReplyUserTime = null;
    target.tvReplyUserContent = null;
  }
}
