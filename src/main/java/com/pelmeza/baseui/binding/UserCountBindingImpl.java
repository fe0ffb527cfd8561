/*
 * Concrete user_count binding that locates its views once and has no variables or observed fields.
 * mapBindings fills a four-slot array: slot 0 holds the LinearLayout root, and slots 1, 2 and 3
 * hold tvUserCount, rvUserList and tvConfirm as sViewsWithIds lists them. The constructor reorders
 * them into the superclass's argument order and calls invalidateAll. The dirty flag only marks
 * that a pass is due, and each pass just clears it.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltatix.baseui.widget.MaxHeightRecyclerView;
import com.pelmeza.baseui.R;

public class UserCountBindingImpl extends UserCountBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTvUserCount, 1);
        // mRvUserList goes to slot 2, which the constructor casts to MaxHeightRecyclerView.
        sViewsWithIds.put(R.id.mRvUserList, 2);
        sViewsWithIds.put(R.id.mTvConfirm, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public UserCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 1 are passed as rvUserList, tvConfirm and tvUserCount; a local field
        // count of 0 means no observed fields.
        super(bindingComponent, root, 0
            , (MaxHeightRecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the mapping tag from the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single full-invalidate bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }


}
