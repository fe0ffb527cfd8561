/*
 * Holds the eight views of a layout with a ConstraintLayout root and no binding variables. The
 * constructor maps views by ID into the superclass fields, keeps the root and schedules a pass.
 * That pass, executeBindings, only clears the dirty flag, so setting data on these views is left
 * to the code that uses the binding.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taltatix.guanjia.R;

public class HouseWarningBindingImpl extends WarningDetailBinding  {

    @androidx.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 are found by ID; slot 0 is the root.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewTopBar, 1);
        sViewsWithIds.put(R.id.mCommTitleLayout, 2);
        sViewsWithIds.put(R.id.mCLTop, 3);
        sViewsWithIds.put(R.id.mTvType, 4);
        sViewsWithIds.put(R.id.mTvHouseName, 5);
        sViewsWithIds.put(R.id.mTvWarningDetail, 6);
        sViewsWithIds.put(R.id.mRecyclerView, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;

    public HouseWarningBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 is the array size, one above slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HouseWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. For example, slot 3 (the top
        // ConstraintLayout) is passed first and slot 1 (a plain View) last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        // The root must be a ConstraintLayout, or this cast fails.
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * One bit, 0x1, guarded by this; nonzero means a pass is pending.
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
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }
    @Override
    protected void executeBindings() {
        // Nothing to bind, so only the flag is reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
        }
