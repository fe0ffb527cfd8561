/*
 * Concrete binding that finds the five id-bearing views of an edit dialog layout, hands them to
 * the DialogEditBinding constructor and tracks one dirty flag. The public constructor has
 * ViewDataBinding.mapBindings build a six-slot array, with the ConstraintLayout root in slot 0.
 * The private constructor then hands those slots to the parent. No variables or observable fields
 * are bound, so executeBindings only clears the flag that invalidateAll sets.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.inventory.AppResources;

public class EditValueBindingImpl extends DialogEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * Starts at -1 so the binding counts as pending even before the constructor's invalidateAll
     * sets it to 1; 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view ids mapped to their slot in the bindings array
        sViewsWithIds.put(AppResources.ViewIds.dialogEditGuideline, 1);
        sViewsWithIds.put(AppResources.ViewIds.dialogEditThirdText, 2);
        sViewsWithIds.put(AppResources.ViewIds.dialogEditInput, 3);
        sViewsWithIds.put(AppResources.ViewIds.dialogEditFirstText, 4);
        sViewsWithIds.put(AppResources.ViewIds.dialogEditSecondText, 5);
    }

    public EditValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 for the root plus the five ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EditValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it, and setRootTag then attaches this
        // binding to the root view.
        this.mRootLayout.setTag(null);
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
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
                // Returns true for every variableId; the value is neither stored nor used.
                return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
