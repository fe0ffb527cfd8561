/*
 * Declares typed fields for the views of the fragment_message_list_filter layout under the
 * data-binding framework. The class is abstract, so the bind and inflate methods do not construct
 * it themselves; they ask ViewDataBinding to inflate or bind the layout and cast what comes back.
 * The overloads without a component argument pass DataBindingUtil's default component and delegate
 * to the deprecated overloads that take one.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public abstract class FragmentMessageListFilterBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView confirmTv;
    @androidx.annotation.NonNull
    public final TextView idType;
    @androidx.annotation.NonNull
    public final ConstraintLayout clType;
    @androidx.annotation.NonNull
    public final LinearLayout llReportDate;
    @androidx.annotation.NonNull
    public final View line2;
    @androidx.annotation.NonNull
    public final AppCompatTextView tvEndDate;
    @androidx.annotation.NonNull
    public final AppCompatTextView tvStartDate;
    @androidx.annotation.NonNull
    public final TextView tvType;
    @androidx.annotation.NonNull
    public final TextView resetTv;

    /**
     * Passes the component, root and local field count on to ViewDataBinding; the m-prefixed
     * parameters fill the plain-named fields, except confirmTv, idType and resetTv, which keep
     * their names.
     */
    protected FragmentMessageListFilterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView confirmTv, TextView idType, ConstraintLayout mClType,
        LinearLayout mLLReportDate, View mLine2, AppCompatTextView mTvEndDate,
        AppCompatTextView mTvStartDate, TextView mTvType, TextView resetTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmTv = confirmTv;
        this.idType = idType;
        this.clType = mClType;
        this.llReportDate = mLLReportDate;
        this.line2 = mLine2;
        this.tvEndDate = mTvEndDate;
        this.tvStartDate = mTvStartDate;
        this.tvType = mTvType;
        this.resetTv = resetTv;
    }

    /**
     * Binds a view that was already inflated from this layout, using the default binding
     * component.
     */
    public static FragmentMessageListFilterBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageListFilterBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // ViewDataBinding picks the binding class registered for
        // R.layout.fragment_message_list_filter; the cast fails if the view was inflated from
        // another layout.
        return (FragmentMessageListFilterBinding)ViewDataBinding.bind(component, view, R.layout.fragment_message_list_filter);
    }

    @androidx.annotation.NonNull
    public static FragmentMessageListFilterBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentMessageListFilterBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentMessageListFilterBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates the layout and wraps it in one step; unlike the view-binding pattern,
        // attachToRoot is passed straight through to the inflater.
        return (FragmentMessageListFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_list_filter, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentMessageListFilterBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Uses a null root and no attach, so the new view is detached and its root layout params
        // are dropped.
        return (FragmentMessageListFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_list_filter, null, false, component);
    }
}
