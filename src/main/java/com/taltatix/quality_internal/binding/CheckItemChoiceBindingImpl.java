/*
 * Concrete binding for check_item_choice that ties the three TextViews found in the inflated tree
 * to the base-class fields. mapBindings fills a four-slot array: slot 0 is the root LinearLayout
 * and slots 1 to 3 come from the id map. The layout has no variables, so setVariable stores
 * nothing and executeBindings only clears the dirty flags. A rebind therefore never changes a
 * view; the flags only report whether a pass is pending.
 */
package com.taltatix.quality_internal.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckItemChoiceBindingImpl extends CheckItemChoiceBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay below the array size given to mapBindings (4). Slot 0 is left out
        // of the map because it holds the root.
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mTvCheckItemName, 1);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mTvYes, 2);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mTvNo, 3);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1L (all bits set), so the binding reports pending work even before the
     * constructor's invalidateAll sets it to 1L.
     */
    private long mDirtyFlags = -1L;

    public CheckItemChoiceBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 is the highest slot index (3) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CheckItemChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The map puts "yes" in slot 2 and "no" in slot 3, but the base constructor takes name,
        // no, yes. That is why slot 3 is passed before slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then links this binding to the root view so a
        // later bind call on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks every binding dirty and schedules a pass; that pass clears the flags, and
        // hasPendingBindings then returns false.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports no change, because this binding observes no fields (its local
        // field count is 0).
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id and ignores the value, so a caller is never told that a variable
        // was rejected.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is the whole of a binding pass here.
            mDirtyFlags = 0;
        }
    }
}
