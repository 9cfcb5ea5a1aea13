/*
 * Connects UserInfoFragment to its layout. The constructor finds seven views by id and stores them
 * in the fragment's fields. It attaches a ViewClickListener to the back button, the logout button
 * and the update button and keeps those three views. The title and the three edit texts get fields
 * only, with no listener. unbind nulls the fields and detaches the three listeners.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;


import butterknife.Unbinder;

import com.valnerix.yjw.crudeoilplatform.R;

import butterknife.internal.Utils;

import app.ui.ViewClickListener;

public class UserInfoFragment_ViewBinding implements Unbinder {
  public UserInfoFragment target;

  public View ibtnTopOutView;
  public View butUserOutLoginView;
  public View butUserInfoUpdateView;

  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is missing, so the layout must define all seven ids. A
    // throw part way through leaves the fields assigned before it already set.
    view = Utils.findRequiredView(source, R.id.ibtn_topOut, "field 'ibtnTopOut' and method 'onViewClicked'");
    target.ibtnTopOut = Utils.castView(view, R.id.ibtn_topOut, "field 'ibtnTopOut'", ImageButton.class);
    ibtnTopOutView = view;
    view.setOnClickListener(new ViewClickListener(this, target));
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_topTitle, "field 'tvTopTitle'", TextView.class);
    target.etInfoName = Utils.findRequiredViewAsType(source, R.id.et_infoName, "field 'etInfoName'", EditText.class);
    target.etInfoSex = Utils.findRequiredViewAsType(source, R.id.et_infoSex, "field 'etInfoSex'", EditText.class);
    target.etInfoBirthday = Utils.findRequiredViewAsType(source, R.id.et_infoBirthday, "field 'etInfoBirthday'", EditText.class);
    view = Utils.findRequiredView(source, R.id.but_userOutLogin, "field 'butUserOutLogin' and method 'onViewClicked'");
    target.butUserOutLogin = Utils.castView(view, R.id.but_userOutLogin, "field 'butUserOutLogin'", Button.class);
    butUserOutLoginView = view;
    view.setOnClickListener(new ViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.but_userInfoUpdate, "field 'butUserInfoUpdate' and method 'onViewClicked'");
    target.butUserInfoUpdate = Utils.castView(view, R.id.but_userInfoUpdate, "field 'butUserInfoUpdate'", Button.class);
    butUserInfoUpdateView = view;
    view.setOnClickListener(new ViewClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled. A second call then
    // sees null and throws IllegalStateException.
    UserInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnTopOut = null;
    target.tvTopTitle = null;
    target.etInfoName = null;
    target.etInfoSex = null;
    target.etInfoBirthday = null;
    target.butUserOutLogin = null;
    target.butUserInfoUpdate = null;

    // Removing the listeners drops the views' references to the ViewClickListener instances
    // created in the constructor.
    ibtnTopOutView.setOnClickListener(null);
    ibtnTopOutView = null;
    butUserOutLoginView.setOnClickListener(null);
    butUserOutLoginView = null;
    butUserInfoUpdateView.setOnClickListener(null);
    butUserInfoUpdateView = null;
  }
}
