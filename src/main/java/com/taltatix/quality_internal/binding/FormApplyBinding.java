/*
 * Gives typed access to the form_apply layout. Its eight views are four CommLeftAndRightTextLayout
 * rows, a reason edit field, a RecyclerView and two TextViews, all in final fields that the
 * subclass constructor sets once. Every static factory ends in ViewDataBinding.bind or
 * inflateInternal with AppResources.LayoutIds.form_apply, and the library-built binding for that
 * id is cast to this type. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking versions.
 */
package com.taltatix.quality_internal.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.quality_internal.AppResources;

public abstract class FormApplyBinding extends ViewDataBinding {
    @NonNull
    public final CommLeftAndRightTextLayout clApplyReason;
    @NonNull
    public final CommLeftAndRightTextLayout clApplyStaffName;
    @NonNull
    public final CommLeftAndRightTextLayout clApplyType;
    @NonNull
    public final CommLeftAndRightTextLayout clCommunityList;
    @NonNull
    public final AppCompatEditText mEtReason;
    @NonNull
    public final RecyclerView rvFormBaseInfo;
    @NonNull
    public final TextView tvChooseCommunity;
    @NonNull
    public final TextView tvSubmit;

    /**
     * Arguments bind by position. Four parameters share the type CommLeftAndRightTextLayout and
     * two are TextViews, so a reordered call would still compile while wiring the wrong views.
     */
    protected FormApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, CommLeftAndRightTextLayout applyReason, CommLeftAndRightTextLayout applyStaffName, CommLeftAndRightTextLayout applyType, CommLeftAndRightTextLayout communityList, AppCompatEditText reason, RecyclerView formBaseInfo, TextView chooseCommunity, TextView submit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clApplyReason = applyReason;
        this.clApplyStaffName = applyStaffName;
        this.clApplyType = applyType;
        this.clCommunityList = communityList;
        this.mEtReason = reason;
        this.rvFormBaseInfo = formBaseInfo;
        this.tvChooseCommunity = chooseCommunity;
        this.tvSubmit = submit;
    }

    public static FormApplyBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormApplyBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Wraps an existing form_apply view tree instead of inflating one.
        return (FormApplyBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.form_apply);
    }

    @NonNull
    public static FormApplyBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FormApplyBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormApplyBinding inflateLayoutWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates form_apply. The views join root only when attachToRoot is true; otherwise root,
        // if given, only supplies layout params.
        return (FormApplyBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.form_apply, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FormApplyBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the returned root is detached and its layout params are
        // not resolved against a parent.
        return (FormApplyBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.form_apply, null, false, component);
    }
}
