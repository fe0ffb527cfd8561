/*
 * Concrete binding for a screen whose root is a DrawerLayout, with two included sub-layouts: a
 * search bar and a tab-and-pager block. The constructor maps eleven views into an array, passes
 * most of them to ApplyViewModel's constructor and keeps the root ConstraintLayout and the search
 * binding locally. Invalidation, pending-binding checks, the lifecycle owner and rebinding are
 * each passed on to both included bindings, so the tree refreshes together. A change reported for
 * local field 0 is treated as the tab-and-pager binding changing and sets dirty bit 0x1.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.fee_called.BR;
import com.taltatix.fee_called.ResourceIds;
import com.pelmeza.baseui.AppResources;
import com.pelmeza.baseui.binding.SearchBarBinding2;
import com.pelmeza.baseui.binding.TabViewPagerBinding;

public class FeeCalledBinding extends ApplyViewModel  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses 11 slots. View 1 contains the include at slot 4 and view 2 contains the include at
        // slot 3; each include is named by its layout tag and resolved by its layout id.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[] {"include_tab_and_vierpager"}, new int[] {4}, new int[] {AppResources.Layout2.include_tab_and_vierpager});
        sIncludes.setIncludes(2, new String[] {"include_search"}, new int[] {3}, new int[] {AppResources.Layout2.include_search});
        sViewsWithIds = new SparseIntArray();
        // Views with plain ids fill slots 5 to 10, after the root and the included layouts.
        sViewsWithIds.put(ResourceIds.ViewIds.mCommTitleLayout, 5);
        sViewsWithIds.put(ResourceIds.ViewIds.mLinearLayout, 6);
        sViewsWithIds.put(ResourceIds.ViewIds.mFirstTextView, 7);
        sViewsWithIds.put(ResourceIds.ViewIds.mButton, 8);
        sViewsWithIds.put(ResourceIds.ViewIds.mSecondTextView, 9);
        sViewsWithIds.put(ResourceIds.ViewIds.mFrameLayout, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    @Nullable
    private final SearchBarBinding2 includeSearch;

    public FeeCalledBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FeeCalledBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1, matching the single field that onFieldChange handles.
        // Slot 0 is the DrawerLayout root and slot 2 is the LinearLayout that hosts the search
        // include.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[8]
            , (TabViewPagerBinding) bindings[4]
            , (CommTitleLayout) bindings[5]
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[10]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[2]
            );
        this.drawerLayout.setTag(null);
        // Makes this binding the parent of the tab-and-pager binding so that their rebinds are
        // coordinated.
        setContainedBinding(this.tabAndPagerLayout);
        this.mRootLayout = (ConstraintLayout) bindings[1];
        this.mRootLayout.setTag(null);
        this.includeSearch = (SearchBarBinding2) bindings[3];
        setContainedBinding(includeSearch);
        this.searchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which is the bit after the one tab-and-pager flag. It then
                // invalidates both includes so every binding in the tree rebinds.
                mDirtyFlags = 0x2L;
        }
        includeSearch.invalidateAll();
        tabAndPagerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, it still reports pending work while either
        // include has unexecuted bindings.
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        if (tabAndPagerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, so they follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
        tabAndPagerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTabAndViewPager((TabViewPagerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTabAndViewPager(TabViewPagerBinding object, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to a single
        // property is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before running the includes, so a change raised while they execute
            // sets new bits and is not lost.
            mDirtyFlags = 0x0L;
        }
        ViewDataBinding.executeBindingsOn(this.includeSearch);
        ViewDataBinding.executeBindingsOn(this.tabAndPagerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTabAndViewPager
    flag mapping end*/
}
