/*
 * Gives typed access to the views of the feeFilter layout: text labels, layout containers, a close
 * image and six RecyclerViews for the filter options. Views enter only through the protected
 * constructor. A concrete subclass calls it with the views in a fixed order, and each view is kept
 * in a final field for the life of the binding. The static bind method wraps an already inflated
 * view, and the inflate methods build the layout, optionally under a parent. The short forms
 * forward to the component-taking forms with DataBindingUtil's default component, and those call
 * ViewDataBinding with the feeFilter layout id and cast the result.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.feecollection.R2;

/**
 * Abstract, so instances come only from the factories below or from a concrete subclass.
 */
public abstract class FeeFilterBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final TextView confirmText;
    /**
     * communityLayout and projectLayout are LinearLayouts while the two owe layouts are
     * ConstraintLayouts, so a subclass must cast each to exactly these types or construction fails
     * at runtime.
     */
    @androidx.annotation.NonNull
    public final LinearLayout communityLayout;
    @androidx.annotation.NonNull
    public final ConstraintLayout oweReasonLayout;
    @androidx.annotation.NonNull
    public final ConstraintLayout oweTypeLayout;
    @androidx.annotation.NonNull
    public final LinearLayout projectLayout;
    @androidx.annotation.NonNull
    public final TextView doneStatusText;
    @androidx.annotation.NonNull
    public final TextView emptyTaskHouseText;
    @androidx.annotation.NonNull
    public final TextView feeStatusText;
    /**
     * Comes from the mIdOweReason parameter and is a different view from oweReasonText below,
     * which comes from mTvOweReason; oweTypeStatusText and oweTypeText are split the same way.
     */
    @androidx.annotation.NonNull
    public final TextView oweReasonStatusText;
    @androidx.annotation.NonNull
    public final TextView oweTypeStatusText;
    @androidx.annotation.NonNull
    public final TextView receiveStatusText;
    @androidx.annotation.NonNull
    public final TextView taskReasonText;
    @androidx.annotation.NonNull
    public final TextView taskStatusText;
    @androidx.annotation.NonNull
    public final ImageView closeImage;
    @androidx.annotation.NonNull
    public final LinearLayout projectListLayout;
    @androidx.annotation.NonNull
    public final RecyclerView emptyTaskHouseList;
    @androidx.annotation.NonNull
    public final RecyclerView feeStatusList;
    @androidx.annotation.NonNull
    public final RecyclerView receiveStatusList;
    /**
     * Pairs with doneStatusText above even though the two names do not match word for word.
     */
    @androidx.annotation.NonNull
    public final RecyclerView taskDoneStatusList;
    @androidx.annotation.NonNull
    public final RecyclerView taskReasonList;
    @androidx.annotation.NonNull
    public final RecyclerView taskStatusList;
    @androidx.annotation.NonNull
    public final TextView communityText;
    @androidx.annotation.NonNull
    public final TextView oweReasonText;
    @androidx.annotation.NonNull
    public final TextView oweTypeText;
    @androidx.annotation.NonNull
    public final TextView projectText;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView resetText;

    /**
     * Twenty-seven views follow the three base-class arguments. Many share a type (thirteen
     * TextViews, six RecyclerViews, three LinearLayouts), so an argument placed out of order still
     * compiles and binds the wrong view. Any change to this list must be mirrored in every
     * subclass call.
     */
    protected FeeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmTv, LinearLayout mClCommunity, ConstraintLayout mClOweReason, ConstraintLayout mClOweType, LinearLayout mClProject, TextView mIdDoneStatus, TextView mIdEmptyTaskHouse, TextView mIdFeeStatus, TextView mIdOweReason, TextView mIdOweType, TextView mIdReceiveStatus, TextView mIdTaskReason, TextView mIdTaskStatus, ImageView mIvClose, LinearLayout mLLProjectLayout, RecyclerView mRvEmptyTaskHouse, RecyclerView mRvFeeStatus, RecyclerView mRvReceiveStatus, RecyclerView mRvTaskDoneStatus, RecyclerView mRvTaskReason, RecyclerView mRvTaskStatus, TextView mTvCommunity, TextView mTvOweReason, TextView mTvOweType, TextView mTvProject, TextView mTvTitle, TextView resetTv) {
        // The language requires base-class setup to run before any final field below is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmText = confirmTv;
        this.communityLayout = mClCommunity;
        this.oweReasonLayout = mClOweReason;
        this.oweTypeLayout = mClOweType;
        this.projectLayout = mClProject;
        this.doneStatusText = mIdDoneStatus;
        this.emptyTaskHouseText = mIdEmptyTaskHouse;
        this.feeStatusText = mIdFeeStatus;
        this.oweReasonStatusText = mIdOweReason;
        this.oweTypeStatusText = mIdOweType;
        this.receiveStatusText = mIdReceiveStatus;
        this.taskReasonText = mIdTaskReason;
        this.taskStatusText = mIdTaskStatus;
        this.closeImage = mIvClose;
        this.projectListLayout = mLLProjectLayout;
        this.emptyTaskHouseList = mRvEmptyTaskHouse;
        this.feeStatusList = mRvFeeStatus;
        this.receiveStatusList = mRvReceiveStatus;
        this.taskDoneStatusList = mRvTaskDoneStatus;
        this.taskReasonList = mRvTaskReason;
        this.taskStatusList = mRvTaskStatus;
        this.communityText = mTvCommunity;
        this.oweReasonText = mTvOweReason;
        this.oweTypeText = mTvOweType;
        this.projectText = mTvProject;
        this.titleText = mTvTitle;
        this.resetText = resetTv;
    }

    /**
     * For an already inflated view; it does the same as bindWithComponent with the default
     * component.
     */
    public static FeeFilterBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeeFilterBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The feeFilter layout id is passed to ViewDataBinding, and the cast assumes the binding
        // it returns for that id is a FeeFilterBinding.
        return (FeeFilterBinding)ViewDataBinding.bind(component, view, R2.LayoutIds.feeFilter);
    }

    @androidx.annotation.NonNull
    public static FeeFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FeeFilterBinding inflateWithRoot(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FeeFilterBinding inflateWithRootAndComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout id here must stay the same as in bindWithComponent and inflateWithComponent,
        // or the factories would build different layouts.
        return (FeeFilterBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.feeFilter, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FeeFilterBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // The parent is fixed to null and attach to false, the behaviour inflate relies on.
        return (FeeFilterBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.feeFilter, null, false, component);
    }
}
