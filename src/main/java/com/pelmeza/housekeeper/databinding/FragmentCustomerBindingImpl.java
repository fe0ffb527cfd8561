/*
 * Wires a coordinator-layout screen in which the child at index 1 embeds include_login_titlebar as
 * a nested ToolbarBinding, and hands all real binding work to that nested binding. The constructor
 * collects the views into a nine-slot array, passes the named ones to the superclass and registers
 * the toolbar as a contained binding. Invalidation, pending-binding checks, the lifecycle owner
 * and execution all cascade to the toolbar, and a change the toolbar reports sets bit 0x1 so this
 * binding rebinds as well.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class FragmentCustomerBindingImpl extends FragmentCustomerBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the LinearLayout holding the include, 2 the included
        // toolbar, and 3 to 8 the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the view at index 1, and its binding is stored at index 2 of the
        // bindings array.
        sIncludes.setIncludes(1, new String[]{"include_login_titlebar"}, new int[]{2}, new int[]{R.layout.include_login_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchLayout2, 3);
        sViewsWithIds.put(R.id.txt_num_type, 4);
        sViewsWithIds.put(R.id.searchView, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.floatingBtn, 8);
    }
    // dirty bits; all set so that the first executeBindings() refreshes everything
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentCustomerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root and fills the nine-element array using sIncludes and
        // sViewsWithIds before the private constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: slot 0 is used to observe the toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.pelmeza.baseui.binding.ToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the toolbar as a child binding so its changes reach onFieldChange under field id
        // 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2 and schedules the first binding pass.
        invalidateAll();
    }
    /**
     * A property id of 0 from the toolbar sets bit 0x1 and returns true so a rebind is requested;
     * any other id is ignored and returns false.
     */
    private boolean onChangeToolbar(com.pelmeza.baseui.binding.ToolbarBinding Toolbar, int fieldId) {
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

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes lifecycle-aware data with the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar also counts, so a caller waiting for a settled screen
        // waits for it too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: any earlier bits are replaced by 0x2.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldId2) {
        switch (fieldId) {
            case 0 :
                return onChangeToolbar((com.pelmeza.baseui.binding.ToolbarBinding) object, fieldId2);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId without storing or applying the value.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar runs, so a change raised during the pass sets fresh bits
            // for the next one.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings synchronously as part of this pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
