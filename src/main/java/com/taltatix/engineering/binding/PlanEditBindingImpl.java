/*
 * Binds a seventeen-slot view tree to the fields of WorkOrderInspectionBinding: mapBindings puts
 * the root in slot 0 and sixteen views found by id in slots 1 to 16, and the constructor hands
 * them to the superclass. There are no includes, observed fields or variables, so mDirtyFlags only
 * toggles between dirty and clean: invalidateAll marks it and requests a rebind, and
 * executeBindings just clears it.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class PlanEditBindingImpl extends WorkOrderInspectionBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.taltatix.engineering.R2.Id.ll_header, 1);
        sViewsWithIds.put(com.taltatix.engineering.R2.Id.tv_header_title, 2);
        sViewsWithIds.put(com.taltatix.engineering.R2.Id.iv_back, 3);
        sViewsWithIds.put(com.taltatix.engineering.R2.Id.cl_info, 4);
        sViewsWithIds.put(com.taltatix.engineering.R2.Id.rv_item, 5);
        sViewsWithIds.put(com.taltatix.engineering.R2.Id.divide_view, 6);
        sViewsWithIds.put(com.taltatix.engineering.R2.Id.ll_content, 7);
        sViewsWithIds.put(com.taltatix.engineering.R2.Id.cl_pic, 8);
        sViewsWithIds.put(com.taltatix.engineering.R2.Id.et_input, 9);
        sViewsWithIds.put(com.taltatix.engineering.R2.Id.tv_remark, 10);
        sViewsWithIds.put(com.taltatix.engineering.R2.Id.widget_pic, 11);
        sViewsWithIds.put(com.taltatix.engineering.R2.Id.cl_bottom, 12);
        sViewsWithIds.put(com.taltatix.engineering.R2.Id.tv_hint, 13);
        sViewsWithIds.put(com.taltatix.engineering.R2.Id.tv_confirm, 14);
        sViewsWithIds.put(com.taltatix.engineering.R2.Id.rv_record, 15);
        sViewsWithIds.put(com.taltatix.engineering.R2.Id.iv_arrow, 16);
    }
    // pending-change flags; non-zero means bindings are pending
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public PlanEditBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PlanEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields, so onFieldChange returns false. The casts follow the
        // superclass parameter order, not slot order; for example, ll_content from slot 7 comes
        // first and widget_pic from slot 11 comes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.taltatix.baseui.widget.WorkOrderPicChooseWidget) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so that binding the same view again finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use to
        // write it.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any variable id and reports true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }
}
