/*
 * Maps the report_detail view tree into nine slots and passes them to the parent. On a full rebind
 * it applies the press style to the add-report text view through BindingAdapters. There are no
 * variables or observed fields; the only state is a dirty flag guarded by the instance lock.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.engineering.R;

import app.ui.BindingAdapters;

public class ReportDetailBindingImpl extends ReportDetailBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the add-report view, which has no entry here and is
        // located during mapping by its binding tag. The ids fill slots 2 to 8, hence the size 9
        // passed below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.problem_type, 2);
        viewsWithIds.put(R.id.check_standard, 3);
        viewsWithIds.put(R.id.check_project, 4);
        viewsWithIds.put(R.id.check_result, 5);
        viewsWithIds.put(R.id.result_desc, 6);
        viewsWithIds.put(R.id.pic_list, 7);
        viewsWithIds.put(R.id.look_order_detail, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;
    public ReportDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private ReportDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 6 goes first and
        // slot 8 last.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[6]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[4]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[5]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[3]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Like the root, the add-report view was located by tag, so that tag is cleared once it
        // has been mapped.
        this.mTvAddReport.setTag(null);
        setRootTag(root);
        // Sets flag 0x1, so the first executeBindings applies the press style.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so an invalidateAll arriving during the
        // pass sets a fresh bit for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // press style is applied to the add-report button only after a full invalidation
        if ((dirtyFlags & 0x1L) != 0) {
                BindingAdapters.setPressStyle(this.mTvAddReport, true);
        }
        }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
