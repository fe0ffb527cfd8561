/*
 * Holds typed references to the two rows and three text views of the correct_info layout, and
 * provides the static methods that create or attach a binding for it. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with AppResources.Layout.correct_info, and both bind
 * overloads end in ViewDataBinding.bind with that same layout; the result is cast to this type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.quality.AppResources;

/**
 * Abstract, so instances come only from the static methods, which cast whatever binding the
 * library builds for correct_info.
 */
public abstract class CorrectInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llCorrectDateLimit;

    @NonNull
    public final LinearLayout llCorrectUser;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvCorrectDateLimit;

    @NonNull
    public final TextView tvCorrectUser;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The view arguments must already be
     * resolved from the inflated layout, because the fields are final and never reassigned.
     */
    protected CorrectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout mLLCorrectDateLimit
        , LinearLayout mLLCorrectUser
        , TextView mTvConfirm
        , TextView mTvCorrectDateLimit
        , TextView mTvCorrectUser
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCorrectDateLimit = mLLCorrectDateLimit;
        this.llCorrectUser = mLLCorrectUser;
        this.tvConfirm = mTvConfirm;
        this.tvCorrectDateLimit = mTvCorrectDateLimit;
        this.tvCorrectUser = mTvCorrectUser;
    }

    @NonNull
    public static CorrectInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload below, so the view is inflated with no parent and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CorrectInfoBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CorrectInfoBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on the library returning a binding of this type for correct_info. root
        // and attachToRoot are forwarded as given.
        return ((CorrectInfoBinding)ViewDataBinding.inflateInternal(inflater,
                AppResources.Layout.correct_info, root, attachToRoot, bindingComponent));
    }

    @Deprecated
    @NonNull
    public static CorrectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((CorrectInfoBinding)ViewDataBinding.inflateInternal(inflater,
                AppResources.Layout.correct_info, null, false, bindingComponent));
    }

    /**
     * For a view that was already inflated from correct_info; uses the default component.
     */
    public static CorrectInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CorrectInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CorrectInfoBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.Layout.correct_info);
    }
}
