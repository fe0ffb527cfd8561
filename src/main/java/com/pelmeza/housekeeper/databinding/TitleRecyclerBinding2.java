/*
 * Binds a layout made of two included layouts, a title bar and a refreshable list, under a
 * LinearLayout root, with no expressions of its own. mDirtyFlags records a change of the included
 * list binding (0x1) and a full invalidation (0x2). executeBindings only clears those flags and
 * runs the pending bindings of both included bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass through to both included bindings, so they invalidate, report
 * pending work and observe along with this binding.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.guanjia.R;

public class TitleRecyclerBinding2 extends ActTrackRecordBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.Nullable
    private final com.pelmeza.baseui.binding.ToolbarBinding titleBar;

    static {
        // Three slots: 0 for the root, 1 for include_login_titlebar and 2 for
        // include_recyclerview; no other views need slots, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        String[] includeLayouts = new String[]{"include_login_titlebar", "include_recyclerview"};
        int[] includeIndexes = new int[]{1, 2};
        int[] includeLayoutIds = new int[]{R.layout.include_login_titlebar, R.layout.include_recyclerview};
        sIncludes.setIncludes(0, includeLayouts, includeIndexes, includeLayoutIds);
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public TitleRecyclerBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleRecyclerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives id 0 to the included list binding, which is the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (com.pelmeza.baseui.binding.RefreshListBinding3) bindings[2]
        );
        setContainedBinding(includeRecyclerView);
        this.titleBar = (com.pelmeza.baseui.binding.ToolbarBinding) bindings[1];
        // The title bar is kept by this class rather than the parent, and onFieldChange has no
        // case for it, so its changes never set mDirtyFlags.
        setContainedBinding(titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 by assignment, dropping any other bits, before both included bindings are
            // invalidated.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        includeRecyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then the title bar, then the list; the first one with
        // pending work returns true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (includeRecyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRecyclerView((com.pelmeza.baseui.binding.RefreshListBinding3) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecyclerView(com.pelmeza.baseui.binding.RefreshListBinding3 RecyclerView, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other property id of the list binding is reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // Forwarded so both included bindings observe LiveData with the same owner as this
        // binding.
        titleBar.setLifecycleOwner(lifecycle_owner);
        includeRecyclerView.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions of its own, so the flags are cleared without being read;
            // each included binding decides from its own flags what to rewrite.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
        ViewDataBinding.executeBindingsOn(includeRecyclerView);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist for this layout; any id is reported as set and the value is dropped.
        return true;
    }


}
