/*
 * Exposes the views of the lineTypeDialog layout as public fields that the constructor sets once:
 * two ConstraintLayouts, two text views, and confirm and reset buttons. Static factories either
 * inflate AppResources.LayoutIds.lineTypeDialog or bind an existing view through ViewDataBinding,
 * then cast the result to this type. The plain variants supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take an explicit
 * component.
 */
package com.taltatix.quality_internal.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.quality_internal.AppResources;

public abstract class LineTypeDialogBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView confirmButton;

    @androidx.annotation.NonNull
    public final ConstraintLayout lineLayout;

    @androidx.annotation.NonNull
    public final ConstraintLayout typeLayout;

    @androidx.annotation.NonNull
    public final TextView lineText;

    @androidx.annotation.NonNull
    public final TextView typeText;

    @androidx.annotation.NonNull
    public final TextView resetButton;

    /**
     * Subclasses pass views by position. confirmButton, lineText, typeText and resetButton are all
     * TextViews, and lineLayout and typeLayout are both ConstraintLayouts, so a swap within either
     * group compiles but wires the wrong view.
     */
    protected LineTypeDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView confirmButton, ConstraintLayout lineLayout, ConstraintLayout typeLayout, TextView lineText, TextView typeText, TextView resetButton) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.lineLayout = lineLayout;
        this.typeLayout = typeLayout;
        this.lineText = lineText;
        this.typeText = typeText;
        this.resetButton = resetButton;
    }

    public static LineTypeDialogBinding bind(@androidx.annotation.NonNull View view) {
        // Only wraps a view that is already inflated; it creates no views.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LineTypeDialogBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // obj is the binding component typed as Object, and the binding returned for
        // lineTypeDialog is cast to this type.
        return (LineTypeDialogBinding) ViewDataBinding.bind(obj, view, AppResources.LayoutIds.lineTypeDialog);
    }

    @androidx.annotation.NonNull
    public static LineTypeDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static LineTypeDialogBinding inflateAttached(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // z is attachToParent. When true, the inflated root is added to viewGroup. When false,
        // viewGroup only supplies layout parameters and may be null.
        return inflateAttachedWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LineTypeDialogBinding inflateAttachedWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        return (LineTypeDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.lineTypeDialog, viewGroup, z, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LineTypeDialogBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // hierarchy.
        return (LineTypeDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.lineTypeDialog, null, false, obj);
    }
}
