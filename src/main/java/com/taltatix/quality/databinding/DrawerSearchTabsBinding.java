/*
 * Concrete binding for a drawer layout with six tagged child views. The constructor maps the root
 * and the six ids into a seven-slot array, passes the cast views to the QualitySearchDrawerBinding
 * constructor, tags the root with this binding and requests a first rebind. The dirty-flag methods
 * form a small cycle: invalidateAll marks the binding dirty and schedules a rebind,
 * executeBindings clears the flag, and hasPendingBindings reports whether that clear has happened
 * yet. executeBindings writes nothing to the views.
 */
package com.taltatix.quality.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.quality.AppResources;

public class DrawerSearchTabsBinding extends QualitySearchDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 holds the root, which is
     * why mapBindings is asked for 7 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.Id.mCommTitleLayout, 1);
        sViewsWithIds.put(AppResources.Id.searchLayout, 2);
        sViewsWithIds.put(AppResources.Id.searchView, 3);
        sViewsWithIds.put(AppResources.Id.tabLayout, 4);
        sViewsWithIds.put(AppResources.Id.viewpager, 5);
        sViewsWithIds.put(AppResources.Id.mFilterFragment, 6);
    }

    public DrawerSearchTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DrawerSearchTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CommTitleLayout) bindings[1]
                , (DrawerLayout) bindings[0]
                , (FrameLayout) bindings[6]
                , (LinearLayout) bindings[2]
                , (AppCompatEditText) bindings[3]
                , (TabLayout) bindings[4]
                , (ViewPager) bindings[5]
        );
        // Clears the root's tag before setRootTag stores this binding on the view.
        this.drawerLayout.setTag(null);
// binding
        setRootTag(root);
// invalidate
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
