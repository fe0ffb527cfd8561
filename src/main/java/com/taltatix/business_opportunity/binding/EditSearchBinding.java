/*
 * Binds a layout whose root is a ConstraintLayout. ViewDataBinding.mapBindings collects the root
 * and seven tagged children into an array. The private constructor then hands the children to the
 * DialogTransferBinding constructor and keeps the root. No variables or observable fields are
 * bound, so dirtyFlags only moves between being set by invalidateAll and being cleared by
 * executeBindings.
 */
package com.taltatix.business_opportunity.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.business_opportunity.R2;

public class EditSearchBinding extends DialogTransferBinding {

    @androidx.annotation.Nullable
    private static final IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root,
        // which is why the array size passed below is 8 for seven entries.
        viewIds.put(R2.Id.transferFirstText, 1);
        viewIds.put(R2.Id.transferSecondText, 2);
        viewIds.put(R2.Id.transferInput, 3);
        viewIds.put(R2.Id.transferFirstView, 4);
        viewIds.put(R2.Id.transferThirdText, 5);
        viewIds.put(R2.Id.transferSecondView, 6);
        viewIds.put(R2.Id.transferFourthText, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;
    public EditSearchBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private EditSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order rather than slot order. For example,
        // slot 3, stored under transferInput, is passed first as an AppCompatEditText.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, which mapBindings needed for the lookup; setRootTag then
        // records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable  Object variable)  {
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
