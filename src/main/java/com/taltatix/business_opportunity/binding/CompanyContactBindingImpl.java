/*
 * Maps the item_contact_user layout onto CompanyContactBinding. The static table ties each view id
 * to a slot, mapBindings fills the slots from the inflated view tree, and the private constructor
 * passes slots 1 to 8 to the superclass in field order. The layout has no bound variables or
 * observed fields. The dirty flag therefore only records a pending rebind, and executeBindings
 * clears it without touching any view.
 */
package com.taltatix.business_opportunity.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

import android.widget.EditText;
import android.widget.TextView;

/**
 * Concrete item_contact_user binding with no bindable variables.
 */
public class CompanyContactBindingImpl extends CompanyContactBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the casts in the private constructor; for example, mEtEmail is
        // slot 6 and becomes the sixth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contactLabel, 1);
        sViewsWithIds.put(R.id.deletePersonText, 2);
        sViewsWithIds.put(R.id.mEtCompanyName, 3);
        sViewsWithIds.put(R.id.mEtContactPerson, 4);
        sViewsWithIds.put(R.id.mEtContactTel, 5);
        sViewsWithIds.put(R.id.mEtEmail, 6);
        sViewsWithIds.put(R.id.mEtPosition, 7);
        sViewsWithIds.put(R.id.mEtRemark, 8);
    }
    @androidx.annotation.NonNull
    private final View mRootView;

    public CompanyContactBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nine slots: the root in slot 0 plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CompanyContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            );
        this.mRootView = (View) bindings[0];
        // Clears the root's layout tag; setRootTag then stores this binding on the root so it can
        // later be found from the view.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules a rebind, which here only clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id without storing anything, since the layout declares no variables.
        return true;
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to bit 0.
     * hasPendingBindings stays true until executeBindings sets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
