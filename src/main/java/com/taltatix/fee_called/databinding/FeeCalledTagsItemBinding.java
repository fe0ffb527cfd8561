/*
 * Binds a filter layout whose LinearLayout root holds a tag flow layout, a tag container and four
 * TextViews, with no bound expressions. Its id table mixes two resource sets: two ids come from
 * this package's ResourceIds, and four come from another package's R.id class. The constructor
 * maps seven slots, passes slots 1 to 6 to the superclass in its parameter order and requests a
 * first rebind. The dirty flag is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings under the object's lock.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FeeCalledTagsItemBinding extends DurationFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 use this package's ids; slots 3 to 6 use R.id from another package, so
        // renaming those views there breaks this lookup.
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.tflTags, 1);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.llTags, 2);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvStartDate, 3);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvEndDate, 4);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.resetTv, 5);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.confirmTv, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FeeCalledTagsItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FeeCalledTagsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: slots 6, 2, 1, 4, 3, 5, so confirmTv
        // from slot 6 comes first and tflTags from slot 1 comes third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is cleared so setRootTag can attach this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag bit used; requestRebind then schedules executeBindings, which just
                // clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The bit is checked under the same lock the writers use, so a flag set on another thread
        // is seen here.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock makes the snapshot and the reset one step, so a concurrent invalidateAll is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
