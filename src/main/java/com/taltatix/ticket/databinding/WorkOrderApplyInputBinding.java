/*
 * Concrete WorkOrderApplyDoneBinding. mapBindings collects the root LinearLayout and five
 * id-bearing views into six slots, and the private constructor passes them in the parent's
 * parameter order. For example, the divider in slot 3 becomes divideLine and the widget in slot 2
 * becomes applyInput. Its binding cycle has no expressions: invalidateAll sets the dirty flag and
 * requests a rebind, and executeBindings clears it.
 */
package com.taltatix.ticket.databinding;

public class WorkOrderApplyInputBinding extends WorkOrderApplyDoneBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // binding slot of each view that has an id
    static {
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.mIdDoneDesc, 1);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.mWidgetApplyInput, 2);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.mIdDivideLine2, 3);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.mTvSubmit, 4);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.mIvClose, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits start set, so the binding is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public WorkOrderApplyInputBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Six slots: root slot 0 plus the ids mapped to slots 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WorkOrderApplyInputBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The parent expects the divider first, so slot 3 leads the list; slots 1 and 4 are both
        // TextViews and must stay in these positions.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (com.taltatix.baseui.widget.WorkOrderApplyInputWidget) bindings[2]
        );
        // The root in slot 0 has to be a LinearLayout for this cast to succeed.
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
        // Schedules executeBindings rather than calling it directly.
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
        // Nothing is assigned, and true is returned whatever variableId is given.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
