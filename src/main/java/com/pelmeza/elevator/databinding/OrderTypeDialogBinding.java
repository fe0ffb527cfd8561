/*
 * Declares the view fields shared by bindings of the order_type_dialog layout, plus the factory
 * methods that create them. The overloads without a component forward to their deprecated
 * siblings, supplying DataBindingUtil's default component. Those siblings make the single
 * ViewDataBinding call that does the work. The result is cast to this abstract type, and callers
 * use it through the public final view fields, which a subclass sets once via the protected
 * constructor.
 */
package com.pelmeza.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.MaxHeightRecyclerView;
import com.pelmeza.elevator.R;

public abstract class OrderTypeDialogBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final ImageView ivScan;
    @androidx.annotation.NonNull
    public final LinearLayout llOrderType;
    @androidx.annotation.NonNull
    public final MaxHeightRecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final TextView tvOk;
    @androidx.annotation.NonNull
    public final TextView tvOrderByEndDate;
    @androidx.annotation.NonNull
    public final TextView tvOrderByStatus;
    @androidx.annotation.NonNull
    public final TextView tvTitle;
    /**
     * Views arrive already found and cast by the subclass, and nothing here checks them. Argument
     * order must match the parameter list, where four TextViews sit side by side and a swap would
     * still compile.
     */
    protected OrderTypeDialogBinding(Object _bindingComponent,
        View _root, int _localFieldCount,ImageView ivScan,
        LinearLayout llOrderType, MaxHeightRecyclerView recyclerView, TextView tvOk,
        TextView tvOrderByEndDate, TextView tvOrderByStatus, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivScan = ivScan;
        this.llOrderType = llOrderType;
        this.recyclerView = recyclerView;
        this.tvOk = tvOk;
        this.tvOrderByEndDate = tvOrderByEndDate;
        this.tvOrderByStatus = tvOrderByStatus;
        this.tvTitle = tvTitle;
    }

    @androidx.annotation.NonNull
    public static OrderTypeDialogBinding  inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Routes through the two-argument overload, which inflates with no parent and no
        // attachment.
        return  inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static OrderTypeDialogBinding  inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                  @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and only supplies the default component.
        return  inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static OrderTypeDialogBinding  inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                  @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The single inflate path for this layout. ViewDataBinding.inflateInternal inflates
        // R.layout.order_type_dialog and returns its binding; the cast throws ClassCastException
        // if that binding is not an OrderTypeDialogBinding.
        return (OrderTypeDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_type_dialog, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static OrderTypeDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                 @androidx.annotation.Nullable Object bindingComponent) {
        // A null root with attachToRoot false leaves the new view unattached, so the caller must
        // add binding.getRoot() to a parent itself.
        return (OrderTypeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_type_dialog, null, false, bindingComponent);
    }
    public static OrderTypeDialogBinding bind(@androidx.annotation.NonNull View view) {
        // For a view that was already inflated, so no inflation happens here.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderTypeDialogBinding bind(@androidx.annotation.NonNull View view,
                                              @androidx.annotation.Nullable Object bindingComponent) {
        // The layout id selects which binding ViewDataBinding creates for the given view.
        return (OrderTypeDialogBinding)bind(bindingComponent, view, R.layout.order_type_dialog);
    }
}
