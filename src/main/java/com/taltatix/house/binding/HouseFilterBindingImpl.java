/*
 * Concrete binding for the filter screen, which embeds a search bar through an included layout
 * that has its own SearchBarBinding2. The constructor maps the root DrawerLayout, the include
 * container and three id-marked views, then registers the included binding as a child. Each state
 * call is mirrored onto that child: lifecycle owner, pending check, invalidation and binding
 * execution, so the search bar rebinds whenever this screen does. The screen itself has one dirty
 * bit and binds no values.
 */
package com.taltatix.house.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.house.HouseResources;
import com.pelmeza.baseui.binding.SearchBarBinding2;

public class HouseFilterBindingImpl extends HouseFilterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @Nullable
    private final SearchBarBinding2 includeSearch;

    public HouseFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // There are 6 slots: the root DrawerLayout at 0, the search container at 1, the included
        // binding at 2, and then the title, the frame and the filter container at 3 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private HouseFilterBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (CommTitleLayout) objects[3], (DrawerLayout) objects[0],
                (FrameLayout) objects[5], (FrameLayout) objects[4], (FrameLayout) objects[1]);
        this.mDirtyFlags = -1L;
        this.drawerLayout.setTag((String)null);
        // This must be assigned before invalidateAll below, which calls invalidateAll on it.
        this.includeSearch = (SearchBarBinding2)objects[2];
        // Makes the child send its rebind requests to this binding instead of scheduling its own.
        this.setContainedBinding(this.includeSearch);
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

        // Pending if either this binding or the included search bar still has work to do.
        if (this.includeSearch.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.includeSearch.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares a single include: the view in slot 1 holds include_search, and the binding of
        // that include is stored in slot 2.
        sIncludes.setIncludes(1, new String[]{"include_search"}, new int[]{2}, new int[]{com.pelmeza.baseui.AppResources.Layout2.include_search});
        sViewsWithIds = new SparseIntArray();


        sViewsWithIds.put(HouseResources.Id.titleLayout, 3);
        sViewsWithIds.put(HouseResources.Id.frameLayout, 4);
        sViewsWithIds.put(HouseResources.Id.filterFragment, 5);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's bindings run in the same pass, after this binding's flags have been cleared.
        ViewDataBinding.executeBindingsOn(includeSearch);
    }
}
