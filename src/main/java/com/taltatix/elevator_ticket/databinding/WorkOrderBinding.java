/*
 * Typed view references for the work order layout R2.layout.N1. There is no bound variable, so
 * nothing here refreshes itself: callers set texts and handlers on the exposed fields directly.
 * Every inflate and bind overload ends in ViewDataBinding with that same layout id, using the
 * default binding component unless one is passed.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.elevator_ticket.R2;

/**
 * Abstract; instances are obtained through the static factories below rather than constructed
 * directly.
 */
public abstract class WorkOrderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final NestedScrollView descScrollView;

    @NonNull
    public final TextView idTypeText;

    @NonNull
    public final LinearLayout orderTypeLayout;

    @NonNull
    public final TextView newWorkTipText;

    @NonNull
    public final TextView takeOrderText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView workOrderDescText;

    /**
     * Some parameter names differ from the fields (mIdType becomes idTypeText, mIvClose becomes
     * closeImage), so extend the signature and the assignments together.
     */
    protected WorkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView mIdType
        , ImageView mIvClose
        , LinearLayout mLLOrderType
        , NestedScrollView mSvDesc
        , TextView mTvNewWorkTip
        , TextView mTvTakeOrder
        , TextView mTvType
        , TextView mTvWorkOrderDesc
    ) {
        // ViewDataBinding must be initialised before the final view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.idTypeText = mIdType;
        this.closeImage = mIvClose;
        this.orderTypeLayout = mLLOrderType;
        this.descScrollView = mSvDesc;
        this.newWorkTipText = mTvNewWorkTip;
        this.takeOrderText = mTvTakeOrder;
        this.typeText = mTvType;
        this.workOrderDescText = mTvWorkOrderDesc;
    }

    /**
     * No parent and no attachment, so the caller must place the returned root in a hierarchy.
     */
    @NonNull
    public static WorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WorkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (WorkOrderBinding) ViewDataBinding.inflateInternal(inflater, R2.layout.N1, null, false, component);
    }

    /**
     * attachToRoot true adds the view to root at once, while false only borrows root's layout
     * params.
     */
    @NonNull
    public static WorkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WorkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (WorkOrderBinding) ViewDataBinding.inflateInternal(inflater, R2.layout.N1, root, attachToRoot, component);
    }

    public static WorkOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of layout N1; the cast assumes the binding created for it is a
     * WorkOrderBinding.
     */
    @Deprecated
    public static WorkOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (WorkOrderBinding) ViewDataBinding.bind(component, view, R2.layout.N1);
    }
}
