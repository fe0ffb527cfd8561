/*
 * Binds the main fee collection screen, whose root is a DrawerLayout, to the typed view fields
 * held by FeeCollectionMainBinding. The public constructor gathers views into an array, and the
 * private one casts each slot, hands it to the parent, tags the root and marks a first bind
 * pending. No variables or observed fields exist, so the dirty flag only records a pending rebind.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.feecollection.feature.task.widget.FeeCollectionIncludeHouseInfoWidget;

public class FeeCollectionMainBinding2 extends FeeCollectionMainBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; index 0 is not listed because it
        // holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.feecollection.R.id.ll_content, 1);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.comm_title, 2);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.house_info_widget, 3);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.tab_layout, 4);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.view_pager, 5);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.fl_container, 6);
    }

    public FeeCollectionMainBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: the root at 0 plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FeeCollectionMainBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; each cast must match the view type in the
        // layout or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (CommTitleLayout) bindings[2]
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[6]
            , (FeeCollectionIncludeHouseInfoWidget) bindings[3]
            , (LinearLayout) bindings[1]
            , (TabLayout) bindings[4]
            , (ViewPager) bindings[5]
            );
        // drawerLayout is slot 0, the root itself, so its lookup tag is cleared before setRootTag
        // stores this binding on it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any set bit means a rebind is pending; 0x1 is the only bit used.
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

    /**
     * Stores nothing and reports success for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
    /**
     * Starts with all bits set, but this initializer runs right after super returns, so the
     * constructor's invalidateAll then overwrites it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
