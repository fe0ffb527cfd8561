/*
 * Binds a ConstraintLayout-rooted layout with six id-tagged discount views and passes them up to
 * the FeeRemarkItemBinding constructor. It holds no variables. Its only state is a dirty flag,
 * which construction and invalidateAll set and executeBindings clears.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.R;

public class FeeDiscountBindingImpl extends FeeRemarkItemBinding {
    // IDs for views that have them
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @androidx.annotation.NonNull
    private final ConstraintLayout mRootLayout;
    // To track dirty state flags at binding class.
    private long mDirtyFlags = -1;

    static {
        // Slots 1 to 6 follow the order of the ids here, but the constructor reads them in a
        // different order: discountAmount, at slot 4, is passed first.
        sViewsWithIds.put(R.id.discountGuideline, 1);
        sViewsWithIds.put(R.id.discountTitle, 2);
        sViewsWithIds.put(R.id.discountLabel, 3);
        sViewsWithIds.put(R.id.discountAmount, 4);
        sViewsWithIds.put(R.id.discountValue, 5);
        sViewsWithIds.put(R.id.discountGroup, 6);
    }

    public FeeDiscountBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 7: the root at 0 plus six views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }


    private FeeDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the parameter types and order of the FeeRemarkItemBinding
        // constructor: slot 4 as the first TextView, the Group from slot 6 second and the
        // Guideline from slot 1 last. The TextViews from slots 3, 2 and 5 share a type, so a
        // mix-up among them would compile.
        super(bindingComponent, root, 0
            ,(TextView) bindings[4]
            ,(Group) bindings[6]
            ,(TextView) bindings[3]
            ,(TextView) bindings[2]
            ,(TextView) bindings[5]
            ,(Guideline) bindings[1]
        );
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    /**
     * This layout declares no variables; every call reports success.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings; the constructor relies on this call for the first pass.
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
        // Always false, because nothing is observed.
        return false;
    }

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;


}
