/*
 * Gives typed access to the views of the remarkDialog layout through final fields the constructor
 * fills: an EditText for the comment and three TextViews. The static factories either bind an
 * inflated view or inflate AppResources.LayoutIds.remarkDialog through ViewDataBinding, then cast
 * the returned binding to this type. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take a component.
 */
package com.taltatix.quality_internal.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.quality_internal.AppResources;

public abstract class RemarkDialogBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final EditText commentInput;

    @androidx.annotation.NonNull
    public final TextView cancelButton;

    @androidx.annotation.NonNull
    public final TextView confirmButton;

    @androidx.annotation.NonNull
    public final TextView contentView;

    /**
     * cancelButton, confirmButton and contentView are all TextViews, so subclasses must keep this
     * order. commentInput is the only parameter whose type catches a misplacement.
     */
    protected RemarkDialogBinding(Object bindingComponent, View root, int localFieldCount, EditText commentInput, TextView cancelButton, TextView confirmButton, TextView contentView) {
        super(bindingComponent, root, localFieldCount);
        this.commentInput = commentInput;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.contentView = contentView;
    }

    public static RemarkDialogBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps an already inflated view and inflates nothing.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RemarkDialogBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // obj carries the binding component as Object; the binding returned for remarkDialog is
        // cast to this type.
        return (RemarkDialogBinding) ViewDataBinding.bind(obj, view, AppResources.LayoutIds.remarkDialog);
    }

    @androidx.annotation.NonNull
    public static RemarkDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RemarkDialogBinding inflateAttached(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // z is attachToParent. True adds the root to viewGroup, while false only borrows its
        // layout parameters, and viewGroup may then be null.
        return inflateAttachedWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RemarkDialogBinding inflateAttachedWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        return (RemarkDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.remarkDialog, viewGroup, z, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RemarkDialogBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // A null parent with no attachment leaves the returned root detached until the caller adds
        // it somewhere.
        return (RemarkDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.remarkDialog, null, false, obj);
    }
}
