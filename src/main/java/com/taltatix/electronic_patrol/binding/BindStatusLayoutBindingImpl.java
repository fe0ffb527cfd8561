/*
 * Concrete binding for the bind_status layout. The constructor maps each view id to a slot in an
 * eleven-entry array, casts each slot to its view type and passes it to BindStatusLayoutBinding.
 * The layout declares no variables or observed fields, so executeBindings only clears mDirtyFlags,
 * setVariable stores nothing and onFieldChange reports no change. mDirtyFlags is read and written
 * only while holding the instance lock.
 */
package com.taltatix.electronic_patrol.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.electronic_patrol.PatrolResources;

public class BindStatusLayoutBindingImpl extends BindStatusLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1 (all bits set) so the binding already counts as pending; the constructor's
     * invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // The layout has no included layouts.
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 come from this table. Slot 0 is not listed, and the constructor reads it
        // as the root LinearLayout.
        sViewsWithIds.put(PatrolResources.Id.mClProject, 1);
        sViewsWithIds.put(PatrolResources.Id.mTvProject, 2);
        sViewsWithIds.put(PatrolResources.Id.mClCommunity, 3);
        sViewsWithIds.put(PatrolResources.Id.mTvCommunity, 4);
        sViewsWithIds.put(PatrolResources.Id.mClSignType, 5);
        sViewsWithIds.put(PatrolResources.Id.mTvSignType, 6);
        sViewsWithIds.put(PatrolResources.Id.mClBindStatus, 7);
        sViewsWithIds.put(PatrolResources.Id.mTvBindStatus, 8);
        sViewsWithIds.put(PatrolResources.Id.resetTv, 9);
        sViewsWithIds.put(PatrolResources.Id.confirmTv, 10);
    }

    public BindStatusLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, indexes 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BindStatusLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example
        // confirmTv is slot 10 but is passed first.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            );
        this.rootView.setTag(null);
        // Records this binding on the root view, after the root's own tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Called after the lock is released; the rebind later runs executeBindings, which resets
        // the flag.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is all that is needed for
            // hasPendingBindings to return false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }
}
