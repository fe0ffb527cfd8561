/*
 * Concrete binding for title_tab with no variables or expressions. mapBindings fills a four-slot
 * array from the root and the id table: slot 0 is the root LinearLayout and slots 1 to 3 are the
 * title, tabs and pager. The private constructor casts those into TitleTabBinding. The remaining
 * methods only manage mDirtyFlags under the instance lock.
 */
package com.taltatix.quality.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TitleTabBindingImpl extends TitleTabBinding {


    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The id viewpager maps to slot 3, which becomes the base field viewPager; ids and field
        // names differ in case and prefix, so the mapping here is by slot, not by name.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mCommTitleLayout, 1);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.tabLayout, 2);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.viewpager, 3);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRoot;

    /**
     * Every bit is set before the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public TitleTabBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 is the root slot plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, then records this binding on root through setRootTag.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit and then asks for a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the writers, because a long read is not atomic without it.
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
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
