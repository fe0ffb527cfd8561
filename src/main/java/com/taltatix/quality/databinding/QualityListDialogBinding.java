/*
 * Declares the data-binding type for the quality_list_dialog layout: a close text view, a
 * RecyclerView and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout ID, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component argument supply DataBindingUtil's
 * default component. The subclass instance the library returns is cast to this type.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class QualityListDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView closeText;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Callers pass the views RecyclerView first and close text second, the reverse of the field
     * declaration order.
     */
    protected QualityListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mRecyclerView, TextView mTvClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = mRecyclerView;
        this.closeText = mTvClose;
    }

    @NonNull
    public static QualityListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches inflateInternal with a null parent and no attachment, through the component-only
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QualityListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QualityListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the library maps this layout ID to some other
        // binding type.
        return (QualityListDialogBinding) ViewDataBinding.inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.quality_list_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static QualityListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (QualityListDialogBinding) ViewDataBinding.inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.quality_list_dialog, null, false, component);
    }

    public static QualityListDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QualityListDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from quality_list_dialog, passing the layout ID so the
        // library creates the binding that belongs to that layout.
        return (QualityListDialogBinding) ViewDataBinding.bind(component, view, com.taltatix.quality.AppResources.Layout2.quality_list_dialog);
    }
}
