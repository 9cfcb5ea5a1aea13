/*
 * Binds the profile page's views to MinaFragment's fields when onCreateView calls
 * ButterKnife.bind, and clears them in unbind. Eight views get a ViewClickListener and are also
 * kept in this binding's own fields; six are bound without a listener. unbind nulls all fourteen
 * target fields and then removes the eight listeners through the kept views.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.ViewClickListener;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.valnerix.yjw.crudeoilplatform.R;


public class MinaFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind.
     */
    public MinaFragment target;

    /**
     * These eight fields exist so unbind can remove listeners after the fragment's own fields are
     * nulled.
     */
    public View viewMinaUserImage;
    public View viewMinaAttentionNum;
    public View viewMinaFansNum;
    public View viewMinaBePraisedNum;
    public View viewMinaMessage;
    public View viewMinaRelease;
    public View viewMinaSetting;
    public View viewMinaCollectionList;

    public MinaFragment_ViewBinding(MinaFragment target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException with the description when the id is
        // missing, and castView throws the same way if the view has the wrong type. Each clickable
        // view follows the same four steps: find it, cast it into the target, keep it here, attach
        // a listener built from this binding and the target.
        View view = Utils.findRequiredView(source, R.id.qriv_minaUserImage, "field 'qrivMinaUserImage' and method 'onViewClicked'");
        target.qrivMinaUserImage = Utils.castView(view, R.id.qriv_minaUserImage, "field 'qrivMinaUserImage'", QMUIRadiusImageView.class);
        viewMinaUserImage = view;
        view.setOnClickListener(new ViewClickListener(this, target));

        // Name and hint have no listener; refreshUserState writes the name and toggles the hint.
        target.tvMinaUserName = Utils.findRequiredViewAsType(source, R.id.tv_minaUserName, "field 'tvMinaUserName'", TextView.class);
        target.tvMinaUserNameHint = Utils.findRequiredViewAsType(source, R.id.tv_minaUserNameHint, "field 'tvMinaUserNameHint'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_minaAttentionNum, "field 'tvMinaAttentionNum' and method 'onViewClicked'");
        target.tvMinaAttentionNum = Utils.castView(view, R.id.tv_minaAttentionNum, "field 'tvMinaAttentionNum'", TextView.class);
        viewMinaAttentionNum = view;
        view.setOnClickListener(new ViewClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_minaFansNum, "field 'tvMinaFansNum' and method 'onViewClicked'");
        target.tvMinaFansNum = Utils.castView(view, R.id.tv_minaFansNum, "field 'tvMinaFansNum'", TextView.class);
        viewMinaFansNum = view;
        view.setOnClickListener(new ViewClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_minaBePraisedNum, "field 'tvMinaBePraisedNum' and method 'onViewClicked'");
        target.tvMinaBePraisedNum = Utils.castView(view, R.id.tv_minaBePraisedNum, "field 'tvMinaBePraisedNum'", TextView.class);
        viewMinaBePraisedNum = view;
        view.setOnClickListener(new ViewClickListener(this, target));

        // Bound without a listener. onCreateView calls setRadiusAndShadow(5, 10, 1f) on this box and on the other
        // two boxes.
        target.qllMinaTopBox = Utils.findRequiredViewAsType(source, R.id.qll_minaTopBox, "field 'qllMinaTopBox'", QMUILinearLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_minaMessage, "field 'tvMinaMessage' and method 'onViewClicked'");
        target.tvMinaMessage = Utils.castView(view, R.id.tv_minaMessage, "field 'tvMinaMessage'", TextView.class);
        viewMinaMessage = view;
        view.setOnClickListener(new ViewClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_minaRelease, "field 'tvMinaRelease' and method 'onViewClicked'");
        target.tvMinaRelease = Utils.castView(view, R.id.tv_minaRelease, "field 'tvMinaRelease'", TextView.class);
        viewMinaRelease = view;
        view.setOnClickListener(new ViewClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_minaSetting, "field 'tvMinaSetting' and method 'onViewClicked'");
        target.tvMinaSetting = Utils.castView(view, R.id.tv_minaSetting, "field 'tvMinaSetting'", TextView.class);
        viewMinaSetting = view;
        view.setOnClickListener(new ViewClickListener(this, target));

        // The content box and the collection count label are display only; the label's text is
        // reset by refreshUserState on logout.
        target.qllMinaContentBox = Utils.findRequiredViewAsType(source, R.id.qll_minaContentBox, "field 'qllMinaContentBox'", QMUILinearLayout.class);
        target.tvMinaCollectionNum = Utils.findRequiredViewAsType(source, R.id.tv_minaCollectionNum, "field 'tvMinaCollectionNum'", TextView.class);

        // The collection RecyclerView itself gets a click listener, although
        // MinaFragment.onViewClicked has no case for its id.
        view = Utils.findRequiredView(source, R.id.tv_minaCollectionList, "field 'tvMinaCollectionList' and method 'onViewClicked'");
        target.tvMinaCollectionList = Utils.castView(view, R.id.tv_minaCollectionList, "field 'tvMinaCollectionList'", RecyclerView.class);
        viewMinaCollectionList = view;
        view.setOnClickListener(new ViewClickListener(this, target));

        // The bottom box is cast to QMUIRelativeLayout, unlike the two QMUILinearLayout boxes, and
        // must have that type in the layout.
        target.qllMinaBottomBox = Utils.findRequiredViewAsType(source, R.id.qll_minaBottomBox, "field 'qllMinaBottomBox'", QMUIRelativeLayout.class);
    }

    @Override
    public void unbind() {
        MinaFragment target = this.target;
        // The binding drops its fragment reference first; the local copy is used to null the
        // fields.
        this.target = null;

        target.qrivMinaUserImage = null;
        target.tvMinaUserName = null;
        target.tvMinaUserNameHint = null;
        target.tvMinaAttentionNum = null;
        target.tvMinaFansNum = null;
        target.tvMinaBePraisedNum = null;
        target.qllMinaTopBox = null;
        target.tvMinaMessage = null;
        target.tvMinaRelease = null;
        target.tvMinaSetting = null;
        target.qllMinaContentBox = null;
        target.tvMinaCollectionNum = null;
        target.tvMinaCollectionList = null;
        target.qllMinaBottomBox = null;

        // Listeners are removed through the kept views, because the fragment's fields are already
        // null at this point.
        viewMinaUserImage.setOnClickListener(null);
        viewMinaUserImage = null;
        viewMinaAttentionNum.setOnClickListener(null);
        viewMinaAttentionNum = null;
        viewMinaFansNum.setOnClickListener(null);
        viewMinaFansNum = null;
        viewMinaBePraisedNum.setOnClickListener(null);
        viewMinaBePraisedNum = null;
        viewMinaMessage.setOnClickListener(null);
        viewMinaMessage = null;
        viewMinaRelease.setOnClickListener(null);
        viewMinaRelease = null;
        viewMinaSetting.setOnClickListener(null);
        viewMinaSetting = null;
        viewMinaCollectionList.setOnClickListener(null);
        viewMinaCollectionList = null;
    }
}
