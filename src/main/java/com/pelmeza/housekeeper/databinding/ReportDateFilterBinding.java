/*
 * Binds the report date filter layout, a LinearLayout root whose nine child views are all found by
 * ID, and has no variables or expressions. The constructor maps ten slots, passes slots 1 to 9 to
 * the superclass and clears the root's tag. It then marks the root with this binding and requests
 * a first rebind. executeBindings only clears the dirty flags, so no view is changed by it.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class ReportDateFilterBinding extends FragmentMessageListFilterBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 are filled by view ID, and slot 0 is the root. The casts in the private
        // constructor read these exact indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.idType, 1);
        sViewsWithIds.put(R.id.mClType, 2);
        sViewsWithIds.put(R.id.mTvType, 3);
        sViewsWithIds.put(R.id.mLLReportDate, 4);
        sViewsWithIds.put(R.id.mTvStartDate, 5);
        sViewsWithIds.put(R.id.mLine2, 6);
        sViewsWithIds.put(R.id.mTvEndDate, 7);
        sViewsWithIds.put(R.id.resetTv, 8);
        sViewsWithIds.put(R.id.confirmTv, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * -1 sets every bit, so pending bindings are reported from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;
    public ReportDateFilterBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 gives one slot to the root plus one to each of the nine IDs above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReportDateFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 9 (confirmTv)
        // comes first, slot 1 (idType) second, and slot 8 (resetTv) last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker that mapping left on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules executeBindings.
        invalidateAll();
    }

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
        boolean variableSet = true;
            // Accepts any id, stores nothing and always returns true.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can request a rebind.
        return false;
    }

    
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
