/*
 * Concrete ViewPagerBinding for a layout with a LinearLayout root holding a CommTitleLayout, two
 * TextViews and a NoScrollViewPager. mapBindings fills a five-slot array, slot 0 being the root.
 * The private constructor passes slots 1, 3, 2 and 4 to the parent constructor in that order. The
 * dirty flag is set by invalidateAll and cleared by executeBindings without touching any view.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitledPagerBindingImpl extends ViewPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRootLayout;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view ids mapped to their slot in the bindings array
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.pagerTitleLayout, 1);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.pagerSecondText, 2);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.pagerFirstText, 3);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.pagerViewPager, 4);
    }

    public TitledPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above; a slot stays null if its id is absent from
        // the inflated tree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TitledPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first TextView argument is slot 3, the pagerFirstText id, and the second is slot 2,
        // pagerSecondText; slot numbers follow id registration while argument order follows the
        // ViewPagerBinding constructor.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.taltatix.baseui.widget.NoScrollViewPager) bindings[4]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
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
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules a later pass that calls executeBindings, which resets the flag
        // to 0.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
                return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
