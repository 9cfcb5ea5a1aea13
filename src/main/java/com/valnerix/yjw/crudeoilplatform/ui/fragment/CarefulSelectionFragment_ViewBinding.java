/*
 * Binds CarefulSelectionFragment's two image buttons, tab layout and pager, and attaches a
 * ViewClickListener to each button; the lookup messages name onViewClicked as the handler. The
 * button views are also kept in this binding's own fields. unbind nulls the fragment's fields
 * first and still needs these views to remove the listeners. Every lookup is required and fails at
 * bind time if the id is missing or the view has another type.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.view.View;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.valnerix.yjw.crudeoilplatform.R;

import butterknife.internal.Utils;

import app.ui.ViewClickListener;


public class CarefulSelectionFragment_ViewBinding implements Unbinder {
    public CarefulSelectionFragment target;

    public View viewInvestmentSkills;

    public View viewFinancialStrategy;

    public CarefulSelectionFragment_ViewBinding(final CarefulSelectionFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView followed by castView splits the lookup from the type check. The untyped
        // view can then be stored for listener removal, while the typed result goes to the
        // fragment field.
        view = Utils.findRequiredView(source, R.id.ibtn_carefulSelectionJumpInvestmentSkills, "field 'ibtnCarefulSelectionJumpInvestmentSkills' and method 'onViewClicked'");
        target.ibtnCarefulSelectionJumpInvestmentSkills = Utils.castView(view, R.id.ibtn_carefulSelectionJumpInvestmentSkills, "field 'ibtnCarefulSelectionJumpInvestmentSkills'", ImageButton.class);
        viewInvestmentSkills = view;
        view.setOnClickListener(new ViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ibtn_carefulSelectionJumpFinancialStrategy, "field 'ibtnCarefulSelectionJumpFinancialStrategy' and method 'onViewClicked'");
        target.ibtnCarefulSelectionJumpFinancialStrategy = Utils.castView(view, R.id.ibtn_carefulSelectionJumpFinancialStrategy, "field 'ibtnCarefulSelectionJumpFinancialStrategy'", ImageButton.class);
        viewFinancialStrategy = view;
        view.setOnClickListener(new ViewClickListener(this, target));
        target.ctlCarefulSelectionTab = Utils.findRequiredViewAsType(source, R.id.ctl_carefulSelectionTab, "field 'ctlCarefulSelectionTab'", CommonTabLayout.class);
        target.vpCarefulSelectionTabFragment = Utils.findRequiredViewAsType(source, R.id.vp_carefulSelectionTabFragment, "field 'vpCarefulSelectionTabFragment'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CarefulSelectionFragment target = this.target;
        // Throws on a second unbind, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ibtnCarefulSelectionJumpInvestmentSkills = null;
        target.ibtnCarefulSelectionJumpFinancialStrategy = null;
        target.ctlCarefulSelectionTab = null;
        target.vpCarefulSelectionTabFragment = null;

        // Removing the listeners drops the ViewClickListener objects, which were constructed with
        // this binding and the fragment.
        viewInvestmentSkills.setOnClickListener(null);
        viewInvestmentSkills = null;
        viewFinancialStrategy.setOnClickListener(null);
        viewFinancialStrategy = null;
    }
}
