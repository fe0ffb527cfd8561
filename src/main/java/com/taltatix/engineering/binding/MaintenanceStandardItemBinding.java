/*
 * Declares the binding surface for the maintenance standard item layout: two public text views and
 * a bindable MaintenanceTaskStandardItemBean that subclasses apply through setItem. The static
 * inflate and bind overloads all resolve to the same layout id, with the short forms filling in
 * DataBindingUtil's default component. Each returns what ViewDataBinding builds for that layout,
 * cast to this type.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.engineering.R2;
import com.taltatix.engineering.entity.response.MaintenanceTaskStandardItemBean;

public abstract class  MaintenanceStandardItemBinding extends ViewDataBinding {
    /**
     * Read through getItem and written by the subclass's setItem, which also schedules the rebind.
     */
    @Bindable
    protected MaintenanceTaskStandardItemBean mItem;
    @androidx.annotation.NonNull
    public final TextView standardContent;
    @androidx.annotation.NonNull
    public final TextView standardTitle;
    /**
     * The subclass passes its view slots in this parameter order, content first and title second.
     */
    protected MaintenanceStandardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView mIdStandardContent
        , TextView mIdStandardTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.standardContent = mIdStandardContent;
        this.standardTitle = mIdStandardTitle;
    }
    public abstract void setItem(@androidx.annotation.Nullable MaintenanceTaskStandardItemBean Item);
    @androidx.annotation.Nullable
    public MaintenanceTaskStandardItemBean getItem() {
        return mItem;
    }
    @androidx.annotation.NonNull
    public static MaintenanceStandardItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                         @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this overload ends at the same inflateInternal
        // call as the others.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static MaintenanceStandardItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                         @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R2.Layout2.engineering_item_maintenance_standard, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static MaintenanceStandardItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent and no attachment, the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R2.Layout2.engineering_item_maintenance_standard, null, false, component);
    }
    @androidx.annotation.NonNull
    public static MaintenanceStandardItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MaintenanceStandardItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MaintenanceStandardItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds an already inflated view of this layout id and casts the result to this type.
        return (MaintenanceStandardItemBinding)ViewDataBinding.bind(component, view, R2.Layout2.engineering_item_maintenance_standard);
    }
}
