/*
 * Holds the views of the fee_date_filter layout: a title bar, a frame, a nested search bar
 * binding, a date row with start and end text views, and a clear-date icon. Instances come only
 * from the inflate and bind factories, which hand the layout resource to the data binding library.
 * The library builds the concrete subclass and passes each view to the protected constructor;
 * after that the final fields never change.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;

public abstract class FeeDateFilterBinding extends ViewDataBinding {
    @NonNull
    public final CommTitleLayout commTitleLayout;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * This is an included layout, so the field is itself a binding; its views are reached through
     * it rather than directly on this class.
     */
    @NonNull
    public final SearchBarBinding includeSearch;

    @NonNull
    public final ImageView ivClearDate;

    @NonNull
    public final LinearLayout llDateChoose;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvStartDate;

    /**
     * Both date fields are TextViews, so a subclass that passed them in the wrong order would
     * still compile; the parameter order here decides which view is the start date.
     */
    protected FeeDateFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommTitleLayout mCommTitleLayout, FrameLayout mFrameLayout,
            SearchBarBinding mIncludeSearch, ImageView mIvClearDate, LinearLayout mLLDateChoose,
            TextView mTvEndDate, TextView mTvStartDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commTitleLayout = mCommTitleLayout;
        this.frameLayout = mFrameLayout;
        this.includeSearch = mIncludeSearch;
        this.ivClearDate = mIvClearDate;
        this.llDateChoose = mLLDateChoose;
        this.tvEndDate = mTvEndDate;
        this.tvStartDate = mTvStartDate;
    }

    @NonNull
    public static FeeDateFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeeDateFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FeeDateFilterBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.fee_date_filter, root, attachToRoot, component);
    }

    @NonNull
    public static FeeDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload with the default component, so the layout is
        // inflated with no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeeDateFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FeeDateFilterBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.fee_date_filter, null, false, component);
    }

    public static FeeDateFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeeDateFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FeeDateFilterBinding)ViewDataBinding.bind(component, view, com.taltatix.fee_called.ResourceIds.LayoutIds.fee_date_filter);
    }
}
