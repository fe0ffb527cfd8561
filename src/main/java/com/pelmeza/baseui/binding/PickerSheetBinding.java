/*
 * Abstract data binding for the picker_sheet layout, exposing a RecyclerView and two TextViews,
 * cancel and title. Overloads without a component forward DataBindingUtil's default component to
 * deprecated overloads. Those overloads bind or inflate picker_sheet through ViewDataBinding and
 * cast the result to this type.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmeza.baseui.AppResources;

public abstract class PickerSheetBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView title;

    /**
     * The views arrive already resolved from a subclass constructor; _localFieldCount is passed to
     * ViewDataBinding as is.
     */
    protected PickerSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RecyclerView recyclerView, TextView cancel, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.cancel = cancel;
        this.title = title;
    }

    public static PickerSheetBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PickerSheetBinding bindView(@NonNull View view, @Nullable Object component) {
        // A ClassCastException results if the binding that ViewDataBinding creates for
        // picker_sheet is not a PickerSheetBinding.
        return (PickerSheetBinding) ViewDataBinding.bind(component, view, AppResources.Layout2.picker_sheet);
    }

    @NonNull
    public static PickerSheetBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PickerSheetBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PickerSheetBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root at most
        // supplies layout params.
        return (PickerSheetBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.picker_sheet, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PickerSheetBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (PickerSheetBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.picker_sheet, null, false, component);
    }
}
