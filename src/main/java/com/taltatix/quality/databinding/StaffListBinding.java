/*
 * Exposes the two views of the staff_list layout, a RecyclerView and a TextView, along with static
 * methods that inflate the layout or wrap an existing instance of it. The component-free overloads
 * fetch DataBindingUtil's default component and delegate to the overloads that pass the staff_list
 * id to ViewDataBinding. Those return a concrete subclass that has set both final fields through
 * the protected constructor.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StaffListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RecyclerView rvList;

    @androidx.annotation.NonNull
    public final TextView tvStaffName;

    /**
     * rvList and tvStaffName differ in type, so argument order mistakes here fail to compile.
     */
    protected StaffListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvList, TextView tvStaffName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.tvStaffName = tvStaffName;
    }

    /**
     * Default component; a non-null root with attachToRoot false only contributes layout
     * parameters.
     */
    @androidx.annotation.NonNull
    public static StaffListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent.
     */
    @androidx.annotation.NonNull
    public static StaffListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static StaffListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // Shared inflation path that returns the staff_list binding, typed by this method's
        // return.
        return ViewDataBinding.inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.staff_list, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static StaffListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Null parent and no attaching.
        return ViewDataBinding.inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.staff_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from staff_list.
     */
    public static StaffListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StaffListBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The cast relies on view being the root of the staff_list layout.
        return (StaffListBinding)ViewDataBinding.bind(component, view, com.taltatix.quality.AppResources.Layout2.staff_list);
    }
}
