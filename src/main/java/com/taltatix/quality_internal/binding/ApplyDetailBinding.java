/*
 * Holds typed references to the fifteen views of the apply_detail layout and offers static
 * factories that either inflate that layout or bind to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.apply_detail. Every bind
 * overload ends in the library's bind with the same layout id. The result is cast to
 * ApplyDetailBinding, and callers then fill the rows through the public fields. The constructor
 * only stores the views it is handed.
 */
package com.taltatix.quality_internal.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;

/**
 * Only declares the views and the factories; a concrete subclass must implement the
 * ViewDataBinding hooks such as executeBindings and must hand every view to the constructor below.
 */
public abstract class ApplyDetailBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout applyCommunity;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout applyNum;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout applyProject;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout applyReason;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout applyStaffName;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout applyTime;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout applyType;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout auditRemark;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout auditStaffName;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout auditStatus;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout auditTime;

    /**
     * The only field typed as a plain LinearLayout; every other view here is a
     * CommLeftAndRightTextLayout.
     */
    @androidx.annotation.NonNull
    public final LinearLayout mLLAuditInfo;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout formName;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout formType;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout lineLayout;

    /**
     * Parameter names differ from the field names, for example mClLine goes into lineLayout and
     * mClApplyNum into applyNum. Views are assigned by position, so swapping two arguments of the
     * same type still compiles but fills the wrong row.
     */
    protected ApplyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CommLeftAndRightTextLayout mClApplyCommunity, CommLeftAndRightTextLayout mClApplyNum, CommLeftAndRightTextLayout mClApplyProject, CommLeftAndRightTextLayout mClApplyReason, CommLeftAndRightTextLayout mClApplyStaffName, CommLeftAndRightTextLayout mClApplyTime, CommLeftAndRightTextLayout mClApplyType, CommLeftAndRightTextLayout mClAuditRemark, CommLeftAndRightTextLayout mClAuditStaffName, CommLeftAndRightTextLayout mClAuditStatus, CommLeftAndRightTextLayout mClAuditTime, CommLeftAndRightTextLayout mClFormName, CommLeftAndRightTextLayout mClFormType, CommLeftAndRightTextLayout mClLine, LinearLayout mLLAuditInfo) {
        // Gives the base class its count of observable local fields before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.applyCommunity = mClApplyCommunity;
        this.applyNum = mClApplyNum;
        this.applyProject = mClApplyProject;
        this.applyReason = mClApplyReason;
        this.applyStaffName = mClApplyStaffName;
        this.applyTime = mClApplyTime;
        this.applyType = mClApplyType;
        this.auditRemark = mClAuditRemark;
        this.auditStaffName = mClAuditStaffName;
        this.auditStatus = mClAuditStatus;
        this.auditTime = mClAuditTime;
        this.formName = mClFormName;
        this.formType = mClFormType;
        this.lineLayout = mClLine;
        this.mLLAuditInfo = mLLAuditInfo;
    }

    @androidx.annotation.NonNull
    public static ApplyDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component; that overload inflates with no parent and does not
        // attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

        @androidx.annotation.NonNull
    public static ApplyDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params for the inflated view; attachToRoot true also
        // adds the view to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

        @androidx.annotation.NonNull
    @Deprecated
    public static ApplyDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates apply_detail and casts the binding created for it; the cast throws if that
        // binding is not an ApplyDetailBinding.
        return (ApplyDetailBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.quality_internal.R.layout.apply_detail, root, attachToRoot, component);
    }

        @androidx.annotation.NonNull
    @Deprecated
    public static ApplyDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ApplyDetailBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.quality_internal.R.layout.apply_detail, null, false, component);
    }

        public static ApplyDetailBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // For a view already inflated from apply_detail; uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

        @Deprecated
    public static ApplyDetailBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Looks up the binding for view under the apply_detail layout id and casts it to this
        // type.
        return (ApplyDetailBinding)bind(component, view, com.taltatix.quality_internal.R.layout.apply_detail);
    }
}
