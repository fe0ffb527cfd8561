/*
 * Typed view holder for the houseTaskItem layout, exposing two LinearLayouts and three TextViews.
 * The protected constructor stores the views that a concrete subclass supplies. The static
 * factories bind an existing view or inflate the layout, using DataBindingUtil's default component
 * when none is given. They pass the houseTaskItem layout id to ViewDataBinding and cast its result
 * to this type.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

/**
 * Abstract, so callers obtain instances from the factories below.
 */
public abstract class HouseTaskItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final LinearLayout llContent;
    @androidx.annotation.NonNull
    public final LinearLayout llHouseName;
    @androidx.annotation.NonNull
    public final TextView tvHouseName;
    @androidx.annotation.NonNull
    public final TextView tvTaskExtraInfo;
    @androidx.annotation.NonNull
    public final TextView tvTaskStatus;

    /**
     * The three TextViews arrive back to back as house name, extra info and status; swapping them
     * in a subclass call still compiles but shows text in the wrong place.
     */
    protected HouseTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mLLContent, LinearLayout mLLHouseName, TextView mTvHouseName, TextView mTvTaskExtraInfo, TextView mTvTaskStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = mLLContent;
        this.llHouseName = mLLHouseName;
        this.tvHouseName = mTvHouseName;
        this.tvTaskExtraInfo = mTvTaskExtraInfo;
        this.tvTaskStatus = mTvTaskStatus;
    }

    /**
     * For an already inflated view; it does the same as bindWithComponent with the default
     * component.
     */
    public static HouseTaskItemBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HouseTaskItemBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the binding created for this layout id is a HouseTaskItemBinding; any
        // other type throws ClassCastException.
        return (HouseTaskItemBinding)ViewDataBinding.bind(component, view, R2.LayoutIds.houseTaskItem);
    }

    @androidx.annotation.NonNull
    public static HouseTaskItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through inflateWithComponent with no parent and attachToRoot false, so the caller
        // must attach the returned root view.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static HouseTaskItemBinding inflateWithRoot(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the inflater use it for layout parameters; with attachToRoot true
        // the view is also added to it.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HouseTaskItemBinding inflateWithRootAndComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (HouseTaskItemBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.houseTaskItem, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HouseTaskItemBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // The parent is fixed to null and attach to false, matching inflate.
        return (HouseTaskItemBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.houseTaskItem, null, false, component);
    }
}
