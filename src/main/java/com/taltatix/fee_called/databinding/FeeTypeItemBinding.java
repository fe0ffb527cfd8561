/*
 * Wraps the five views of the fee_type_item layout: a choose row with its flag image, text views
 * for the fee type name and amount, and a recycler view. The inflate and bind factories route the
 * layout resource through the data binding library, which creates a concrete subclass.
 * FeeTypeItemBindingImpl is one such subclass; it finds these views by id and passes them to the
 * protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FeeTypeItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivChooseFlag;

    @NonNull
    public final LinearLayout llChoose;

    @NonNull
    public final RecyclerView rvFeeDuration;

    @NonNull
    public final TextView tvFeeAmount;

    @NonNull
    public final TextView tvFeeTypeName;

    /**
     * FeeTypeItemBindingImpl passes the flag image, the choose row, the recycler view, and then
     * the amount before the type name. The two TextViews must stay in that order to land in the
     * right fields.
     */
    protected FeeTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mIvChooseFlag,
            LinearLayout mLLChoose, RecyclerView mRvFeeDuration, TextView mTvFeeAmount, TextView mTvFeeTypeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChooseFlag = mIvChooseFlag;
        this.llChoose = mLLChoose;
        this.rvFeeDuration = mRvFeeDuration;
        this.tvFeeAmount = mTvFeeAmount;
        this.tvFeeTypeName = mTvFeeTypeName;
    }

    @NonNull
    public static FeeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns whatever binding the library builds for fee_type_item, cast to this type.
        return (FeeTypeItemBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.fee_type_item, root, attachToRoot, component);
    }

    @NonNull
    public static FeeTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the caller adds the view itself.
        return (FeeTypeItemBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.fee_type_item, null, false, component);
    }

    /**
     * For a view already inflated from fee_type_item; uses the default component.
     */
    public static FeeTypeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeeTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FeeTypeItemBinding)ViewDataBinding.bind(component, view, com.taltatix.fee_called.ResourceIds.LayoutIds.fee_type_item);
    }
}
