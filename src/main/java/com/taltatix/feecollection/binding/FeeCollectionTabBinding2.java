/*
 * Binds a layout that includes a tab-and-view-pager sub-layout and also holds a title layout and a
 * house info widget, passing all three to FeeTabBinding's fields. It owns a child binding,
 * tabAndViewPager, handled as local field 0, and forwards invalidation, pending checks, the
 * lifecycle owner and execution to it. The dirty flag uses two bits: 0x1 for a change the child
 * reports and 0x2 for a full invalidation. executeBindings clears both bits and then runs the
 * child's pending bindings.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.feecollection.BindingVariableIds;
import com.taltatix.feecollection.R2;

public class FeeCollectionTabBinding2 extends FeeTabBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A size of 4 matches the array size given to mapBindings. The include is declared inside
        // the view in slot 0, the root, and its binding goes into slot 1 using the listed layout
        // id; slots 2 and 3 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"fee_collection_include_tab_and_vierpager"},
                new int[] {1},
                new int[] {R2.LayoutIds.feeCollectionIncludeTabAndViewPager});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.ViewIds.titleLayout, 2);
        sViewsWithIds.put(R2.ViewIds.houseInfo, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    public FeeCollectionTabBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeeCollectionTabBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the included binding. bindings[1]
        // holds that child binding object rather than a View.
        super(bindingComponent, root, 1
                , (com.taltatix.feecollection.binding.FeeCollectionTabsBinding) bindings[1]
                , (com.taltatix.baseui.widget.CommTitleLayout) bindings[2]
                , (com.taltatix.feecollection.feature.task.widget.FeeCollectionIncludeHouseInfoWidget) bindings[3]
                );
        // Must come after super, which assigned tabAndViewPager. It makes this binding the child's
        // containing binding, so a rebind the child requests is routed up to this binding.
        setContainedBinding(this.tabAndViewPager);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the whole-binding bit; this clears any 0x1 that was pending, and
                // the flags stay nonzero either way.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so a full refresh covers the included layout and not only
        // this level.
        tabAndViewPager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as pending here, because this binding's executeBindings
        // is what runs it.
        if (tabAndViewPager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner so the included layout observes with this binding's lifecycle.
        tabAndViewPager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id falls through to false,
                // which means no rebind.
                return onTabAndViewPagerChanged((com.taltatix.feecollection.binding.FeeCollectionTabsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTabAndViewPagerChanged(FeeCollectionTabsBinding TabAndViewPager, int fieldId) {
        // Only a notification for BindingVariableIds.bindingVariable sets 0x1 and returns true,
        // which asks the base class to rebind; other field ids are ignored. For example, flags 0
        // become 0x1, and a later invalidateAll makes them 0x2.
        if (fieldId == BindingVariableIds.bindingVariable) {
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
            // Clears the flags before running the child, so a notification raised while the child
            // executes sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass.
        ViewDataBinding.executeBindingsOn(tabAndViewPager);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabAndViewPager
        flag 1 (0x2L): null
    flag mapping end*/
}
