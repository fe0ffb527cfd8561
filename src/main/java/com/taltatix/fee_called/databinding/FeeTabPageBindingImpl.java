/*
 * Concrete binding for a page with a title bar, tab strip, label and pager, plus one included
 * layout whose binding is nested inside this one. mapBindings fills six slots: the root at 0, the
 * nested binding at 1, and the id-mapped views at 2 to 5. Invalidation, pending checks, rebinding
 * and lifecycle ownership each handle this binding first and then forward to the nested binding.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FeeTabPageBindingImpl extends FeeMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mContainer;

    static {
        // Sized to match the six binding slots; only the root, at index 0, declares includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include tagged with that layout name is built from the given resource and stored in
        // slot 1.
        sIncludes.setIncludes(0, new String[] {"fee_called_include_property_fee_operator_layout"}, new int[] {1}, new int[] {com.taltatix.fee_called.ResourceIds.LayoutIds.fee_called_include_property_fee_operator_layout});
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views start at slot 2, after the nested binding.
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.comm_title_layout, 2);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.tab_layout, 3);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.tv_tab_label, 4);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.view_pager, 5);
    }


    public FeeTabPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FeeTabPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the nested binding, which onFieldChange handles as field 0.
        super(bindingComponent, root, 1
                , (com.taltatix.baseui.widget.CommTitleLayout) bindings[2]
                , (com.taltatix.fee_called.databinding.LayoutOperatorBinding) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[5]
        );
        // Makes this binding the nested one's container, so the nested binding's rebind requests
        // go through this binding.
        setContainedBinding(includeOperatorLayout);

        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        // invalidate flag
        invalidateAll();
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps any lifecycle-aware observation in the nested binding on the same owner.
        includeOperatorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean flag on this binding is not enough, because pending work in the nested binding
        // also counts.
        if (includeOperatorLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2, which is separate from the 0x1 bit that onIncludeChanged uses.
            mDirtyFlags = 2;
        }
        includeOperatorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((LayoutOperatorBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings within this pass.
        ViewDataBinding.executeBindingsOn(includeOperatorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    private boolean onIncludeChanged(LayoutOperatorBinding includeOperatorLayout, int fieldId) {
        // Only a change reported as BR.operatorLayout counts. In that case flags 0x0 become 0x1,
        // and the true result makes the library request a rebind; any other id returns false.
        if (fieldId == com.taltatix.fee_called.BR.operatorLayout) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
