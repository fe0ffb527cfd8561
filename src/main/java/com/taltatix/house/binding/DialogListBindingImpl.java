/*
 * Concrete binding for the list dialog: it finds the root ConstraintLayout and three id-marked
 * views, fills the parent fields, and on a binding pass applies corner radii to the root through a
 * shared adapter. A single dirty bit decides whether that adapter runs. invalidateAll sets the bit
 * and requests a rebind, and executeBindings consumes it.
 */
package com.taltatix.house.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.house.HouseResources;
import app.ui.BindingAdapters;

public class DialogListBindingImpl extends DialogListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // There are 4 slots: the root at 0, then the close image, the title and the dialog
        // RecyclerView at 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private DialogListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // objects[1] is the close image, [3] the RecyclerView and [2] the title, as sViewsWithIds
        // assigns them; changing a table entry without the matching cast here throws
        // ClassCastException.
        super(bindingComponent, view, 0, (ImageView) objects[1], (RecyclerView) objects[3],
                (TextView) objects[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)objects[0];
        this.rootLayout.setTag((String)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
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

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    static {
        sViewsWithIds = new SparseIntArray();


        sViewsWithIds.put(HouseResources.Id.closeImage, 1);
        sViewsWithIds.put(HouseResources.Id.titleText, 2);
        sViewsWithIds.put(HouseResources.Id.dialogRecyclerView, 3);
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after an invalidation. Right after construction the flags are 1, so the first
        // pass calls the adapter with 8, 8, 0, 0; a later pass with no new invalidation sees 0 and
        // skips it.
        if ((dirtyFlags & 0x1l) != 0) {
            BindingAdapters.setViewCornerRadii(this.rootLayout, 8, 8, 0, 0);
        }
    }
}
