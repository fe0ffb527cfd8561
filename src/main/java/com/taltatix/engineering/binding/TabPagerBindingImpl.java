/*
 * Concrete binding for tab_pager, rooted at a LinearLayout. mapBindings fills three slots, the
 * TabLayout and ViewPager go to TabPagerBinding, and slot 0 is kept as the root. The binding holds
 * no variables or observers. Its rebind cycle is: invalidateAll sets mDirtyFlags, requestRebind
 * schedules executeBindings, and executeBindings clears the flags.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.engineering.R2;

public class TabPagerBindingImpl extends TabPagerBinding  {

    @androidx.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ViewPager's id is lowercase viewpager; slot 2 under that id is what the constructor
        // casts to ViewPager.
        sViewsWithIds.put(R2.Id.tabLayout, 1);
        sViewsWithIds.put(R2.Id.viewpager, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;

    public TabPagerBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 covers the root slot and the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[1]
            , (ViewPager) bindings[2]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clearing the plain tag and then calling setRootTag leaves this binding stored on the
        // root for later lookups.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, so the scheduled rebind sees a fully built object.
        invalidateAll();
    }

    /**
     * Starts at -1 so hasPendingBindings reports pending work before invalidateAll first runs.
     */
    private long mDirtyFlags = -1;
    // marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // reports whether bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // nothing is bound here; only the dirty flags are cleared
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
