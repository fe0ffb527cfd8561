/*
 * Holds the five views of a dialog layout with a LinearLayout root and no binding variables. The
 * constructor maps views by ID into the superclass fields and schedules a pass. executeBindings
 * only clears the dirty flag, so any content comes from code using the exposed views.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taltatix.guanjia.R;

public class WorkOrderApplyBindingImpl extends HouseOwnerVerifyAuditDialogBinding  {

    @androidx.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 come from IDs; slot 0 is the root.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mTvTitle, 1);
        sViewsWithIds.put(R.id.mWidgetApplyInput, 2);
        sViewsWithIds.put(R.id.mTvSubmit, 3);
        sViewsWithIds.put(R.id.mIvClose, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootView;

    public WorkOrderApplyBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 is the array size, one above slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WorkOrderApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: slots 4, 3, 1, then 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.taltatix.baseui.widget.WorkOrderApplyInputWidget) bindings[2]
            );
        // The root must be a LinearLayout, or the cast throws.
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x1 guarded by this; set by invalidateAll and cleared by executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }
    @Override
    protected void executeBindings() {
        // No expressions exist, so the pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
        }
