/*
 * Builds the title_search binding. It is the only binding here that owns another binding: the
 * included search layout occupies slot 2 and is observed as local field 0. Construction maps five
 * slots, registers the child with setContainedBinding and invalidates both. Later, a change
 * reported by the child sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings clears both
 * before running the child's pending bindings. Lifecycle owner, pending state and invalidation are
 * all forwarded to the child.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TitleSearchBindingImpl extends TitleSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to match the five-entry bindings array passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The view at slot 1 holds an include tagged include_search. Its binding goes to slot 2,
        // inflated from the include_search layout of the base UI resources.
        sIncludes.setIncludes(1, 
            new String[] {"include_search"},
            new int[] {2},
            new int[] {com.pelmeza.baseui.AppResources.Layout2.include_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.mCommTitleLayout, 3);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.mFrameLayout, 4);
    }
    @NonNull
    private final LinearLayout searchLayout;
    @NonNull
    private final LinearLayout contentLayout;

    public TitleSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root searchLayout, 1 is contentLayout, 2 is the included binding,
        // and 3 and 4 are the title and frame views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TitleSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the included binding, which arrives in onFieldChange
        // as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.pelmeza.baseui.binding.SearchBarBinding2) bindings[2]
            );
        // Registers the child so that its changes come back here through onFieldChange. It must
        // run before invalidateAll touches the child.
        setContainedBinding(this.mIncludeSearchLayout);
        this.searchLayout = (LinearLayout) bindings[0];
        this.searchLayout.setTag(null);
        // Slot 1 is the container that sIncludes names as the parent of the include.
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps lifecycle-aware values in the search layout tied to the same owner as
        // this binding.
        mIncludeSearchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // zero.
        if (mIncludeSearchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 marks a full invalidation, kept apart from 0x1, which records a change
                // reported by the child.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so one rebind refreshes both layouts.
        mIncludeSearchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 exists, matching the count of 1 given to the parent constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSearchLayout((com.pelmeza.baseui.binding.SearchBarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearchLayout(com.pelmeza.baseui.binding.SearchBarBinding2 MIncludeSearchLayout, int fieldId) {
        // Only an all-fields notice from the child marks this binding dirty. For example, flags at
        // 0x2 after construction become 0x3, and returning true asks for a rebind.
        if (fieldId == com.taltatix.inventory.BR._all) {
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
            mDirtyFlags = 0;
        }
        // The flags are cleared first, and then the child's own pending bindings run.
        executeBindingsOn(mIncludeSearchLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
