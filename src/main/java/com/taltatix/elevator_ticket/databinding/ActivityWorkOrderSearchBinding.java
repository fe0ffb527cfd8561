/*
 * Concrete binding for the work order search layout. The static block records where the included
 * layouts and id-bearing views sit. The public constructor lets mapBindings fill a nine-slot array
 * from the view tree, and the private constructor hands those slots to ActivityWorkOrderBinding's
 * fields. Two included bindings, the search bar and the tab-and-pager layout, are registered as
 * contained bindings, and the lifecycle owner, invalidation, pending checks and execution are each
 * forwarded to both. mDirtyFlags is guarded by synchronized(this); executeBindings clears it and
 * then runs the two included bindings, writing nothing to this layout's own views.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.elevator_ticket.BR;
import com.taltatix.elevator_ticket.R2;
import com.pelmeza.baseui.AppResources;
import com.pelmeza.baseui.binding.SearchBarBinding2;
import com.pelmeza.baseui.binding.TabViewPagerBinding;

public class ActivityWorkOrderSearchBinding extends ActivityWorkOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot map for the nine-entry array: 0 is the root DrawerLayout, 1 the ConstraintLayout
        // holding the tab include (slot 4), 2 the LinearLayout holding the search include (slot
        // 3), and 5 to 8 the views found by id. Changing an index here needs the same change in
        // the private constructor's casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"include_tab_and_vierpager"}, new int[]{4}, new int[]{AppResources.Layout2.include_tab_and_vierpager});
        sIncludes.setIncludes(2, new String[]{"include_search"}, new int[]{3}, new int[]{AppResources.Layout2.include_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.Id.mCommTitleLayout, 5);
        sViewsWithIds.put(R2.Id.mTvSearchRightFilter, 6);
        sViewsWithIds.put(R2.Id.floatingBtn, 7);
        sViewsWithIds.put(R2.Id.mFrameLayout, 8);
    }

    /**
     * Kept only so its view tag can be cleared; it is not exposed through the base class.
     */
    @NonNull
    private final ConstraintLayout constraintRoot;
    /**
     * Comes from slot 3 of the include map; the forwarding methods below call it directly.
     */
    @Nullable
    private final SearchBarBinding2 includedSearch;

    // Bit 0: layoutTabAndViewPager changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityWorkOrderSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree and returns nine entries, which the private
        // constructor casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so both included bindings observe LiveData with the same owner.
        includedSearch.setLifecycleOwner(lifecycleOwner);
        layoutTabAndViewPager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1L makes this true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each included binding is asked in turn, and pending work in either one also counts as
        // pending here.
        if (includedSearch.hasPendingBindings()) {
            return true;
        }
        if (layoutTabAndViewPager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the invalidate-all bit.
            mDirtyFlags = 0x2L;
        }
        includedSearch.invalidateAll();
        layoutTabAndViewPager.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is layoutTabAndViewPager, the single field counted in the
                // constructor's super call.
                return onChangeLayoutTabAndViewPager((TabViewPagerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTabAndViewPager(TabViewPagerBinding LayoutTabAndViewPager, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0. Returning true makes the base class
        // request a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; the method returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the included bindings run, so a change raised while they
            // execute sets new bits and is not lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedSearch);
        ViewDataBinding.executeBindingsOn(layoutTabAndViewPager);
    }

    private ActivityWorkOrderSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Each cast must match the slot map; for example, slot 7,
        // from the floatingBtn id entry, becomes floatingBtn.
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[7]
                , (TabViewPagerBinding) bindings[4]
                , (CommTitleLayout) bindings[5]
                , (DrawerLayout) bindings[0]
                , (FrameLayout) bindings[8]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[2]
        );
        // Makes this binding the container of the tab layout binding, so its rebinds run through
        // this binding's executeBindings.
        this.setContainedBinding(layoutTabAndViewPager);
        // Clears the tags mapBindings used to locate these views.
        this.mDrawerLayout.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.includedSearch = (SearchBarBinding2) bindings[3];
        this.setContainedBinding(includedSearch);
        this.searchLayout.setTag(null);
        // Registers this binding on the root view so DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }
}
