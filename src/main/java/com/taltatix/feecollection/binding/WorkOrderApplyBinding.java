/*
 * Abstract binding for the R2.LayoutIds.work_order_apply layout, with fields for a divider View,
 * TextViews doneDesc and submit, an ImageView close and a WorkOrderApplyInputWidget applyInput. A
 * concrete subclass finds these views and supplies them to the protected constructor. Callers get
 * an instance from a static inflate method, which creates the layout through
 * ViewDataBinding.inflateInternal, or from bind on an already inflated view. Each overload lacking
 * a component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.feecollection.R2;

public abstract class WorkOrderApplyBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final View divideLine;

    @androidx.annotation.NonNull
    public final TextView doneDesc;

    @androidx.annotation.NonNull
    public final ImageView close;

    @androidx.annotation.NonNull
    public final TextView submit;

    @androidx.annotation.NonNull
    public final WorkOrderApplyInputWidget applyInput;

    /**
     * doneDesc and submit are both TextViews, so their argument order matters; the fields are
     * final and set only here.
     */
    protected WorkOrderApplyBinding(Object _bindingComponent, View _root,
       int _localFieldCount, View divideLine, TextView doneDesc, ImageView close,
       TextView submit, WorkOrderApplyInputWidget applyInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divideLine = divideLine;
        this.doneDesc = doneDesc;
        this.close = close;
        this.submit = submit;
        this.applyInput = applyInput;
    }

    @androidx.annotation.NonNull
    public static WorkOrderApplyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static WorkOrderApplyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Null parent and attachToRoot false return the layout root unattached; the cast fails
        // with ClassCastException if the layout's binding is of another type.
        return (WorkOrderApplyBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.work_order_apply, null, false, component);
    }

    @androidx.annotation.NonNull
    public static WorkOrderApplyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static WorkOrderApplyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root;
        // otherwise root, when present, only provides layout parameters.
        return (WorkOrderApplyBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.work_order_apply, root, attachToRoot, component);
    }

    public static WorkOrderApplyBinding bind(@androidx.annotation.NonNull View view) {
        // The non-deprecated way to bind an existing view; it fixes the component to the default
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkOrderApplyBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        return (WorkOrderApplyBinding) ViewDataBinding.bind(component, view, R2.LayoutIds.work_order_apply);
    }
}
