/*
 * Concrete choose_user binding that locates every view once, links the included search bar as a
 * child binding and keeps a small dirty bitmask. The constructor gets an Object array from
 * mapBindings: slot 0 is the root, slot 1 the layout holding the include, slot 2 the search-bar
 * binding, and slots 3 to 15 the views listed in sViewsWithIds. It hands those to the superclass
 * and ends with invalidateAll. invalidateAll and executeBindings both pass along to the child, so
 * the two rebind together; with no variables of its own, a pass only clears the flags and runs the
 * child.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmeza.baseui.BR;
import com.pelmeza.baseui.R;

public class ChooseUserBindingImpl extends ChooseUserBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 16 must match the size passed to mapBindings; the include named
        // include_search sits inside slot 1 and is mapped to slot 2 using R.layout.include_search.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"include_search"}, new int[]{2}, new int[]{R.layout.include_search});
        // Each id maps to the array slot the constructor casts, e.g. R.id.mTvConfirm to 15, which
        // becomes tvConfirm; a view moved to another slot here must be moved in the constructor
        // too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRvSelectDept, 3);
        sViewsWithIds.put(R.id.mLLNormalLayout, 4);
        sViewsWithIds.put(R.id.mLLAllChoose, 5);
        sViewsWithIds.put(R.id.mIvCheckFlag, 6);
        sViewsWithIds.put(R.id.mTvUserName, 7);
        sViewsWithIds.put(R.id.mRvDept, 8);
        sViewsWithIds.put(R.id.mLLSearchLayout, 9);
        sViewsWithIds.put(R.id.mRvSearchMembers, 10);
        sViewsWithIds.put(R.id.mTvEmptyTip, 11);
        sViewsWithIds.put(R.id.mClChooseUser, 12);
        sViewsWithIds.put(R.id.mTvSelectCount, 13);
        sViewsWithIds.put(R.id.mRvSelectUser, 14);
        sViewsWithIds.put(R.id.mTvConfirm, 15);
    }
    // bit 0: included search binding changed, bit 1: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Parent of the included search bar, kept only so its mapping tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView1;

    public ChooseUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 here must equal the IncludedLayouts size so every slot index above fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ChooseUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives a single observed slot, matching the only id
        // onFieldChange handles; the casts follow the slot numbers in the static block.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[12]
            , (SearchBarBinding2) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            );
        // Links the included search binding to this one as its container.
        setContainedBinding(includeSearch);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the view carried for mapping, as is done for mboundView1 below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending bit 0 is folded into the full-invalidate
            // state.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes the next pass rebind the search bar as well.
        includeSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set or, checked after the lock is released, the
            // child still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs; with no expressions of its own, running the
            // child is the whole pass.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includeSearch);
    }

    private boolean markSearchDirty(SearchBarBinding2 includeSearch, int startBit) {
        // Only a whole-object change counts: for fieldId BR._all the flags go from 0x0 to 0x1 and
        // true is returned, while any other field id returns false and leaves the flags untouched.
        if (startBit == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one this binding knows; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return markSearchDirty((SearchBarBinding2) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so the value is ignored and every id is reported as set.
        return true;
    }


}
