/*
 * Binds a page layout whose root LinearLayout holds one included layout and nineteen id-bearing
 * views, and hands each of them to the FeeCurrentYearBinding constructor as a typed field. The
 * constructor maps the view tree into a 21-slot array: slot 0 is the root, slot 1 the include, and
 * slots 2–20 the views listed in sViewsWithIds. It then registers the include and marks everything
 * dirty. mDirtyFlags is the shared state: onFieldChange and invalidateAll set bits,
 * hasPendingBindings reads them, and executeBindings clears them and forwards the rebind to the
 * included binding. No variables or expressions are bound here, so a rebind only refreshes the
 * include.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.BR;

public class FeeCalledPageBindingImpl extends FeeCurrentYearBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 is the total slot count passed to mapBindings. The include is declared under slot 0
        // (the root) and is placed in slot 1, using the named include layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(
            0, new String[] {"fee_called_include_property_fee_house_info"},
            new int[] {1}, new int[] {com.taltatix.fee_called.R.layout.fee_called_include_property_fee_house_info});
        // Maps each view id to its slot in the bindings array. For example, tvSubmit goes to slot
        // 14, which the constructor casts to TextView and passes as the fifteenth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.fee_called.R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(com.taltatix.fee_called.R.id.clTitle, 3);
        sViewsWithIds.put(com.taltatix.fee_called.R.id.tvProjectName, 4);
        sViewsWithIds.put(com.taltatix.fee_called.R.id.tvFeeYear, 5);
        sViewsWithIds.put(com.taltatix.fee_called.R.id.tvLastFee, 6);
        sViewsWithIds.put(com.taltatix.fee_called.R.id.tvFeeUnit, 7);
        sViewsWithIds.put(com.taltatix.fee_called.R.id.divider, 8);
        sViewsWithIds.put(com.taltatix.fee_called.R.id.tvAmount, 9);
        sViewsWithIds.put(com.taltatix.fee_called.R.id.clUser, 10);
        sViewsWithIds.put(com.taltatix.fee_called.R.id.tvUserPhone, 11);
        sViewsWithIds.put(com.taltatix.fee_called.R.id.tvRemark, 12);
        sViewsWithIds.put(com.taltatix.fee_called.R.id.tvSms, 13);
        sViewsWithIds.put(com.taltatix.fee_called.R.id.tvSubmit, 14);
        sViewsWithIds.put(com.taltatix.fee_called.R.id.line, 15);
        sViewsWithIds.put(com.taltatix.fee_called.R.id.tvReset, 16);
        sViewsWithIds.put(com.taltatix.fee_called.R.id.tvRefund, 17);
        sViewsWithIds.put(com.taltatix.fee_called.R.id.llContent, 18);
        sViewsWithIds.put(com.taltatix.fee_called.R.id.tvLeft, 19);
        sViewsWithIds.put(com.taltatix.fee_called.R.id.tvRight, 20);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings walks root once and fills the slots, so the slot numbers in the static maps must
     * stay in step with the casts below. A mismatch makes a cast fail or leaves a field null.
     */
    public FeeCalledPageBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FeeCalledPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields; onFieldChange treats field id 0 as the
        // included binding. The arguments follow the superclass parameter order, not slot order:
        // slot 8 comes first and slot 2 comes last.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.taltatix.fee_called.databinding.FeeCalledUserBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Makes this binding the parent of the include, so the include's rebinds are driven
        // through this object's executeBindings.
        this.setContainedBinding(houseInfo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings relied on. setRootTag then stores this binding on
        // root, so later lookups for that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHouseInfo((com.taltatix.fee_called.databinding.FeeCalledUserBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHouseInfo(com.taltatix.fee_called.databinding.FeeCalledUserBinding LayoutHouseInfo, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to a single property of the
        // include returns false here.
        if (fieldId == BR._all) {
            // Every read and write of mDirtyFlags happens under the instance lock, because a
            // change can arrive on a different thread from the rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so its lifecycle-aware observers follow this page.
        this.houseInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then the include; the result is true if either still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (houseInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x2 is the invalidate-all bit in the flag mapping,
                // and a pending 0x1 is dropped because a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        houseInfo.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the work, so a change that arrives during the rebind
            // sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // The page binds no expressions of its own, so the rebind passes straight to the include.
        ViewDataBinding.executeBindingsOn(houseInfo);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Stores nothing; the result is true for any id or value.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutHouseInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
