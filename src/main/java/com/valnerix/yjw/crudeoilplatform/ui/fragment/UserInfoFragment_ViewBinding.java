package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import app.platform.base.main.ui.fragment.UserInfoOutLoginClickListener;
import app.platform.base.main.ui.fragment.UserInfoTopOutClickListener;
import app.platform.base.main.ui.fragment.UserInfoUpdateClickListener;

import butterknife.Unbinder;

import com.valnerix.yjw.crudeoilplatform.R;

import d.a.c_2;

/**
 * The back, logout and update views get listeners and are kept for unbind. The title and the three
 * edit fields are lookups only.
 */
public class UserInfoFragment_ViewBinding implements Unbinder {
  public UserInfoFragment target;

  public View ibtnTopOutView;
  public View butUserOutLoginView;
  public View butUserInfoUpdateView;

  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    View view;
    view = c_2.a(source, R.id.ibtn_topOut, "field 'ibtnTopOut' and method 'onViewClicked'");
    target.ibtnTopOut = c_2.a(view, R.id.ibtn_topOut, "field 'ibtnTopOut'", ImageButton.class);
    ibtnTopOutView = view;
    view.setOnClickListener(new UserInfoTopOutClickListener(this, target));
    // Unlike the other screens, the title here gets no click listener.
    target.tvTopTitle = c_2.b(source, R.id.tv_topTitle, "field 'tvTopTitle'", TextView.class);
    target.etInfoName = c_2.b(source, R.id.et_infoName, "field 'etInfoName'", EditText.class);
    target.etInfoSex = c_2.b(source, R.id.et_infoSex, "field 'etInfoSex'", EditText.class);
    target.etInfoBirthday = c_2.b(source, R.id.et_infoBirthday, "field 'etInfoBirthday'", EditText.class);
    view = c_2.a(source, R.id.but_userOutLogin, "field 'butUserOutLogin' and method 'onViewClicked'");
    target.butUserOutLogin = c_2.a(view, R.id.but_userOutLogin, "field 'butUserOutLogin'", Button.class);
    butUserOutLoginView = view;
    view.setOnClickListener(new UserInfoOutLoginClickListener(this, target));
    view = c_2.a(source, R.id.but_userInfoUpdate, "field 'butUserInfoUpdate' and method 'onViewClicked'");
    target.butUserInfoUpdate = c_2.a(view, R.id.but_userInfoUpdate, "field 'butUserInfoUpdate'", Button.class);
    butUserInfoUpdateView = view;
    view.setOnClickListener(new UserInfoUpdateClickListener(this, target));
  }

  @Override
  public void unbind() {
    UserInfoFragment target = this.target;
    // target is nulled on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnTopOut = null;
    target.tvTopTitle = null;
    target.etInfoName = null;
    target.etInfoSex = null;
    target.etInfoBirthday = null;
    target.butUserOutLogin = null;
    target.butUserInfoUpdate = null;

    // Every view given a listener in the constructor must be detached here. A new clickable
    // binding needs a matching pair of lines.
    ibtnTopOutView.setOnClickListener(null);
    ibtnTopOutView = null;
    butUserOutLoginView.setOnClickListener(null);
    butUserOutLoginView = null;
    butUserInfoUpdateView.setOnClickListener(null);
    butUserInfoUpdateView = null;
  }
}
