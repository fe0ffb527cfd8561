/*
 * Binds a ConstraintLayout-rooted layout with five id-tagged views, among them an ImageView and a
 * RecyclerView, and passes them to the TipDialogBinding2 constructor. mapBindings fills six slots,
 * with the root in slot 0 and the table's entries in slots 1 to 5, which the private constructor
 * casts before marking the binding dirty. setVariable, onFieldChange and executeBindings carry no
 * data, so the lock-guarded mDirtyFlags is the only state this class adds.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public class ImageListBinding2 extends TipDialogBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number must be unique and below six, the size given to mapBindings.
        sViewsWithIds.put(R2.ViewIds.heading_text, 1);
        sViewsWithIds.put(R2.ViewIds.dialog_image, 2);
        sViewsWithIds.put(R2.ViewIds.dialog_message_text, 3);
        sViewsWithIds.put(R2.ViewIds.image_list, 4);
        sViewsWithIds.put(R2.ViewIds.dialog_action_text, 5);
    }

    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public ImageListBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ImageListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Slots 2, 4, 5, 3 and 1 are passed in that order, as the superclass constructor expects
        // them.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The flags are set before the rebind request, so hasPendingBindings already reports true
        // when the request is made.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No observable fields exist, so every id falls through to false.
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
