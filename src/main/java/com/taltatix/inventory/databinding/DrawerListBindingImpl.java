/*
 * Concrete binding whose root is a DrawerLayout: the public constructor has mapBindings collect
 * seven views by id into an array, and the private constructor casts each slot and hands it to the
 * StockListBinding constructor. No variables or observable fields are bound, so the dirty flag is
 * only set, tested and cleared.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.inventory.AppResources;

public class DrawerListBindingImpl extends StockListBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the array that mapBindings fills; slot 0 is
        // reserved for the root, so the largest index, 6, plus one gives the size 7 passed below.
        // Adding a view needs a new entry, a larger size and a matching cast in the super call.
        sViewsWithIds.put(AppResources.ViewIds.lm, 1);
        sViewsWithIds.put(AppResources.ViewIds.ea, 2);
        sViewsWithIds.put(AppResources.ViewIds.B7, 3);
        sViewsWithIds.put(AppResources.ViewIds.Ba, 4);
        sViewsWithIds.put(AppResources.ViewIds.tm, 5);
        sViewsWithIds.put(AppResources.ViewIds.k8, 6);
    }

    public DrawerListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DrawerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommTitleLayout) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (FrameLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (View) bindings[1]
            , (ViewPager) bindings[5]
            );
        // Clears the layout tag that mapping read from the root; setRootTag then stores this
        // binding on the root so it can be found from the view later.
        drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
