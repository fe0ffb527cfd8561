/*
 * Binds a layout that combines a toolbar, a search bar and a pull-to-refresh list. Its two
 * included layouts become child bindings: the toolbar binding is held here, and the search binding
 * is passed to the base class along with the list, the refresh container and the search container.
 * Invalidation, pending checks, the lifecycle owner and binding execution are all forwarded to
 * both children. The search child is also watched as local field 0, so a change in it sets a dirty
 * bit here.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class RefreshRecyclerBinding extends ChooseColleagueBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots in all. The toolbar include sits inside the root at index 0 and takes slot 2;
        // the search include sits inside the FrameLayout at index 1 and takes slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"include_login_titlebar"}, new int[] {2},
                new int[] {R.layout.include_login_titlebar});
        sIncludes.setIncludes(1, new String[] {"include_search"}, new int[] {3},
                new int[] {R.layout.include_search});
        sViewsWithIds = new SparseIntArray();
        // These two views carry only ids, so they are registered by id into slots 4 and 5.
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
    }

    // views
    @androidx.annotation.Nullable
    private final com.pelmeza.baseui.binding.ToolbarBinding mboundView2;
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    // Bit 0x1: included search bar changed; bit 0x2: full rebind requested.
    private long mDirtyFlags = -1L;

    public RefreshRecyclerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // No variables are declared here; every id is reported as set, and nothing is stored.
        return variableSet;
    }
    private RefreshRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the search bar binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.pelmeza.baseui.binding.SearchBarBinding2) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Registering both includes as contained bindings lets their rebind requests reach this
        // binding.
        setContainedBinding(this.includeSearch);
        this.mboundView2 = (com.pelmeza.baseui.binding.ToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Invalidate all binding expressions.
        @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so the next pass refreshes them as well.
        mboundView2.invalidateAll();
        includeSearch.invalidateAll();
        requestRebind();
    }
        @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Check for any dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, even when this binding's own flags are clear.
        if (mboundView2.hasPendingBindings())                     return true;
        if (includeSearch.hasPendingBindings())                     return true;
        return false;
    }

        @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same owner, so anything they observe follows one lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    // Register listener
        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView21((com.pelmeza.baseui.binding.SearchBarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView21(com.pelmeza.baseui.binding.SearchBarBinding2 input, int fieldId) {
        // Field id 0 means the whole child binding changed, which sets bit 0x1; any other field id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

        @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions read these flags, so the real work is running any pending bindings in
            // the two children, the toolbar first.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(mboundView2);
        ViewDataBinding.executeBindingsOn(includeSearch);
    }
}
