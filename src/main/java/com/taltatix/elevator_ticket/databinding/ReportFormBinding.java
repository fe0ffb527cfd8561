/*
 * Concrete binding for a report dialog layout: it fills the view fields of ReportDialogBinding
 * from a single scan of the view tree. ViewDataBinding.mapBindings walks the root, and
 * VIEWS_WITH_IDS sends each view id to a slot in a 14-entry array. The private constructor then
 * passes those slots to the parent in its parameter order. The layout has no variables or
 * expressions, so its dirty-flag cycle only sets the flag in invalidateAll and clears it in
 * executeBindings.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.elevator_ticket.R2;

public class ReportFormBinding extends ReportDialogBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Maps view ids to array slots 1 to 13. Slot 0 is left for the root, which is why
        // mapBindings is asked for 14 entries.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R2.Id.verticalGuideLine1, 1);
        VIEWS_WITH_IDS.put(R2.Id.mTvTitle, 2);
        VIEWS_WITH_IDS.put(R2.Id.mIdDivideLine1, 3);
        VIEWS_WITH_IDS.put(R2.Id.mIdReportName, 4);
        VIEWS_WITH_IDS.put(R2.Id.mTvReportName, 5);
        VIEWS_WITH_IDS.put(R2.Id.mIdDivideLine2, 6);
        VIEWS_WITH_IDS.put(R2.Id.mIdReportTel, 7);
        VIEWS_WITH_IDS.put(R2.Id.mTvReportTel, 8);
        VIEWS_WITH_IDS.put(R2.Id.mIdDivideLine3, 9);
        VIEWS_WITH_IDS.put(R2.Id.mIdDivideLine4, 10);
        VIEWS_WITH_IDS.put(R2.Id.mIdDivideLine5, 11);
        VIEWS_WITH_IDS.put(R2.Id.mTvCancel, 12);
        VIEWS_WITH_IDS.put(R2.Id.mTvConfirm, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public ReportFormBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Scans the tree once and delegates to the private constructor with the filled array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }
    private ReportFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slot by slot into the parent's parameter order. For example, divideLine1 gets slot
        // 3 (mIdDivideLine1), reportNameInput gets slot 5 (mTvReportName), title gets slot 2 and
        // guideLine gets slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        // Slot 0 holds the root layout found by mapBindings; its tag is cleared after reading.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil lookup on that view
        // finds it.
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

@Override
protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // The binding observes no fields (local field count 0), so no change is ever handled.
    switch (localFieldId) {
        default:
            return false;
    }
}

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so executing only clears the dirty state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
