/*
 * Binds a layout rooted in a LinearLayout with seven id-tagged views and hands them, cast to their
 * widget types, to the FeeAmountInputBinding2 constructor. mapBindings is asked for eight slots:
 * slot 0 holds the root, and slots 1 to 7 follow the table in sViewsWithIds. After construction
 * the only state is mDirtyFlags, set by invalidateAll and cleared by executeBindings under the
 * lock on this. Neither setVariable nor onFieldChange changes it.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public class FormEditBinding extends FeeAmountInputBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The numbers are array slots, not view ids; adding a view means choosing a new slot below
        // the count given to mapBindings and raising that count too.
        sViewsWithIds.put(R2.ViewIds.form_title_text, 1);
        sViewsWithIds.put(R2.ViewIds.form_label_text, 2);
        sViewsWithIds.put(R2.ViewIds.primary_edit, 3);
        sViewsWithIds.put(R2.ViewIds.secondary_edit, 4);
        sViewsWithIds.put(R2.ViewIds.form_tip_text, 5);
        sViewsWithIds.put(R2.ViewIds.form_container, 6);
        sViewsWithIds.put(R2.ViewIds.mTvSubmit, 7);
    }

    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout containerLayout;

    public FormEditBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FormEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Argument order must match the superclass constructor, slot 3 first and slot 7 last; a
        // wrong cast fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (com.taltatix.baseui.widget.DrawableCenterTextView) bindings[7]
        );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (count 0), so no id reaches a case and each change is
        // reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
