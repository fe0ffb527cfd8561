/*
 * Wraps a layout whose root LinearLayout includes include_tab_and_vierpager, and exposes that
 * nested TabViewPagerBinding along with a CommTitleLayout. It declares no variables of its own, so
 * each binding pass only clears its own flags and then runs the included binding's pending work.
 * Pending state, invalidation and the lifecycle owner are all forwarded to the included binding,
 * so the two update together. mDirtyFlags uses bit 1 for a change reported by the included binding
 * and bit 2 for invalidateAll.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.pelmeza.baseui.binding.TabViewPagerBinding;
import com.taltatix.guanjia.R;

public class IncludeTabAndViewpagerBinding extends AbnormalUserTaskListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1;

    public IncludeTabAndViewpagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root LinearLayout, 1 is the included binding built from
        // sIncludes, and 2 is the CommTitleLayout found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IncludeTabAndViewpagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (CommTitleLayout) bindings[2], (TabViewPagerBinding) bindings[1]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Makes this binding the container of the include, so a rebind that the include requests
        // is scheduled through this binding.
        setContainedBinding(this.includeLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; only when they are clear does the include's pending state
        // decide the answer.
        if (this.includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The include is invalidated as well, so a full refresh here also rebinds every value
        // inside it.
        this.includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeLayout((TabViewPagerBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeLayout(TabViewPagerBinding MIncludeLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the include's pending bindings within this same pass.
        ViewDataBinding.executeBindingsOn(this.includeLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        // The include sits under slot 0, the root, and fills slot 1 from the
        // include_tab_and_vierpager layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_tab_and_vierpager"}, new int[]{1}, new int[]{R.layout.include_tab_and_vierpager});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mCommTitleLayout, 2);
    }
}
