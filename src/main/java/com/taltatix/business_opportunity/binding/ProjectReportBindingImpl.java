/*
 * Concrete project_report binding. mapBindings collects the root ConstraintLayout and four
 * TextViews into a five-slot array, and the constructor passes them to the parent before marking
 * the binding dirty. No variables are bound, so executeBindings only clears the dirty flag: a
 * rebind does no view work, and hasPendingBindings turns false once it has run.
 */
package com.taltatix.business_opportunity.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.business_opportunity.R;

public class ProjectReportBindingImpl extends ProjectReportBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.mTvProjectName, 1);
        viewsWithIds.put(R.id.mIdReportPerson, 2);
        viewsWithIds.put(R.id.mTvReportPerson, 3);
        viewsWithIds.put(R.id.mTvDetail, 4);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout contentLayout;
    // non-zero while a rebind is pending; -1 marks everything dirty
    private long dirtyFlags = -1;

    public ProjectReportBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ProjectReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: slot 2 (mIdReportPerson), then 4, 1 and 3. A
        // change to either side must keep this mapping.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        // Returns true for any id without storing the value; nothing in this class reads
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
