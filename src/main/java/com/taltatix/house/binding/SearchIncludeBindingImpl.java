/*
 * Concrete binding for the search include layout: it maps the root LinearLayout, the search
 * container with its included search bar binding, and a frame, then ties that child binding into
 * its own state. It keeps two dirty bits: 2 for a full invalidation and 1 for a change the
 * included binding reports. Lifecycle owner, pending checks, invalidation and binding passes are
 * all forwarded to the child, and this layout binds no values of its own.
 */
package com.taltatix.house.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.house.BR;
import com.taltatix.house.HouseResources;
import com.pelmeza.baseui.binding.SearchBarBinding2;

public class SearchIncludeBindingImpl extends SearchIncludeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public SearchIncludeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // There are 4 slots: the root at 0, the search container at 1, the included binding at 2
        // and the frame at 3. Slot 2 is filled through sIncludes, not through the id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private SearchIncludeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // A local field count of 1 gives one observed-field slot, id 0, which is the id
        // onFieldChange routes to onChangeIncludeSearch.
        super(bindingComponent, view, 1, (FrameLayout) objects[3], (SearchBarBinding2) objects[2],
                (FrameLayout) objects[1]);
        this.mDirtyFlags = -1L;
        // The child is registered before invalidateAll, which also invalidates it.
        this.setContainedBinding(this.includeSearch);
        this.rootLayout = (LinearLayout)objects[0];
        this.rootLayout.setTag((String)null);
        this.searchLayout.setTag((String)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.includeSearch.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full invalidation and stays separate from bit 1, which child changes
            // set.
            this.mDirtyFlags = 2L;
        }

        this.includeSearch.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeSearch);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeIncludeSearch((SearchBarBinding2)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeSearch(SearchBarBinding2 includeSearch, int fieldId) {
        // Only a whole-binding change of the child counts: it sets bit 1 and returns true, and any
        // other fieldId is ignored. For example, the flags are 2 after construction and become 3
        // here.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    static {
        // Declares one include: the container in slot 1 holds include_search from the shared
        // search bar layout, and its binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"include_search"}, new int[]{2}, new int[]{com.pelmeza.baseui.AppResources.Layout2.include_search});
        sViewsWithIds = new SparseIntArray();


        sViewsWithIds.put(HouseResources.Id.frameLayout, 3);
    }

}
