/*
 * Composes a root LinearLayout from two included layouts, a title bar (ToolbarBinding) and a
 * refreshable list (RefreshListBinding3), and declares no variables of its own. Both nested
 * bindings are observed as local fields 0 and 1. A change reported on field id 0 of either one
 * sets its dirty bit. executeBindings then clears all bits and runs both nested bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach through to both children.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.RefreshListBinding3;
import com.pelmeza.baseui.binding.ToolbarBinding;

public class RecyclerTitleBarBinding extends ExpeditingItemDetailBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final LinearLayout layoutRoot;
    /**
     * Bit 0x1 marks the list changing, 0x2 the title bar and 0x4 full invalidation; -1 marks
     * everything pending before the first pass.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot 0 is the root; it includes the title bar layout in slot 1 and the list layout in
        // slot 2, and no views are looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"include_login_titlebar", "include_recyclerview"},
                new int[]{1, 2},
                new int[]{R.layout.include_login_titlebar, R.layout.include_recyclerview});
        sViewsWithIds = null;
    }

    public RecyclerTitleBarBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings keep their own owner, so it is forwarded to each.
        this.includeTitleBar.setLifecycleOwner(lifecycleOwner);
        this.includeRecyclerView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        if (includeRecyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x4, then invalidates both children so the next pass rebinds
            // them too.
            mDirtyFlags = 0x4L;
        }
        includeTitleBar.invalidateAll();
        includeRecyclerView.invalidateAll();
        requestRebind();
    }

    private boolean onChangeIncludeRecyclerView(RefreshListBinding3 IncludeRecyclerView, int fieldId) {
        // Only field id 0 is handled; any other id returns false and leaves the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeTitleBar(ToolbarBinding IncludeTitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the list binding and 1 the title bar, matching the count of 2 passed to
        // the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRecyclerView((RefreshListBinding3) object, fieldId);
            case 1 :
                return onChangeIncludeTitleBar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // The bits are only cleared, never tested, so both children run on every pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitleBar);
        executeBindingsOn(includeRecyclerView);
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables: both arguments are ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    private RecyclerTitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the list field and slot 1 the title bar field; the count of 2 lets the
        // base class track both.
        super(bindingComponent, root, 2
            , (com.pelmeza.baseui.binding.RefreshListBinding3) bindings[2]
            , (com.pelmeza.baseui.binding.ToolbarBinding) bindings[1]
            );
        this.setContainedBinding(this.includeRecyclerView);
        this.setContainedBinding(this.includeTitleBar);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
