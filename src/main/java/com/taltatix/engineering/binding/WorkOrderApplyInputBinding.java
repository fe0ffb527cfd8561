/*
 * Concrete WorkOrderQuestionBinding for a question layout rooted in a ConstraintLayout. The layout
 * holds a question container, title, description, label and tip text views, a tag flow layout and
 * an apply-input widget. The constructor finds these views in one mapBindings pass driven by the
 * static id table and hands them to the parent in its parameter order. The only state kept here is
 * a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.taltatix.engineering.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.engineering.R2;

public class WorkOrderApplyInputBinding extends WorkOrderQuestionBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        // Seven ids fill slots 1 to 7. The array from mapBindings therefore has size 8, with the
        // root in slot 0.
        viewsWithIds.put(R2.Id.mLLQuestionLayout, 1);
        viewsWithIds.put(R2.Id.mTvQuestionTitle, 2);
        viewsWithIds.put(R2.Id.mApplyInputWidget, 3);
        viewsWithIds.put(R2.Id.mTvQuestionDesc, 4);
        viewsWithIds.put(R2.Id.mFlowQuestionTag, 5);
        viewsWithIds.put(R2.Id.mTvQuestionLabel, 6);
        viewsWithIds.put(R2.Id.mTvQuestionTip, 7);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public WorkOrderApplyInputBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private WorkOrderApplyInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: the input widget (slot 3) is first, the container
        // (slot 1) is fifth and the title (slot 2) is last. Keep each cast index tied to its id
        // above.
        super(bindingComponent, root, 0
                , (com.taltatix.baseui.widget.WorkOrderApplyInputWidget) bindings[3]
                , (com.taltatix.baseui.widget.flowlayout.ClickControlTagFlowLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // bindings[0] is the root. Clearing its tag and calling setRootTag attaches this binding
        // to it before the first rebind is requested.
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single bit 0x1 in place of the all-ones initial value, then schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true exactly while dirtyFlags is non-zero, which holds from invalidateAll until
     * executeBindings.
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

    /**
     * Returns false because the parent was given a local field count of 0, so no field is
     * observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The whole rebind is clearing the flag under the shared lock; nothing is written to the
     * views.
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
