/*
 * Gives typed access to the correct_info layout: two LinearLayout rows, each with a value
 * TextView, plus a confirm TextView, all in final fields that the subclass constructor sets once.
 * Each static factory passes AppResources.LayoutIds.correct_info to ViewDataBinding.bind or
 * inflateInternal, and the binding the library builds for that id is cast to this type. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the ones that take a component.
 */
package com.taltatix.quality_internal.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.quality_internal.AppResources;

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
     * Parameters are matched by position, not by name. The subclass passes two LinearLayouts and
     * then three TextViews, so swapping two arguments of the same type would silently wire the
     * wrong view.
     */
    protected CorrectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout correctDateLimit, LinearLayout correctUser, TextView confirm, TextView correctDateLimitText, TextView correctUserText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCorrectDateLimit = correctDateLimit;
        this.llCorrectUser = correctUser;
        this.tvConfirm = confirm;
        this.tvCorrectDateLimit = correctDateLimitText;
        this.tvCorrectUser = correctUserText;
    }

    public static CorrectInfoBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CorrectInfoBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated correct_info tree instead of inflating a new one.
        return (CorrectInfoBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.correct_info);
    }

    @NonNull
    public static CorrectInfoBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CorrectInfoBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CorrectInfoBinding inflateLayoutWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates correct_info under the optional root. attachToRoot decides whether the views
        // are added to root right away.
        return (CorrectInfoBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.correct_info, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CorrectInfoBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attach, so the returned root stands alone and has no parent
        // layout params.
        return (CorrectInfoBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.correct_info, null, false, component);
    }
}
