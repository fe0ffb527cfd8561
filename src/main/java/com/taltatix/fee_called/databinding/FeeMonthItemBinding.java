/*
 * Exposes the views of a month row layout as final fields. They cover a header with month and
 * amount texts, an arrow, a selection image and row, a dot, several lines and a nested list.
 * Static bind and inflate factories create it for the month item layout resource. Factories
 * without a component fall back to DataBindingUtil's default component. The deprecated overloads
 * then ask ViewDataBinding to bind or inflate that layout and cast the result to this type.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FeeMonthItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final View bottomLine;

    @androidx.annotation.NonNull
    public final View divideView;

    @androidx.annotation.NonNull
    public final ImageView ivArrow;

    @androidx.annotation.NonNull
    public final ImageView ivChooseFlag;

    @androidx.annotation.NonNull
    public final LinearLayout llSelect;

    @androidx.annotation.NonNull
    public final LinearLayout llTop;

    @androidx.annotation.NonNull
    public final View line;

    @androidx.annotation.NonNull
    public final RecyclerView rvList;

    @androidx.annotation.NonNull
    public final View topLine;

    @androidx.annotation.NonNull
    public final TextView tvFeeAmount;

    @androidx.annotation.NonNull
    public final TextView tvMonth;

    @androidx.annotation.NonNull
    public final View viewDot;

    /**
     * Receives views in parameter order from the concrete binding. The nested list arrives as
     * mRecyclerView and is stored as rvList. _localFieldCount goes straight to ViewDataBinding.
     */
    protected FeeMonthItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View mBottomLine
        , View mDivideView
        , ImageView mIvArrow
        , ImageView mIvChooseFlag
        , LinearLayout mLLSelect
        , LinearLayout mLLTop
        , View mLine
        , RecyclerView mRecyclerView
        , View mTopLine
        , TextView mTvFeeAmount
        , TextView mTvMonth
        , View mViewDot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = mBottomLine;
        this.divideView = mDivideView;
        this.ivArrow = mIvArrow;
        this.ivChooseFlag = mIvChooseFlag;
        this.llSelect = mLLSelect;
        this.llTop = mLLTop;
        this.line = mLine;
        this.rvList = mRecyclerView;
        this.topLine = mTopLine;
        this.tvFeeAmount = mTvFeeAmount;
        this.tvMonth = mTvMonth;
        this.viewDot = mViewDot;
    }




    /**
     * The view must be the root of the month item layout, or the cast of the binding found for it
     * fails.
     */
    public static FeeMonthItemBinding bind(@androidx.annotation.NonNull  View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }




    @Deprecated
    public static FeeMonthItemBinding bind(@androidx.annotation.NonNull  View view
    , @androidx.annotation.Nullable  Object component) {
        return (FeeMonthItemBinding)ViewDataBinding.bind(component, view, com.taltatix.fee_called.ResourceIds.LayoutIds.fee_called_month_item);
    }




    /**
     * Equivalent to inflating with a null parent and attachToRoot false.
     */
    @androidx.annotation.NonNull
    public static FeeMonthItemBinding inflate(@androidx.annotation.NonNull  LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }




    /**
     * A non-null root supplies layout parameters, which matters when the row is created inside a
     * list.
     */
    @androidx.annotation.NonNull
    public static FeeMonthItemBinding inflate(@androidx.annotation.NonNull  LayoutInflater inflater
        , @androidx.annotation.Nullable  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }




    @Deprecated
    @androidx.annotation.NonNull
    public static FeeMonthItemBinding inflate(@androidx.annotation.NonNull  LayoutInflater inflater
        , @androidx.annotation.Nullable  ViewGroup root, boolean attachToRoot
        , @androidx.annotation.Nullable  Object component) {
        // The layout id selects the binding class that ViewDataBinding instantiates.
        return (FeeMonthItemBinding)ViewDataBinding.inflateInternal(inflater,
            com.taltatix.fee_called.ResourceIds.LayoutIds.fee_called_month_item, root, attachToRoot, component);
    }




    @Deprecated
    @androidx.annotation.NonNull
    public static FeeMonthItemBinding inflate(@androidx.annotation.NonNull  LayoutInflater inflater
    , @androidx.annotation.Nullable  Object component) {
        // Delegates without a parent or attachment.
        return (FeeMonthItemBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.fee_called_month_item,
            null, false, component);
    }


}
