/*
 * Binds a LinearLayout holding an image, two texts and an input widget, and hands these views to
 * the superclass. It has no variables and tracks one dirty bit. The public constructor fills the
 * view slots, and the private one passes them in the superclass's parameter order, clears the root
 * tag and schedules the first rebind. After that, executeBindings only clears the flag.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WorkOrderApplyInputBinding extends ApplyInputDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public WorkOrderApplyInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 holds the root, and 1 to 4 follow the static block: first text, input
        // widget, second text, image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WorkOrderApplyInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: image (slot 4), second text (slot 3), first
        // text (slot 1), widget (slot 2).
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (com.taltatix.baseui.widget.WorkOrderApplyInputWidget) bindings[2]
        );
        // All bits start set; invalidateAll below narrows them to 0x1 and requests a rebind.
        this.dirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that executeBindings and invalidateAll use for their
            // writes.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses, and executeBindings clears it.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id; no value is kept, since nothing reads a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so change notifications never mark this binding dirty.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelmeza.baseui.R.id.workOrderFirstText, 1);
        sViewsWithIds.put(com.pelmeza.baseui.R.id.workOrderApplyInputWidget, 2);
        sViewsWithIds.put(com.pelmeza.baseui.R.id.workOrderSecondText, 3);
        sViewsWithIds.put(com.pelmeza.baseui.R.id.workOrderImage, 4);
    }

}
