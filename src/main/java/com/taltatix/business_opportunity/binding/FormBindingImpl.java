/*
 * Maps the 25 views of a LinearLayout-rooted form layout onto the BusinessOpportunityFilterBinding
 * fields. One mapBindings pass over the root fills a 25-slot array: slot 0 is the root, and slots
 * 1 to 24 come from the viewsWithIds table. The private constructor casts each slot to the view
 * type the parent constructor expects, then tags the root, flags itself dirty and requests a
 * rebind. The dirty flag is the only mutable state, shared under this object's lock by
 * invalidateAll, hasPendingBindings and executeBindings. No view values are bound.
 */
package com.taltatix.business_opportunity.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.business_opportunity.R2;

public class FormBindingImpl extends BusinessOpportunityFilterBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Each id's slot number must equal the bindings[] index read for it below. For example,
        // R2.Id.tvStartDate goes to slot 5, which is passed as an AppCompatTextView.
        // R2.Id.confirmTv goes to slot 24, which is passed as the first view argument.
        viewsWithIds.put(R2.Id.Sb, 1);
        viewsWithIds.put(R2.Id.Ba, 2);
        viewsWithIds.put(R2.Id.Ya, 3);
        viewsWithIds.put(R2.Id.v9, 4);
        viewsWithIds.put(R2.Id.tvStartDate, 5);
        viewsWithIds.put(R2.Id.U9, 6);
        viewsWithIds.put(R2.Id.tvEndDate, 7);
        viewsWithIds.put(R2.Id.Tb, 8);
        viewsWithIds.put(R2.Id.tvFirstBusinessTypeValue, 9);
        viewsWithIds.put(R2.Id.Kc, 10);
        viewsWithIds.put(R2.Id.tvSecondBusinessTypeValue, 11);
        viewsWithIds.put(R2.Id.Za, 12);
        viewsWithIds.put(R2.Id.za, 13);
        viewsWithIds.put(R2.Id.fb, 14);
        viewsWithIds.put(R2.Id.Aa, 15);
        viewsWithIds.put(R2.Id.Ta, 16);
        viewsWithIds.put(R2.Id.h9, 17);
        viewsWithIds.put(R2.Id.j7, 18);
        viewsWithIds.put(R2.Id.b8, 19);
        viewsWithIds.put(R2.Id.T9, 20);
        viewsWithIds.put(R2.Id.i7, 21);
        viewsWithIds.put(R2.Id.c8, 22);
        viewsWithIds.put(R2.Id.resetTv, 23);
        viewsWithIds.put(R2.Id.confirmTv, 24);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public FormBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 25 covers slot 0 for the root plus slots 1 to 24 from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includes, viewsWithIds));
    }
    private FormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so the slots
        // appear shuffled. Each cast throws ClassCastException if a view in the layout changes
        // type. For example, slots 13, 15 and 2 must hold TagFlowLayout instances.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[6]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[13]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[15]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[2]
            , (com.taltatix.baseui.widget.TextViewIconRotationWidget) bindings[16]
            , (com.taltatix.baseui.widget.TextViewIconRotationWidget) bindings[3]
            , (com.taltatix.baseui.widget.TextViewIconRotationWidget) bindings[12]
            , (com.taltatix.baseui.widget.TextViewIconRotationWidget) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.taltatix.baseui.widget.TextViewIconRotationWidget) bindings[1]
            , (com.taltatix.baseui.widget.TextViewIconRotationWidget) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.taltatix.baseui.widget.TextViewIconRotationWidget) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so a later bind
        // on the same root returns this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because, after construction, invalidateAll is the only
                // writer of a non-zero value.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until the first executeBindings, and again after
            // each invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts every id and keeps nothing, so setting a variable has no effect on the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no form view is touched.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
