/*
 * Concrete CommonTipItemBinding for a tip-item layout rooted in a ConstraintLayout. The
 * constructor maps four text views by id in one pass over the view tree, passes them to the
 * parent, then marks the binding dirty. With no layout variables, a rebind only resets the dirty
 * flag.
 */
package com.taltatix.engineering.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.engineering.R2;

public class InspectionTitleBinding extends CommonTipItemBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        // The ids take slots 1 to 4. With slot 0 kept for the root, the array size passed below is
        // 5.
        viewsWithIds.put(R2.Id.mTvTipTitle, 1);
        viewsWithIds.put(R2.Id.mTvTipLabel, 2);
        viewsWithIds.put(R2.Id.mTvTipContent, 3);
        viewsWithIds.put(R2.Id.mTvTipAction, 4);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public InspectionTitleBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private InspectionTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is content (slot 3), action (slot 4, a plain TextView), label (slot 2),
        // then title (slot 1). Each cast index must stay tied to its id in the table.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and requests a rebind, so
        // hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true exactly when dirtyFlags is non-zero, read under the same lock that
     * invalidateAll and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only zeroes the flags. With no variables, no view value changes here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
