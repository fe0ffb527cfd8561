/*
 * Concrete binding for drawer_search. It collects the DrawerLayout root and four id-tagged
 * children into a 5-slot array and passes them to DrawerSearchBinding. There are no variables or
 * observed fields, so rebinding only sets and clears a dirty flag without touching any view.
 */
package com.taltatix.electronic_patrol.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DrawerSearchBindingImpl extends DrawerSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 to 4. Slot 0 is the root DrawerLayout, found by its layout tag, which
        // is why mapBindings gets 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.title_layout, 1);
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.frame_layout, 3);
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.filter_fragment, 4);
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.search_view, 2);
    }

    public DrawerSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DrawerSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: slot 1 is the title, slot 0 the drawer, slot
        // 4 filter_fragment, slot 3 frame_layout and slot 2 search_view.
        super(bindingComponent, root, 0
                , (com.taltatix.baseui.widget.CommTitleLayout) bindings[1]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        );
        // The drawer is the root, so its layout tag is cleared through the inherited field rather
        // than a separate root field. setRootTag then links root to this binding.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Non-zero means a rebind is pending. The constructor's invalidateAll sets it to 1 before any
     * reader can see -1.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        // Locked so that the 64-bit flag is always read and written whole across threads.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables: every id is reported as set and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only effect. hasPendingBindings then returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
        // Nothing to execute

    }
}
