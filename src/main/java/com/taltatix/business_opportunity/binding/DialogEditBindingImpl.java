/*
 * Concrete binding for dialog_edit. A static table maps each child view id to a slot,
 * ViewDataBinding.mapBindings walks the root view and fills an array with those slots, and the
 * private constructor hands the slots to DialogEditBinding in that class's parameter order. The
 * dirty-flag methods only record whether a rebind is pending, because executeBindings writes
 * nothing to the views.
 */
package com.taltatix.business_opportunity.binding;

import android.util.SparseIntArray;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.business_opportunity.R2;

public class DialogEditBindingImpl extends DialogEditBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final ConstraintLayout mRootLayout;
    // 变更
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 is left for the root layout and the highest slot used is 7, which is why the
        // constructor asks mapBindings for 8 entries.
        sViewsWithIds = new SparseIntArray();
        // view id -> index in the bindings array
        sViewsWithIds.put(R2.Id.mTvTitle, 1);
        sViewsWithIds.put(R2.Id.mTvContent, 2);
        sViewsWithIds.put(R2.Id.mEtContent, 3);
        sViewsWithIds.put(R2.Id.mLine1, 4);
        sViewsWithIds.put(R2.Id.mTvCancel, 5);
        sViewsWithIds.put(R2.Id.mLine2, 6);
        sViewsWithIds.put(R2.Id.mTvConfirm, 7);
    }

    // overrides
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Stores nothing and returns true for every id.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the flag under the same lock that executeBindings and hasPendingBindings use,
            // then requestRebind asks the library to schedule executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public DialogEditBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow DialogEditBinding's parameter order, not slot order. For example,
        // mTvTitle was put at slot 1, and bindings[1] is the last argument, so it lands in
        // tvTitle. The field count of 0 matches onFieldChange never tracking anything.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done, then setRootTag stores this binding on root
        // so that later lookups from the view find it.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
