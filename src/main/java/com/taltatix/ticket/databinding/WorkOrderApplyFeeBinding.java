/*
 * Concrete binding that extends WorkOrderApplyBinding5 and works from a 6-slot array built by
 * mapBindings. Slot 0 holds the root LinearLayout, and slots 1 to 5 hold the views with ids
 * srlSetting, mIdTitle, mWidgetApplyInput, mTvSubmit and mIvClose. The private constructor casts
 * these slots to the argument types that the WorkOrderApplyBinding5 constructor takes. There are
 * no variables or observed fields, so invalidateAll and executeBindings only set and clear a dirty
 * flag.
 */
package com.taltatix.ticket.databinding;

public class WorkOrderApplyFeeBinding extends WorkOrderApplyBinding5 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // binding slot of each view that has an id
    static {
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.srlSetting, 1);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.mIdTitle, 2);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.mWidgetApplyInput, 3);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.mTvSubmit, 4);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.mIvClose, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Every bit starts set, so hasPendingBindings is true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public WorkOrderApplyFeeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The count 6 is the highest slot, 5, plus the root's slot 0; this mapping finishes before
        // the superclass constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WorkOrderApplyFeeBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Argument order differs from slot order: slot 2 (mIdTitle) goes first and slot 1
        // (srlSetting) goes last, matching the superclass constructor's parameters.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (com.taltatix.baseui.widget.WorkOrderApplyInputWidget) bindings[3]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[1]
        );
        // Slot 0 is the root, and the cast requires it to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Setting the flag before requestRebind ensures the scheduled pass sees pending work.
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
        // No variable is kept, and true comes back for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
}
