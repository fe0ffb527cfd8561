/*
 * Provides the typed handle for the apply-info layout: six non-null view references that are fixed
 * at construction, plus static factories that either inflate the layout or attach to a view that
 * already exists. Every inflate and bind overload ends in the data binding library with the layout
 * id R2.LayoutIds.feeCollectionApplyInfo, and the library decides which concrete object to build;
 * these methods only cast its result. The shorter overloads fill in DataBindingUtil's default
 * component and then delegate to the deprecated forms that take an explicit component.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;

public abstract class FeeCollectionApplyInfoBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final View divideLine;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout applyUserLayout;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout applyUserPhoneLayout;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout houseNameLayout;

    @androidx.annotation.NonNull
    public final TextView statusText;
    @androidx.annotation.NonNull
    public final TextView typeText;

    /**
     * Each argument is stored in the field at the same position. Three arguments share the
     * SettingRelativeLayout type and two share TextView, so if a subclass swaps two of them the
     * code still compiles and the wrong view sits behind a field.
     */
    protected FeeCollectionApplyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount

            , View mDivideLine
            , SettingRelativeLayout mSrlApplyUser
            , SettingRelativeLayout mSrlApplyUserPhone
            , SettingRelativeLayout mSrlHouseName
            , TextView mTvStatus
            , TextView mTvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        divideLine = mDivideLine;
        applyUserLayout = mSrlApplyUser;
        applyUserPhoneLayout = mSrlApplyUserPhone;
        houseNameLayout = mSrlHouseName;
        statusText = mTvStatus;
        typeText = mTvType;
    }

    @androidx.annotation.NonNull
    public static FeeCollectionApplyInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no layout params generated from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FeeCollectionApplyInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FeeCollectionApplyInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With a non-null root and attachToRoot false, the root only supplies layout params and
        // the view stays detached. With attachToRoot true, the inflated view is also added to
        // root.
        return (FeeCollectionApplyInfoBinding) ViewDataBinding.inflateInternal(inflater, com.taltatix.feecollection.R2.LayoutIds.feeCollectionApplyInfo, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FeeCollectionApplyInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // This variant passes a null parent and false, which matches the one-argument inflate
        // above.
        return (FeeCollectionApplyInfoBinding) ViewDataBinding.inflateInternal(inflater, com.taltatix.feecollection.R2.LayoutIds.feeCollectionApplyInfo, null, false, component);
    }

    public static FeeCollectionApplyInfoBinding bind(@androidx.annotation.NonNull View view) {
        // The result comes from the library's lookup for the view's layout, not from a new
        // instance built here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FeeCollectionApplyInfoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if the view's layout resolves to a binding of another
        // type.
        return (FeeCollectionApplyInfoBinding)bind(component, view, com.taltatix.feecollection.R2.LayoutIds.feeCollectionApplyInfo);
    }
}
