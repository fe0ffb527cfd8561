/*
 * Binds a search layout's input field, cancel TextView and result RecyclerView, all found by id,
 * to the fields that ServiceItemSearchBinding declares. The root LinearLayout takes slot 0 of a
 * four-slot array. There are no variables or observed fields, so invalidateAll sets one dirty bit
 * and executeBindings just clears it.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;

public class SearchBinding extends ServiceItemSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are passed to the parent constructor in reverse order: 3, 2, 1.
        sViewsWithIds.put(R.id.searchView, 1);
        sViewsWithIds.put(R.id.mTvCancel, 2);
        sViewsWithIds.put(R.id.mRecyclerView, 3);
    }

    private long mDirtyFlags;

    public SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
                , (AppCompatEditText) bindings[1]
        );
        // invalidateAll below narrows this to 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags to 0 is what makes hasPendingBindings report false afterwards.
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set, and nothing is stored.
        boolean variableSet = true;
        {
        }
        return variableSet;
    }
}
