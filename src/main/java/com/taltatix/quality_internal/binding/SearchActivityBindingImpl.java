/*
 * Binds the search screen layout, rooted at a DrawerLayout, to the fields of SearchTabBinding and
 * tracks a dirty flag for hasPendingBindings. mapBindings fills a seven-slot array, with the root
 * at slot 0 and the six ids at slots 1–6, and the private constructor casts each slot into the
 * superclass constructor. invalidateAll, requestRebind and executeBindings then cycle the flag
 * from 1 back to 0.
 */
package com.taltatix.quality_internal.binding;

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
import com.taltatix.quality_internal.AppResources;

/**
 * The Search activity binding impl.
 */
public class SearchActivityBindingImpl extends SearchTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.Ids.commTitleLayout, 1);
        sViewsWithIds.put(AppResources.Ids.searchLayout, 2);
        sViewsWithIds.put(AppResources.Ids.searchView, 3);
        sViewsWithIds.put(AppResources.Ids.tabLayout, 4);
        sViewsWithIds.put(AppResources.Ids.viewPager, 5);
        sViewsWithIds.put(AppResources.Ids.searchFrameLayout, 6);
    }

    /**
     * Instantiates a new Search activity binding impl.
     *
     * @param bindingComponent the bindingComponent
     * @param root             the root
     */
    public SearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot in sViewsWithIds, which leaves index 0 for the root
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is cast to DrawerLayout, so a root of any other type fails here with
        // ClassCastException. The other slots follow the superclass parameter order, not slot
        // order; for example, the FrameLayout from slot 6 comes before slot 2.
        super(bindingComponent, root, 0
            , (CommTitleLayout) bindings[1]
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (AppCompatEditText) bindings[3]
            , (TabLayout) bindings[4]
            , (ViewPager) bindings[5]
            );
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to the single bit 1 rather than all bits, because any non-zero
                // value is enough for hasPendingBindings to report true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value, yet still reports it as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
