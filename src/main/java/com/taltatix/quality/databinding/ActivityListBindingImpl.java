/*
 * Concrete binding for the activity list layout. It locates the layout's views by id in one pass,
 * hands them to the parent constructor and then tracks only a single dirty flag. The layout has no
 * variables or observable fields, so a rebind does nothing beyond clearing that flag.
 * invalidateAll sets it and schedules a rebind, executeBindings resets it to zero, and
 * hasPendingBindings reports whether it is still set, each inside synchronized(this).
 */
package com.taltatix.quality.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityListBindingImpl extends ActivityListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 holds the root,
        // so the six ids use slots 1 to 6 and the array size passed below is 7.
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mCommTitleLayout, 1);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.searchLayout, 2);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.searchView, 3);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.tabLayout, 4);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.viewpager, 5);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mFilterFragment, 6);
    }

    private long mDirtyFlags = -1L;

    public ActivityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills an Object array by these
        // slots; the private constructor then unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as the DrawerLayout, and slot 5, the viewpager id, goes
        // last into viewPager. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Clears the root's tag before setRootTag stores this binding on the root, so later
        // lookups from that view find this instance.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind once construction is done.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // The layout declares no variables, so every id is reported as set and nothing is
            // stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here. Clearing the flag is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
