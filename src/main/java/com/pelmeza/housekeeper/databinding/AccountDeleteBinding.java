/*
 * Fills DelAccountBinding from a ConstraintLayout root and eight id-tagged views; it stores no
 * variables and handles no field changes, so each rebind only clears its dirty flag. The
 * constructor maps the root's views into a nine-slot array and passes slots 1 to 8 up in the
 * superclass's parameter order. It then tags the root with this binding and requests a first
 * rebind.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;

public class AccountDeleteBinding extends DelAccountBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    // view ids mapped to their index in the bindings array
    static {
        // Slot 0 is left for the root, which is why these ids start at 1 and mapBindings is asked
        // for nine slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.mCommTitleLayout, 1);
        sparseIntArray.put(R.id.textView2, 2);
        sparseIntArray.put(R.id.mTvDelSuccessTip, 3);
        sparseIntArray.put(R.id.mTvPhone, 4);
        sparseIntArray.put(R.id.mTvPwd, 5);
        sparseIntArray.put(R.id.mTvConfirm, 6);
        sparseIntArray.put(R.id.mTvDelTip, 7);
        sparseIntArray.put(R.id.mEditGroup, 8);
    }

    public AccountDeleteBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private AccountDeleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 1
        // (mCommTitleLayout) comes first, slot 8 (mEditGroup) second and slot 6 (mTvConfirm)
        // third.
        super(bindingComponent, root, 0, (CommTitleLayout) bindings[1], (Group) bindings[8], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[4], (EditText) bindings[5], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the root layout's tag before setRootTag stores this binding on the root view.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
