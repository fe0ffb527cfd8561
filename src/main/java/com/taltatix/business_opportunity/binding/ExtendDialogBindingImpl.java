/*
 * Concrete binding for extend_dialog that collects the seven named views and the root
 * ConstraintLayout and hands them to the abstract parent. No variables or observable fields are
 * bound, so the dirty flag is the only state. The constructor and invalidateAll set it,
 * requestRebind schedules executeBindings, and executeBindings only clears it, after which
 * hasPendingBindings returns false.
 */
package com.taltatix.business_opportunity.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.business_opportunity.R;

public class ExtendDialogBindingImpl extends ExtendDialogBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.mTvTitle, 1);
        viewsWithIds.put(R.id.mEtExtendDate, 2);
        viewsWithIds.put(R.id.mEtExtendDesc, 3);
        viewsWithIds.put(R.id.mLine1, 4);
        viewsWithIds.put(R.id.mTvCancel, 5);
        viewsWithIds.put(R.id.mLine2, 6);
        viewsWithIds.put(R.id.mTvConfirm, 7);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout contentLayout;
    // non-zero while a rebind is pending; -1 marks everything dirty
    private long dirtyFlags = -1;

    public ExtendDialogBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private ExtendDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in slot order: slot 2
        // (mEtExtendDate) comes first and slot 1 (mTvTitle) last. Reordering either side swaps
        // views between fields or fails a cast.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[2]
            , (AppCompatEditText) bindings[3]
            , (View) bindings[4]
            , (View) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        this.contentLayout = (ConstraintLayout) bindings[0];
        // Clears the root's own tag after mapping; setRootTag then tags the root with this
        // binding.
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
