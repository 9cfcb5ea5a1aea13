/*
 * Connects the views of the reply page to ForumReplyFragment's public fields and attaches click
 * listeners, then undoes both in unbind. The constructor runs when onCreateView calls
 * ButterKnife.bind and fills ten view fields; unbind nulls those ten fields and detaches the two
 * listeners.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.ViewClickListener;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.valnerix.yjw.crudeoilplatform.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;


public class ForumReplyFragment_ViewBinding implements Unbinder {
    public ForumReplyFragment target;

    public View viewReplyMySend;
    public View viewTopOut;

    public ForumReplyFragment_ViewBinding(ForumReplyFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException with the given description when the
        // id is absent or the view has another type, so a layout that drops one of these ids fails
        // at bind time.
        target.qrivReplyCommentUserImage = Utils.findRequiredViewAsType(source, R.id.qriv_replyCommentUserImage, "field 'qrivReplyCommentUserImage'", QMUIRadiusImageView.class);
        target.tvReplyCommentUserName = Utils.findRequiredViewAsType(source, R.id.tv_replyCommentUserName, "field 'tvReplyCommentUserName'", TextView.class);
        target.tvReplyCommentUserTime = Utils.findRequiredViewAsType(source, R.id.tv_replyCommentUserTime, "field 'tvReplyCommentUserTime'", TextView.class);
        target.tvReplyCommentUserContent = Utils.findRequiredViewAsType(source, R.id.tv_replyCommentUserContent, "field 'tvReplyCommentUserContent'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.srlLoad = Utils.findRequiredViewAsType(source, R.id.srl_listLoad, "field 'srlLoad'", SmartRefreshLayout.class);
        target.etReplyMyContent = Utils.findRequiredViewAsType(source, R.id.et_replyMyContent, "field 'etReplyMyContent'", EditText.class);

        // The send button and the back view are also kept in this binding's own fields, so unbind
        // can still detach their listeners after the fragment's fields are nulled. Both get a
        // ViewClickListener built from this binding and the target.
        View view = Utils.findRequiredView(source, R.id.btn_replyMySend, "field 'btnReplyMySend' and method 'onViewClicked'");
        target.btnReplyMySend = Utils.castView(view, R.id.btn_replyMySend, "field 'btnReplyMySend'", Button.class);
        viewReplyMySend = view;
        view.setOnClickListener(new ViewClickListener(this, target));

        // The view with id ibtn_topOut is cast to ImageView and stored as ivBlankImage;
        // onViewClicked handles the same id by popping the page.
        view = Utils.findRequiredView(source, R.id.ibtn_topOut, "field 'ivBlankImage' and method 'onViewClicked'");
        target.ivBlankImage = Utils.castView(view, R.id.ibtn_topOut, "field 'ivBlankImage'", ImageView.class);
        viewTopOut = view;
        view.setOnClickListener(new ViewClickListener(this, target));

        target.tvBlankTitle = Utils.findRequiredViewAsType(source, R.id.tv_topTitle, "field 'tvBlankTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ForumReplyFragment target = this.target;
        // The binding drops its fragment reference first and uses the local copy for the rest.
        this.target = null;

        target.qrivReplyCommentUserImage = null;
        target.tvReplyCommentUserName = null;
        target.tvReplyCommentUserTime = null;
        target.tvReplyCommentUserContent = null;
        target.rvList = null;
        target.srlLoad = null;
        target.etReplyMyContent = null;
        target.btnReplyMySend = null;
        target.ivBlankImage = null;
        target.tvBlankTitle = null;

        viewReplyMySend.setOnClickListener(null);
        viewReplyMySend = null;
        viewTopOut.setOnClickListener(null);
        viewTopOut = null;
    }
}
