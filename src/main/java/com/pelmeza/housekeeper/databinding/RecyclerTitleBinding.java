/*
 * A concrete data binding for a ConstraintLayout that holds a title TextView and a RecyclerView,
 * both handed up to ItemEditHomeServiceBinding. mapBindings fills a three-slot array from the
 * root, with slot 0 holding the root layout and slots 1 and 2 the views listed in sparseIncludes.
 * No variables are bound. setVariable returns true for any id, field changes report false, and
 * executeBindings only clears the dirty flags that invalidateAll sets.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;

public class RecyclerTitleBinding extends ItemEditHomeServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray sparseIncludes;
    static {
        // Maps each view id to its slot in the bindings array: mTvTitle to 1 and mRecyclerView to
        // 2; slot 0 is the root, read below.
        sparseIncludes =
                new SparseIntArray();
        sparseIncludes.put(R.id.mTvTitle, 1);
        sparseIncludes.put(R.id.mRecyclerView, 2);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true before anything runs;
     * invalidateAll then sets it to 1.
     */
    private long dirtyFlags = -1L;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public RecyclerTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sparseIncludes));
    }
    private RecyclerTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields; the casts must match the slot indices in sparseIncludes.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the mapping step read from the root layout; setRootTag then marks root as
        // owned by this binding.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // dirtyFlags is read under the same lock that invalidateAll and executeBindings use to
        // write it.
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
            dirtyFlags = 0x1L ;
        }
        // Schedules a later executeBindings pass, which resets dirtyFlags to 0.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables or expressions to apply, clearing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }
}
