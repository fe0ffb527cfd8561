/*
 * Concrete binding for quality_correct_audit_item. One mapBindings pass fills fourteen slots, and
 * the constructor casts them into the parent's view fields. A dirty-flag word tracks whether a
 * rebind is pending. setVariable routes BR.item to setItem, which stores the bean, and
 * executeBindings then clears the flags without writing any view.
 */
package com.taltatix.quality.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.quality.BR;
import com.taltatix.quality.R;
import com.taltatix.quality.entity.response.QualityCorrectAuditListBean;

public class QualityCorrectAuditItemBindingImpl extends QualityCorrectAuditItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 13 follow the order of this table, and slot 0 is left for the root
        // ConstraintLayout, which is why mapBindings is sized 14. Example: R.id.tv_task_code maps
        // to slot 1, so bindings[1] becomes the last constructor argument, mTvTaskCode. Slot 7
        // (cl_community) becomes the first argument, clCommunity.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_task_code, 1);
        sViewsWithIds.put(R.id.tv_ai_audit_flag, 2);
        sViewsWithIds.put(R.id.iv_copy_code, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.divide_view1, 5);
        sViewsWithIds.put(R.id.cl_project, 6);
        sViewsWithIds.put(R.id.cl_community, 7);
        sViewsWithIds.put(R.id.cl_point_name, 8);
        sViewsWithIds.put(R.id.cl_standard_content, 9);
        sViewsWithIds.put(R.id.cl_end_date, 10);
        sViewsWithIds.put(R.id.divide_view2, 11);
        sViewsWithIds.put(R.id.cl_inspection_person, 12);
        sViewsWithIds.put(R.id.cl_correct_person, 13);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public QualityCorrectAuditItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private QualityCorrectAuditItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[7]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[13]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[10]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[12]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[8]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[6]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The root comes from slot 0. Its tag is cleared, and setRootTag then attaches this
        // binding to the root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false, so generic code that sets
        // variables can tell whether this layout took the value. A null variable passes the cast
        // and clears the item.
        if (BR.item == variableId) {
            setItem((com.taltatix.quality.entity.response.QualityCorrectAuditListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2 as its invalidate-all flag. Any nonzero value keeps hasPendingBindings
            // true until executeBindings resets it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setItem(@Nullable QualityCorrectAuditListBean ItemBean) {
        // Only stores the bean. No dirty bit is set and requestRebind is not called, so this call
        // schedules no rebind.
        this.item = ItemBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no observable field is tracked; the parent was given a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets every flag and touches no view, so a stored item does not reach the views
            // through this method.
            mDirtyFlags = 0;
        }
    }
}
