/*
 * Exposes the nine views of the feeChooseItem layout as final public fields and provides static
 * inflate and bind factories for that layout. Each factory without a component looks up
 * DataBindingUtil's default component and delegates to its component overload. That overload asks
 * ViewDataBinding to inflate or wrap R.layout.feeChooseItem and returns the resulting binding,
 * whose concrete class passes the views to the protected constructor.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.R;

public abstract class FeeChooseItemBinding2 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final View bottomLine;

    @androidx.annotation.NonNull
    public final ConstraintLayout clRootView;

    @androidx.annotation.NonNull
    public final View divideView;

    @androidx.annotation.NonNull
    public final ImageView ivChooseFlag;

    @androidx.annotation.NonNull
    public final View line;

    @androidx.annotation.NonNull
    public final View topLine;

    @androidx.annotation.NonNull
    public final TextView tvDuration;

    @androidx.annotation.NonNull
    public final TextView tvFeeAmount;

    @androidx.annotation.NonNull
    public final View viewDot;

    /**
     * Parameters fill the fields in declaration order. Five of them are plain Views and two are
     * TextViews, so reordering them would compile while silently swapping bottomLine, divideView,
     * line, topLine, viewDot, tvDuration or tvFeeAmount.
     */
    protected FeeChooseItemBinding2(
            Object _bindingComponent, View _root, int _localFieldCount , View mBottomLine
            , ConstraintLayout mClRootView
            , View mDivideView
            , ImageView mIvChooseFlag
            , View mLine
            , View mTopLine
            , TextView mTvDuration
            , TextView mTvFeeAmount
            , View mViewDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = mBottomLine;

        this.clRootView = mClRootView;

        this.divideView = mDivideView;

        this.ivChooseFlag = mIvChooseFlag;

        this.line = mLine;

        this.topLine = mTopLine;

        this.tvDuration = mTvDuration;

        this.tvFeeAmount = mTvFeeAmount;

        this.viewDot = mViewDot;

    }

    @androidx.annotation.NonNull
    public static FeeChooseItemBinding2 inflate(
            @androidx.annotation.NonNull LayoutInflater inflater
    ) {
        // Goes through the component overload with a null parent and attachToRoot false, so the
        // root comes back detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FeeChooseItemBinding2 inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot
    ) {
        // root, when given, supplies layout params, and attachToRoot true also adds the inflated
        // view to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FeeChooseItemBinding2 inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot
            , @androidx.annotation.Nullable Object component
    ) {
        // R.layout.feeChooseItem selects the layout. The generic result is inferred as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.feeChooseItem, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FeeChooseItemBinding2 inflate(
            @androidx.annotation.NonNull LayoutInflater inflater
            , @androidx.annotation.Nullable Object component
    ) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.feeChooseItem, null, false, component);
    }

    /**
     * Wraps an already inflated view, using the default component.
     */
    public static FeeChooseItemBinding2 bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeeChooseItemBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast relies on the library mapping R.layout.feeChooseItem to a subclass of this
        // type.
        return (FeeChooseItemBinding2) ViewDataBinding.bind(component, view, R.layout.feeChooseItem);
    }
}
