/*
 * Concrete binding, extending NfcDialogBinding, for a layout with a ConstraintLayout root, two
 * images and three texts whose ids carry the nfc_dialog prefix. The constructor maps the five
 * views plus the root into a 6-slot array, passes the children to the superclass and keeps the
 * root privately. There are no variables or observed fields, so a rebind only clears a dirty flag.
 */
package com.taltatix.electronic_patrol.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PatrolCardBindingImpl extends NfcDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids go to slots 1 to 5. Slot 0 is the root, found by its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.nfc_dialog_first_image, 1);
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.nfc_dialog_first_text, 2);
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.nfc_dialog_second_text, 3);
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.nfc_dialog_second_image, 4);
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.nfc_dialog_third_text, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PatrolCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: five ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PatrolCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows NfcDialogBinding's constructor, not slot order: second text (3), first
        // text (2), first image (1), second image (4), third text (5).
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag ties the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The constructor's invalidateAll overwrites this with 1. Only zero means there is no pending
     * work.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Asks the base class to schedule executeBindings, which here only resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts and ignores any variable id, since the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: with 0 local fields nothing is observed, so no change can mark the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Nothing to execute

    }
}
