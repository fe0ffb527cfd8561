/*
 * Finds the four views of the tabbed list layout and hands them to TabPagerBinding, with no data
 * to bind. mapBindings fills a five-slot array, with the root at 0 and the ids at 1 to 4 from
 * sViewsWithIds. The private constructor casts each slot to the matching base parameter and then
 * marks the binding dirty. The dirty flags serve only hasPendingBindings; executeBindings just
 * clears them.
 */
package com.taltatix.idle.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.taltatix.baseui.widget.CommTitleLayout;

/**
 * Concrete idle_activity_patrol_special_apply_list binding with no bindable variables.
 */
public class TabPagerBindingImpl extends TabPagerBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number here must match the cast position in the private constructor. Slot 4 is
        // cast to ViewPager, so a mismatch fails with a ClassCastException during construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commTitleLayout, 1);
        sViewsWithIds.put(R.id.llTop, 2);
        sViewsWithIds.put(R.id.rvState, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    @androidx.annotation.NonNull
    private final View mRootView;

    public TabPagerBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mRootView = (View) bindings[0];
        this.mRootView.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    /**
     * Declared last, but its initializer still runs before the constructor body. The invalidateAll
     * call in the constructor therefore lowers it from all bits set to 1. It is guarded by the
     * lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
