/*
 * Binds the tab-pager screen. One scan of the view tree fills an eight-slot array. The tab strip,
 * pager, button, coordinator root and search container go to the fields of FragmentBsBinding, and
 * each of the two included layouts gets its own child binding. No variables are declared, so a
 * rebind only passes work on to the title-bar and search child bindings. Invalidation, pending
 * checks and the lifecycle owner are each handled here first and then passed to both children.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.guanjia.R;

public class ActivityTabPagerBinding extends FragmentBsBinding {

    /**
     * Slots 1 and 2 are the containers whose include tags hold the title-bar and search layouts,
     * and their child bindings land in slots 3 and 4 of the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[]{"include_login_titlebar"}, new int[]{3}, new int[]{R.layout.include_login_titlebar});
        sIncludes.setIncludes(2, new String[]{"include_search"}, new int[]{4}, new int[]{R.layout.include_search});
        // Views found only by ID fill slots 5 to 7. With slots 0 to 4 that makes eight, which is
        // why mapBindings is given length 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
        sViewsWithIds.put(R.id.floatingBtn, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.pelmeza.baseui.binding.ToolbarBinding titleBarBinding;
    @Nullable
    private final com.pelmeza.baseui.binding.SearchBarBinding2 searchBinding;
    private long mDirtyFlags = -1L;

    public ActivityTabPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityTabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[5]
                , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.titleBarBinding = (com.pelmeza.baseui.binding.ToolbarBinding) bindings[3];
        // Registering each child binding ties it to this one, so its pending work can be run from
        // executeBindings here.
        setContainedBinding(this.titleBarBinding);
        this.searchBinding = (com.pelmeza.baseui.binding.SearchBarBinding2) bindings[4];
        setContainedBinding(this.searchBinding);
        this.coordinatorRoot.setTag(null);
        this.searchLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings; with no variables that
        // pass only rebinds the two children.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Included layouts follow the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
        searchBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        titleBarBinding.invalidateAll();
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
        // Children are asked only when this binding's own flag is clear, so a pending child still
        // makes the result true.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag before running the children means an invalidateAll during their
            // pass sets it again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarBinding);
        executeBindingsOn(searchBinding);
    }
}
