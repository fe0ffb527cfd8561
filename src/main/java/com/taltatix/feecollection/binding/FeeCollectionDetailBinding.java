/*
 * Binds the fee collection detail layout, which has no variables or expressions. It finds thirteen
 * views by id plus the root, hands them to ScopeFilterBinding's fields, and tracks only a one-bit
 * dirty flag. The public constructor runs mapBindings first, and the private one then spreads the
 * resulting array across the parent's parameters. After construction, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under the instance
 * lock, so a rebind pass touches no view.
 */
package com.taltatix.feecollection.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public class FeeCollectionDetailBinding extends ScopeFilterBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids start at 1, and every slot here must stay below the size of 14 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R2.ViewIds.detailDivideLine, 1);
        sViewsWithIds.put(R2.ViewIds.applyUser, 2);
        sViewsWithIds.put(R2.ViewIds.applyUserPhone, 3);
        sViewsWithIds.put(R2.ViewIds.houseName, 4);
        sViewsWithIds.put(R2.ViewIds.status, 5);
        sViewsWithIds.put(R2.ViewIds.type, 6);
        sViewsWithIds.put(R2.ViewIds.leaderName, 7);
        sViewsWithIds.put(R2.ViewIds.owner, 8);
        sViewsWithIds.put(R2.ViewIds.ownerPhone, 9);
        sViewsWithIds.put(R2.ViewIds.createTime, 10);
        sViewsWithIds.put(R2.ViewIds.detailList, 11);
        sViewsWithIds.put(R2.ViewIds.detailTitle, 12);
        sViewsWithIds.put(R2.ViewIds.detailHeader, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeeCollectionDetailBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size of 14 covers the root at slot 0 and slots 1 to 13 from sViewsWithIds. sIncludes
        // is null because this layout has no include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FeeCollectionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Arguments follow the parent
        // constructor, not slot order: the first is slot 4 and the last is slot 1. subjectFilter
        // is slot 5, the view whose id (R.id.subjectFilter) the screens' onClick compares; title
        // is slot 11.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[1]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root, so a
        // later lookup on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the whole-binding bit in the mapping below. Assigning it
                // is enough, since there is no other bit to keep.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones value the field holds before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Ignores both arguments and returns true for every id; no variable is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is observed. Returning false tells the base class
        // that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because the layout binds no expressions; hasPendingBindings
            // then reads false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
