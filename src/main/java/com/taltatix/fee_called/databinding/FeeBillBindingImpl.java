/*
 * Concrete binding for fee_bill. It finds the fifteen id-tagged views under the root, hands them
 * to the parent constructor and tracks with one dirty-flag word whether a rebind is pending. The
 * layout declares no variables or observed fields, so a bind pass only clears that flag and sets
 * no view values.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.R;

public class FeeBillBindingImpl extends FeeBillBinding {
    // IDs for views that have them
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;
    // To track dirty state flags at binding class.
    private long mDirtyFlags = -1;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these run from 1 to 15, and each number must match the index the constructor reads.
        // R.id.mCbDiscount goes to 11, and bindings[11] is then cast to CheckBox for
        // checkBoxDiscount.
        sViewsWithIds.put(R.id.mIdTitle, 1);
        sViewsWithIds.put(R.id.mGuideline, 2);
        sViewsWithIds.put(R.id.mTv1, 3);
        sViewsWithIds.put(R.id.mTvBillAmount, 4);
        sViewsWithIds.put(R.id.mDivideLine1, 5);
        sViewsWithIds.put(R.id.mTv2, 6);
        sViewsWithIds.put(R.id.mTvBillDiscountAmount, 7);
        sViewsWithIds.put(R.id.mDivideLine2, 8);
        sViewsWithIds.put(R.id.mTv3, 9);
        sViewsWithIds.put(R.id.mTvOrderDiscountAmount, 10);
        sViewsWithIds.put(R.id.mCbDiscount, 11);
        sViewsWithIds.put(R.id.mDivideLine3, 12);
        sViewsWithIds.put(R.id.mTv4, 13);
        sViewsWithIds.put(R.id.mTvChargeAmount, 14);
        sViewsWithIds.put(R.id.mOrderDiscountLayout, 15);
    }

    public FeeBillBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 is the array size: the root plus the fifteen mapped views. sIncludes is declared
        // further down, but it is a static initialized to null, so it is set before any
        // constructor runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }


    private FeeBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero matches onFieldChange, which watches nothing.
        super(bindingComponent, root, 0
            ,(CheckBox) bindings[11]
            ,(View) bindings[5]
            ,(View) bindings[8]
            ,(View) bindings[12]
            ,(Guideline) bindings[2]
            ,(TextView) bindings[1]
            ,(Group) bindings[15]
            ,(TextView) bindings[3]
            ,(TextView) bindings[6]
            ,(TextView) bindings[9]
            ,(TextView) bindings[13]
            ,(TextView) bindings[4]
            ,(TextView) bindings[7]
            ,(TextView) bindings[14]
            ,(TextView) bindings[10]
        );
        // The root takes index 0; the cast throws ClassCastException if the layout's top view is
        // not a LinearLayout.
        mRootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings has already read; setRootTag then records
        // this binding on the root so it can be found from the view later.
        mRootLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules its first bind pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts at -1 and invalidateAll sets it to 1, so this reports true from
            // construction until executeBindings stores 0.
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
            // Written under the lock so that a concurrent hasPendingBindings or executeBindings
            // sees a consistent value.
            mDirtyFlags = 1L;
        }
        // Called outside the lock; the library schedules the bind pass instead of running it
        // inline.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass, because no variables exist to push into the
            // views.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever marks this binding dirty.
        return false;
    }

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;


}
