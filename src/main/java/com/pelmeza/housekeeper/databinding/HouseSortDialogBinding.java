/*
 * Binds the views of this layout to the fields of DialogMeterReadingTaskFilterBinding, and on each
 * full pass applies BindingAdapters.setPressStyle to confirmTv and resetTv. mapBindings fills nine
 * slots, and the constructor hands them to the superclass and clears the binding tags on the root
 * and those two views. invalidateAll and executeBindings share mDirtyFlags under a lock:
 * invalidateAll sets bit 0x1, and executeBindings takes and clears the flags, then styles the
 * views if that bit was set.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

import app.ui.BindingAdapters;

public class HouseSortDialogBinding extends DialogMeterReadingTaskFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 have no id entry, so mapBindings fills them from tagged views rather than by
     * id. Slot 0 is the root, which is why the array size passed below is 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mTvTitle, 3);
        sViewsWithIds.put(R.id.mIvClose, 4);
        sViewsWithIds.put(R.id.mTvBuilding, 5);
        sViewsWithIds.put(R.id.mTvUnit, 6);
        sViewsWithIds.put(R.id.mTvSortAsc, 7);
        sViewsWithIds.put(R.id.mTvSortDesc, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public HouseSortDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HouseSortDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass parameter order: slot 2 comes first and slot 1 last, and
        // slots 3–8 are spread in between.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find these views, and does the same for
        // the root before setRootTag runs.
        this.confirmTv.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.resetTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and clears them under the lock, so an invalidateAll that
        // arrives during the pass sets a new bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after invalidateAll the flags are 1, and 1 & 0x1 is nonzero, so both
        // views are styled. A second pass with no new invalidation sees 0 and styles nothing.
        if ((dirtyFlags &0x1L) != 0) {
            BindingAdapters.setPressStyle(this.confirmTv, true);
            BindingAdapters.setPressStyle(this.resetTv, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
