/*
 * Holds typed references to the seven views of the bind_card layout and offers static ways to
 * obtain them. inflate builds a new view tree from R.layout.bind_card, while bind wraps a tree
 * that was already inflated from it. Each overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(), so every path ends in
 * ViewDataBinding.inflateInternal or bind. The class is abstract: a concrete subclass finds the
 * views and passes them to the protected constructor.
 */
package com.taltatix.electronic_patrol.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.electronic_patrol.R;

public abstract class BindCardBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view argument is stored in the public final field for the same role, so
     * mClrtPorjectName lands in clrtProjectName and mClrtSingInType in clrtSignInType. Subclasses
     * must pass views in this parameter order, not in slot order.
     */
    protected BindCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.taltatix.baseui.widget.CommLeftAndRightTextLayout mClrtCardBindStatus
            , com.taltatix.baseui.widget.CommLeftAndRightTextLayout mClrtCommunityName
            , com.taltatix.baseui.widget.CommLeftAndRightTextLayout mClrtPointName
            , com.taltatix.baseui.widget.CommLeftAndRightTextLayout mClrtPorjectName
            , com.taltatix.baseui.widget.CommLeftAndRightTextLayout mClrtSingInType
            , android.widget.TextView mTvBindCard
            , android.widget.TextView mTvViewTutorial
    ) {
        // The base class keeps the binding component and the root view. _localFieldCount sizes its
        // table of observed fields, and the subclass here passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clrtCardBindStatus = mClrtCardBindStatus;
        this.clrtCommunityName = mClrtCommunityName;
        this.clrtPointName = mClrtPointName;
        this.clrtProjectName = mClrtPorjectName;
        this.clrtSignInType = mClrtSingInType;
        this.tvBindCard = mTvBindCard;
        this.tvViewTutorial = mTvViewTutorial;
    }

    @NonNull
    public final com.taltatix.baseui.widget.CommLeftAndRightTextLayout clrtCardBindStatus;
    @NonNull
    public final com.taltatix.baseui.widget.CommLeftAndRightTextLayout clrtCommunityName;
    @NonNull
    public final com.taltatix.baseui.widget.CommLeftAndRightTextLayout clrtPointName;
    @NonNull
    public final com.taltatix.baseui.widget.CommLeftAndRightTextLayout clrtProjectName;
    @NonNull
    public final com.taltatix.baseui.widget.CommLeftAndRightTextLayout clrtSignInType;
    @NonNull
    public final android.widget.TextView tvBindCard;
    @NonNull
    public final android.widget.TextView tvViewTutorial;

    @NonNull
    public static BindCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BindCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree. No parent layout params
        // are applied while inflating.
        return (BindCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bind_card, null, false, component);
    }

    @NonNull
    public static BindCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BindCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new views are added to root. The binding still covers only
        // the views that came from bind_card.
        return (BindCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bind_card, root, attachToRoot, component);
    }

    public static BindCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BindCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be the root of an inflated bind_card tree. If the library returns
        // a binding of another type, the cast throws at runtime.
        return (BindCardBinding) bind(component, view, R.layout.bind_card);
    }

}
