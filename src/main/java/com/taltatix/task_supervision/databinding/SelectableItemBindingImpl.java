/*
 * Concrete binding for selectable_item. A static table maps view ids to slots,
 * ViewDataBinding.mapBindings collects the views into those slots, and the constructor hands slots
 * 1 and 2 to SelectableItemBinding. There are no variables and no expressions, so the only state
 * is the dirty-flag word. invalidateAll() sets it, executeBindings() clears it and
 * hasPendingBindings() reads it, each under the instance lock.
 */
package com.taltatix.task_supervision.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltatix.task_supervision.ResourceIds;

public class SelectableItemBindingImpl extends SelectableItemBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 has no entry because the constructor takes it as the root layout. The check flag
        // lands in slot 1 and the item name in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.Id.mIvCheckFlag, 1);
        sViewsWithIds.put(ResourceIds.Id.mTvItemName, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;
    /**
     * Every bit is set at first, so hasPendingBindings() reports pending work from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SelectableItemBindingImpl(@androidx.annotation.Nullable final androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View root) {
        // The count 3 sizes the bindings array for slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectableItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag(root) stores this binding on the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        // No observable field is registered (the local field count is 0), so a change notice never
        // asks for a rebind.
        return false ;
    }

    /**
     * Stays true from construction until executeBindings() runs, since invalidateAll() in the constructor leaves bit 0x1 set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // The lock guards only the flag write. requestRebind() is called after it is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Stores nothing and returns true for any variable id.
        return true;
    }

    /**
     * Nothing is bound. Clearing the flags only stops hasPendingBindings() from reporting pending work.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
