/*
 * Concrete records_list binding whose only binding work is to apply BindingAdapters.setPressStyle
 * to the cancel text. Construction maps four slots, passes them to the parent, and calls
 * invalidateAll, which sets the dirty flag and requests a rebind. executeBindings then snapshots
 * and clears the flag under the lock, and applies the press style when bit 0x1 was set. No
 * variables or observable fields are bound, so that work runs again only after another
 * invalidateAll.
 */
package com.taltatix.business_opportunity.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.business_opportunity.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.BindingAdapters;

public class RecordsListBindingImpl extends RecordsListBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Only the refresh layout and the RecyclerView are found by id, in slots 2 and 3. Slot 1,
        // the cancel text, is filled by mapBindings from its tag, and slot 0 is the root
        // LinearLayout.
        viewsWithIds.put(R.id.refreshLayout, 2);
        viewsWithIds.put(R.id.mRvRecords, 3);
    }

    @androidx.annotation.NonNull
    private final LinearLayout contentLayout;
    // non-zero while a rebind is pending; -1 marks everything dirty
    private long dirtyFlags = -1;

    public RecordsListBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private RecordsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            , (SmartRefreshLayout) bindings[2]
            );
        // Clears the cancel text's tag once mapping has read it.
        this.cancelText.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy then clear inside the lock, so an invalidateAll arriving later leaves the flag set
        // for the next pass; the view work runs outside the lock. After construction the copy is
        // 0x1 and the style is applied; a second run with no invalidate sees 0 and skips it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setPressStyle(this.cancelText, true);
        }
    }
}
