/*
 * Maps an eight-view list layout onto FeeMonthBinding's fields: a root LinearLayout plus seven
 * views found by id. It declares no variables and observes nothing. Its one dirty bit only tracks
 * whether an invalidate is pending, and executeBindings clears that bit without touching any view.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.R;

public class FeeListBindingImpl extends FeeMonthBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        // There are no includes. Seven ids fill slots 1 to 7 and slot 0 is the root, which gives
        // the 8 passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_item, 1);
        sViewsWithIds.put(R.id.choose_layout, 2);
        sViewsWithIds.put(R.id.choose_flag, 3);
        sViewsWithIds.put(R.id.month, 4);
        sViewsWithIds.put(R.id.fee_amount, 5);
        sViewsWithIds.put(R.id.close_flag, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    public FeeListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FeeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 6 are both ImageViews and slots 4 and 5 are both TextViews. Swapping either
        // pair here would still compile but hand the wrong view to the superclass.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag so it no longer matches a binding-slot tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass, which will do nothing but clear the flag.
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // No variables are declared, so any id and value are accepted, nothing is stored and true
        // is returned.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId
    ) {
        // No local fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
