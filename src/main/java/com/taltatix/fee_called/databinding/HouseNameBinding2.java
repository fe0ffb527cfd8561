/*
 * Exposes an arrow ImageView, a top LinearLayout and a house-name TextView from the houseName
 * layout, together with static factories to inflate or wrap that layout. Each factory without a
 * component uses DataBindingUtil's default component and delegates to an overload that calls
 * ViewDataBinding with R.layout.houseName. The concrete binding created there fills the final
 * fields through the protected constructor.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.R;

public abstract class HouseNameBinding2 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView ivArrow;

    @androidx.annotation.NonNull
    public final LinearLayout llTopView;

    @androidx.annotation.NonNull
    public final TextView tvHouseName;

    /**
     * Parameters map in order onto ivArrow, llTopView and tvHouseName. The three have distinct
     * types, so a misordered call fails to compile.
     */
    protected HouseNameBinding2(
            Object _bindingComponent, View _root, int _localFieldCount , ImageView mIvArrow
            , LinearLayout mLLTopView
            , TextView mTvHouseName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = mIvArrow;

        this.llTopView = mLLTopView;

        this.tvHouseName = mTvHouseName;

    }

    @androidx.annotation.NonNull
    public static HouseNameBinding2 inflate(
            @androidx.annotation.NonNull LayoutInflater inflater
    ) {
        // Reaches inflateInternal with a null parent and attachToRoot false, so the root is
        // returned detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static HouseNameBinding2 inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot
    ) {
        // root, when given, supplies layout params, and attachToRoot true also adds the inflated
        // view to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HouseNameBinding2 inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot
            , @androidx.annotation.Nullable Object component
    ) {
        // The generic result of inflateInternal is inferred as this type for R.layout.houseName.
        return ViewDataBinding.inflateInternal(inflater, R.layout.houseName, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HouseNameBinding2 inflate(
            @androidx.annotation.NonNull LayoutInflater inflater
            , @androidx.annotation.Nullable Object component
    ) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.houseName, null, false, component);
    }

    /**
     * Wraps an already inflated view, using the default component.
     */
    public static HouseNameBinding2 bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HouseNameBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast relies on the library mapping R.layout.houseName to a subclass of this type.
        return (HouseNameBinding2) ViewDataBinding.bind(component, view, R.layout.houseName);
    }
}
