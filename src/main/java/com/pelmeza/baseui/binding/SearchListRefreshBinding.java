/*
 * Binds a refreshable list screen, a subclass of TitleListRefreshBinding, and embeds the
 * include_search layout as a nested SearchBarBinding2 in slot 1. This binding has no variables of
 * its own. Its binding pass therefore only clears its dirty flag and then runs the nested binding.
 * Invalidation, the pending-binding check and the lifecycle owner are each passed on to the nested
 * binding, so the two stay in step.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelmeza.baseui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchListRefreshBinding extends TitleListRefreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside slot 0, the root LinearLayout, and its binding takes slot 1.
        sIncludes.setIncludes(0,
                new String[]{"include_search"},
                new int[]{1},
                new int[]{R.layout.include_search});
        // These three ID-mapped slots, 2 to 4, are the views that are handed to the parent
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    // views
    @Nullable
    private final com.pelmeza.baseui.binding.SearchBarBinding2 searchBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SearchListRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SearchListRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects at its position; a view of
        // a different type there throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.taltatix.baseui.widget.CommTitleLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        );
        this.searchBinding = (com.pelmeza.baseui.binding.SearchBarBinding2) bindings[1];
        // Registers the search binding as a child so it is rebound together with this one.
        setContainedBinding(this.searchBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // A full invalidation also invalidates the search binding, so both parts are rebound.
        searchBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This level has no bindings of its own, so most pending work comes from the nested
        // binding.
        if (searchBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down so the search binding observes with the same lifecycle.
        searchBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are not examined because there is nothing to bind here; clearing them makes
        // this level report no pending work.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The nested binding runs on every pass.
        executeBindingsOn(searchBinding);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
