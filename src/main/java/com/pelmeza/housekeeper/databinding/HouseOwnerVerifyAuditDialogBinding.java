/*
 * Gives typed access to the close image, title, submit text and input widget of the
 * dialog_house_owner_verify_audit layout. It carries no bindable values. Each inflate overload
 * goes through ViewDataBinding.inflateInternal, and each bind overload through the library's bind
 * call, always with that one layout id, so every path returns this binding type.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.guanjia.R;

public abstract class HouseOwnerVerifyAuditDialogBinding extends ViewDataBinding {


    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final WorkOrderApplyInputWidget applyInput;

    /**
     * The four views must arrive in this order: mIvClose, mTvSubmit, mTvTitle, mWidgetApplyInput.
     * mTvSubmit and mTvTitle are both TextView, so swapping them would compile and silently
     * exchange submitText and titleText.
     */
    protected HouseOwnerVerifyAuditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView mIvClose,
        TextView mTvSubmit,
        TextView mTvTitle,
        WorkOrderApplyInputWidget mWidgetApplyInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = mIvClose;
        this.submitText = mTvSubmit;
        this.titleText = mTvTitle;
        this.applyInput = mWidgetApplyInput;
    }

    /**
     * Inflates with the default component and no parent, so the caller attaches the root later,
     * for example as a dialog's content.
     */
    @NonNull
    public static HouseOwnerVerifyAuditDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a parent with attachToRoot false lets the parent supply layout parameters without
     * adding the dialog view to it.
     */
    @NonNull
    public static HouseOwnerVerifyAuditDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only if the binding built for this layout is of this type; otherwise it
     * throws ClassCastException.
     */
    @NonNull
    @Deprecated
    public static HouseOwnerVerifyAuditDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HouseOwnerVerifyAuditDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_house_owner_verify_audit, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HouseOwnerVerifyAuditDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (HouseOwnerVerifyAuditDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_house_owner_verify_audit, null, false, component);
    }

    /**
     * Attaches a binding to a view tree that was already inflated from this layout, using the
     * default component.
     */
    public static HouseOwnerVerifyAuditDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HouseOwnerVerifyAuditDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (HouseOwnerVerifyAuditDialogBinding)bind(component, view, R.layout.dialog_house_owner_verify_audit);
    }
}
