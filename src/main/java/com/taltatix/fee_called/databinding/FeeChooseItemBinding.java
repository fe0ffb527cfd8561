/*
 * Gives typed access to the three views of the fee_choose_item layout: a root ConstraintLayout, a
 * flag image and a text view. Callers get an instance by inflating the layout through an inflate
 * overload or by wrapping an already inflated view with bind. Every path ends in the data binding
 * library, which creates the concrete subclass and hands the views to the protected constructor.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FeeChooseItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRootView;

    @NonNull
    public final ImageView ivChooseFlag;

    @NonNull
    public final TextView tvContent;

    /**
     * The concrete subclass finds the views and passes them in this order; _localFieldCount tells
     * the base class how many observable fields it tracks.
     */
    protected FeeChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout mClRootView, ImageView mIvChooseFlag, TextView mTvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRootView = mClRootView;
        this.ivChooseFlag = mIvChooseFlag;
        this.tvContent = mTvContent;
    }

    @NonNull
    public static FeeChooseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default binding component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeeChooseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters, and a null root supplies none.
        return (FeeChooseItemBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.fee_choose_item, root, attachToRoot, component);
    }

    @NonNull
    public static FeeChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeeChooseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FeeChooseItemBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.fee_choose_item, null, false, component);
    }

    public static FeeChooseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeeChooseItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FeeChooseItemBinding)ViewDataBinding.bind(component, view, com.taltatix.fee_called.ResourceIds.LayoutIds.fee_choose_item);
    }
}
