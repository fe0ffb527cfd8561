/*
 * Holds the sixteen views of a dialog layout that has no binding variables. The constructor maps
 * the views by ID into the superclass fields and stores the binding on the root view. It then
 * marks itself dirty, but executeBindings only clears the flag, so all behaviour lives in whoever
 * handles these views. setVariable stores nothing and onFieldChange never reacts.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taltatix.guanjia.R;

public class DateFilterBindingImpl extends TodoTaskDateDialogBinding  {

    @androidx.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Every non-root view is located by ID. Slots 1 to 15 are filled from this table and slot 0 is
     * the root.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mTvTitle, 1);
        sViewsWithIds.put(R.id.mIvClose, 2);
        sViewsWithIds.put(R.id.mLLDateType, 3);
        sViewsWithIds.put(R.id.mTvByEndDate, 4);
        sViewsWithIds.put(R.id.mTvByCreateDate, 5);
        sViewsWithIds.put(R.id.mTvToday, 6);
        sViewsWithIds.put(R.id.mTvDay3, 7);
        sViewsWithIds.put(R.id.mTvDay7, 8);
        sViewsWithIds.put(R.id.mTvMonth1, 9);
        sViewsWithIds.put(R.id.mTvCustomDate, 10);
        sViewsWithIds.put(R.id.mLLCustomDateLayout, 11);
        sViewsWithIds.put(R.id.mTvStartDate, 12);
        sViewsWithIds.put(R.id.mTvEndDate, 13);
        sViewsWithIds.put(R.id.resetTv, 14);
        sViewsWithIds.put(R.id.confirmTv, 15);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootView;

    public DateFilterBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 is the bindings array size, one above the highest slot (15).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DateFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. For
        // example, slot 15 comes first and slot 1 comes near the end.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        // Only the root's tag is cleared, because every other view was found by ID rather than by
        // tag.
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Schedules a pass that, given the empty executeBindings, only resets the flag.
        invalidateAll();
    }
    /**
     * Single bit 0x1 under the lock of this; nonzero means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports every variable id as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever triggers a rebind.
        return false;
        }
    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate; clearing the flag is what makes hasPendingBindings
        // turn false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
        }
