/*
 * Implements FindPasswordBinding for a layout whose ConstraintLayout root includes a title bar
 * layout and holds six views found by ID. The constructor maps the tree into an eight-slot array,
 * passes the slots to the superclass and registers the included title bar. From then on, lifecycle
 * owner, invalidation, pending checks and binding passes are all forwarded to the title bar. A
 * change reported by the title bar only sets a dirty bit, and executeBindings clears the bits and
 * runs the title bar's bindings; no expression of its own is bound.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.guanjia.R;

public class ResetPasswordBindingImpl extends FindPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the included title bar, and 2 to 7 the views in
        // sViewsWithIds. The include is declared as a child of slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"include_login_titlebar"},
            new int[]{1}, new int[]{R.layout.include_login_titlebar});
        // Maps each view ID to its fixed slot. The private constructor reads slots by these
        // numbers, so both must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editTextTextPersonName, 2);
        sViewsWithIds.put(R.id.editTextPassword, 3);
        sViewsWithIds.put(R.id.smsCode, 4);
        sViewsWithIds.put(R.id.mEtNewPwd1, 5);
        sViewsWithIds.put(R.id.mEtNewPwd2, 6);
        sViewsWithIds.put(R.id.next, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, id 0, which onFieldChange treats as the title bar binding.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.pelmeza.baseui.binding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the title bar, so the title bar's rebind requests go
        // through this binding.
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding keeps its own lifecycle owner, so the owner is forwarded to it.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // Pending work in the title bar counts as pending here, even when mDirtyFlags is zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits. executeBindings does not test which bit is set, so
                // any nonzero value leads to the same work.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is handled; any other id reports no change and triggers no
                // rebind.
                return onChangeTitlebar((com.pelmeza.baseui.binding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.pelmeza.baseui.binding.ToolbarBinding Titlebar, int fieldId) {
        // Only property id 0 of the title bar sets the dirty bit; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the run, so a change arriving during it marks the
            // binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the title bar in this same pass.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
    // dirty flag: 0x1 title bar changed, 0x2 full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
