/*
 * Binds a layout that has no data expressions. The constructor maps the root and five id-listed
 * views into a six-slot array, hands the five views to the ApprovalCommentDialogBinding base in
 * that base's parameter order, and marks the binding dirty. The dirty flag only records whether a
 * rebind is pending; executeBindings clears it without writing to any view.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.ticket.R2;

public class EditInputBinding extends ApprovalCommentDialogBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * slots run from 1 to 5 and the array size passed to mapBindings is 6.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R2.Id.inputText1, 1);
        sViewsWithIds.put(R2.Id.divideLine, 2);
        sViewsWithIds.put(R2.Id.inputEdit, 3);
        sViewsWithIds.put(R2.Id.inputText4, 4);
        sViewsWithIds.put(R2.Id.inputText5, 5);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Nonzero means a rebind is pending. It is guarded by synchronized(this) because requestRebind
     * can lead to executeBindings running on another thread than the caller.
     */
    private long mDirtyFlags;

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
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public EditInputBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludedViews, sViewsWithIds));
    }

    private EditInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not slot numbers: slot 3 (inputEdit) comes first,
        // then slot 2 (divideLine) and slot 1 (inputText1).
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.mDirtyFlags = -1L;
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 above with 1 and schedules the first executeBindings, so
        // hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts every id and stores nothing, since this binding has no variable fields.
        return true;
    }
}
