/*
 * Binds ForumReleaseCommentFragment's back button, title, text field and release image. Only the
 * back button and the release image get a ViewClickListener; the lookup messages name
 * onViewClicked for both, matching the two cases that method handles. Those two views are also
 * stored here so unbind can detach their listeners after nulling the fragment's fields. Every
 * lookup is required and fails on bind if the id is absent or the type differs.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valnerix.yjw.crudeoilplatform.R;

import butterknife.internal.Utils;

import app.ui.ViewClickListener;


public class ForumReleaseCommentFragment_ViewBinding implements Unbinder {
    public ForumReleaseCommentFragment target;

    public View viewTopOut;

    public View viewCommentRelease;

    public ForumReleaseCommentFragment_ViewBinding(final ForumReleaseCommentFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ibtn_topOut, "field 'ibtnTopOut' and method 'onViewClicked'");
        target.ibtnTopOut = Utils.castView(view, R.id.ibtn_topOut, "field 'ibtnTopOut'", ImageButton.class);
        viewTopOut = view;
        view.setOnClickListener(new ViewClickListener(this, target));
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_topTitle, "field 'tvTopTitle'", TextView.class);
        target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_commentContent, "field 'etCommentContent'", EditText.class);
        // The release image is looked up untyped first, so the same View can be kept in
        // viewCommentRelease for unbind.
        view = Utils.findRequiredView(source, R.id.iv_commentRelease, "field 'ivCommentRelease' and method 'onViewClicked'");
        target.ivCommentRelease = Utils.castView(view, R.id.iv_commentRelease, "field 'ivCommentRelease'", ImageView.class);
        viewCommentRelease = view;
        view.setOnClickListener(new ViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        ForumReleaseCommentFragment target = this.target;
        // A repeated unbind throws because target is already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ibtnTopOut = null;
        target.tvTopTitle = null;
        target.etCommentContent = null;
        target.ivCommentRelease = null;

        viewTopOut.setOnClickListener(null);
        viewTopOut = null;
        viewCommentRelease.setOnClickListener(null);
        viewCommentRelease = null;
    }
}
