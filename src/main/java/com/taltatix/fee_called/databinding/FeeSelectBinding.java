/*
 * Exposes the nine views of the fee_select layout: a guideline, an arrow image and a flag image,
 * two linear layouts, a top container, a recycler view, and two text views for fee type and
 * amount. The static inflate and bind factories pass the layout resource to the data binding
 * library, which creates the concrete subclass. That subclass supplies the views to the protected
 * constructor, which stores each one in a public final field.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FeeSelectBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivChooseFlag;

    @NonNull
    public final LinearLayout llForbiddenFlag;

    @NonNull
    public final LinearLayout llSelect;

    @NonNull
    public final ConstraintLayout llTopView;

    /**
     * Nothing here sets an adapter or a layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvFeeAmount;

    @NonNull
    public final TextView tvFeeType;

    /**
     * Nine views follow the three base arguments in a fixed order. The subclass must pass them in
     * exactly this order, because several share a type and a swap would not be caught.
     */
    protected FeeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline mGuideLine, ImageView mIvArrow, ImageView mIvChooseFlag,
            LinearLayout mLLForbiddenFlag, LinearLayout mLLSelect, ConstraintLayout mLLTopView,
            RecyclerView mRecyclerView, TextView mTvFeeAmount, TextView mTvFeeType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = mGuideLine;
        this.ivArrow = mIvArrow;
        this.ivChooseFlag = mIvChooseFlag;
        this.llForbiddenFlag = mLLForbiddenFlag;
        this.llSelect = mLLSelect;
        this.llTopView = mLLTopView;
        this.recyclerView = mRecyclerView;
        this.tvFeeAmount = mTvFeeAmount;
        this.tvFeeType = mTvFeeType;
    }

    @NonNull
    public static FeeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, cast here to this type;
        // with attachToRoot true the result is added to root at once.
        return (FeeSelectBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.fee_select, root, attachToRoot, component);
    }

    @NonNull
    public static FeeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FeeSelectBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.fee_select, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static FeeSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeeSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (FeeSelectBinding)ViewDataBinding.bind(component, view, com.taltatix.fee_called.ResourceIds.LayoutIds.fee_select);
    }
}
