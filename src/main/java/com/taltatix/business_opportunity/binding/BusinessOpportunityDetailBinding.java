/*
 * Defines the typed view handle for the business opportunity detail layout. Each public final
 * field holds one view from that layout, or the nested step-group binding, and the single bindable
 * variable item holds the list bean whose values the views show. Every static inflate and bind
 * factory resolves to the same layout resource, either inflating it or wrapping a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component.
 * Subclasses such as BusinessOpportunityDetailBindingImpl2 implement setItem and copy item values
 * into the views.
 */
package com.taltatix.business_opportunity.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.NoScrollViewPager;
import com.taltatix.business_opportunity.R2;
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityListBean;

/**
 * Abstract, so callers get an instance only through the factories below, which return the concrete
 * subclass chosen for this layout.
 */
public abstract class BusinessOpportunityDetailBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppBarLayout appBar;
    @androidx.annotation.NonNull
    public final ConstraintLayout clTop;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout clrtAssistantPerson;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout clrtReportPerson;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout clrtResponsibilityPerson;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout clrtUpdateTime;
    @androidx.annotation.NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Binding of the included step_group layout, not a plain view; the subclass invalidates it,
     * rebinds it and passes the lifecycle owner on to it together with this binding.
     */
    @androidx.annotation.NonNull
    public final StepGroupBinding includeStep;
    @androidx.annotation.NonNull
    public final LinearLayout llResponsibilityPerson;
    @androidx.annotation.NonNull
    public final View line1;
    @androidx.annotation.NonNull
    public final CommTitleLayout titleLayout;
    @androidx.annotation.NonNull
    public final TextView tvAttention;
    @androidx.annotation.NonNull
    public final TextView tvBtn;
    @androidx.annotation.NonNull
    public final TextView tvProjectName;
    @androidx.annotation.NonNull
    public final TabLayout tabLayout;
    @androidx.annotation.NonNull
    public final CollapsingToolbarLayout toolbar;
    @androidx.annotation.NonNull
    public final NoScrollViewPager viewpager;

    /**
     * Backing field for the item variable; only setItem in a subclass writes it, and that is what
     * schedules a rebind that reads it.
     */
    @androidx.databinding.Bindable
    protected BusinessOpportunityListBean item;

    /**
     * The view arguments are positional, so the subclass must pass them in exactly this order or a
     * view would be stored under the wrong field name; each one is kept as-is in its matching
     * field.
     */
    protected BusinessOpportunityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, ConstraintLayout clTop,
            CommLeftAndRightTextLayout clrtAssistantPerson, CommLeftAndRightTextLayout clrtReportPerson,
            CommLeftAndRightTextLayout clrtResponsibilityPerson, CommLeftAndRightTextLayout clrtUpdateTime,
            CoordinatorLayout coordinatorLayout, StepGroupBinding includeStep,
            LinearLayout llResponsibilityPerson, View line1, CommTitleLayout titleLayout, TextView tvAttention,
            TextView tvBtn, TextView tvProjectName, TabLayout tabLayout, CollapsingToolbarLayout toolbar,
            NoScrollViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.clTop = clTop;
        this.clrtAssistantPerson = clrtAssistantPerson;
        this.clrtReportPerson = clrtReportPerson;
        this.clrtResponsibilityPerson = clrtResponsibilityPerson;
        this.clrtUpdateTime = clrtUpdateTime;
        this.coordinatorLayout = coordinatorLayout;
        this.includeStep = includeStep;
        this.llResponsibilityPerson = llResponsibilityPerson;
        this.line1 = line1;
        this.titleLayout = titleLayout;
        this.tvAttention = tvAttention;
        this.tvBtn = tvBtn;
        this.tvProjectName = tvProjectName;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }

    /**
     * Subclasses must store the value, mark it dirty and request a rebind so that the views catch
     * up with the new bean; null is allowed.
     */
    public abstract void setItem(@androidx.annotation.Nullable BusinessOpportunityListBean item);

    /**
     * Returns whatever was last set, or null before any setItem call.
     */
    @androidx.annotation.Nullable
    public BusinessOpportunityListBean getItem() {
        return item;
    }

    /**
     * Inflates a standalone layout that is not attached to a parent, using the default component.
     */
    @androidx.annotation.NonNull
    public static BusinessOpportunityDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BusinessOpportunityDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null root with attachToRoot false means the layout parameters of the root view are not
        // resolved against any parent.
        return ViewDataBinding.inflateInternal(inflater, R2.Layout2.business_opportunity_detail, null, false, component);
    }

    /**
     * Use this form in adapters or fragments, so the layout parameters are read from root while
     * attachment stays under the caller's control.
     */
    @androidx.annotation.NonNull
    public static BusinessOpportunityDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BusinessOpportunityDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R2.Layout2.business_opportunity_detail, root, attachToRoot, component);
    }

    /**
     * For a view that was inflated elsewhere from business_opportunity_detail; the cast in the
     * overload below assumes the view really comes from that layout.
     */
    public static BusinessOpportunityDetailBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BusinessOpportunityDetailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind creates the binding for the given layout id over the existing view
        // hierarchy.
        return (BusinessOpportunityDetailBinding) ViewDataBinding.bind(component, view, R2.Layout2.business_opportunity_detail);
    }
}
