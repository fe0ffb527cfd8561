/*
 * Concrete binding for R.layout.elevatorList. It links two included layouts to this binding and
 * forwards lifecycle and rebind work to them. The static tables tell mapBindings where each view
 * lands in a 7-slot array. Slot 0 is the DrawerLayout root, slot 1 the LinearLayout, slot 2 the
 * search FrameLayout, slots 3 and 4 the included bindings, and slots 5 and 6 the views found by
 * id. mDirtyFlags holds one bit per included binding plus one bit for a full invalidation.
 * invalidateAll, the change handlers and executeBindings set and clear those bits while holding
 * the object's lock.
 */
package com.pelmeza.elevator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.pelmeza.baseui.binding.TabViewPagerBinding;
import com.pelmeza.baseui.binding.SearchBarBinding2;
import com.pelmeza.elevator.BR;
import com.pelmeza.elevator.R;

public class ElevatorListBindingImpl extends ElevatorListBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 equals the slot count later passed to mapBindings. The tab/view-pager include
        // sits inside slot 1 and its binding goes to slot 4. The search include sits inside slot 2
        // and its binding goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            1, new String[]{"include_tab_and_vierpager"},
            new int[]{4}, new int[]{com.pelmeza.baseui.R.layout.include_tab_and_vierpager});
        sIncludes.setIncludes(
            2, new String[]{"include_search"},
            new int[]{3}, new int[]{com.pelmeza.baseui.R.layout.include_search});
        // These views are located by id rather than by binding tag: commTitle goes to slot 5 and
        // frameLayout to slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commTitle, 5);
        sViewsWithIds.put(R.id.frameLayout, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout containerLayout;

    public ElevatorListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree once and returns the array that the private constructor
        // casts from. Its size, 7, must cover every index used in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ElevatorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two ids that onFieldChange handles: 0 for the tab
        // and view pager, 1 for the search bar.
        super(bindingComponent, root, 2
            , (TabViewPagerBinding) bindings[4]
            , (CommTitleLayout) bindings[5]
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[6]
            , (SearchBarBinding2) bindings[3]
            , (FrameLayout) bindings[2]
            );
        // setContainedBinding makes the included binding forward its rebind requests to this
        // binding.
        this.setContainedBinding(tabAndViewPager);
        // Clearing the tag that mapBindings used to find this view keeps that tag off the live
        // view.
        this.drawerLayout.setTag(null);
        this.setContainedBinding(includeSearch);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.searchLayout.setTag(null);
        // setRootTag stores this binding on the root view, so later bind or getBinding calls on
        // that view find this instance.
        setRootTag(root);
        // Marks the binding fully dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It is assigned rather than OR-ed, which drops
                // bits 0x1 and 0x2, because the two included bindings are invalidated directly
                // below.
                mDirtyFlags = 0x4L;
        }
        includeSearch.invalidateAll();
        tabAndViewPager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding's own flags are non-zero or if either included
            // binding has pending work, checked in that order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        if (tabAndViewPager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner gives the included layouts the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
        tabAndViewPager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 maps to bit 0x1 and 1 maps to bit 0x2. Any other id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTabAndViewPager((TabViewPagerBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSearch((SearchBarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTabAndViewPager(TabViewPagerBinding LayoutTabAndViewPager, int fieldId) {
        // Only a BR._all notification marks this bit. Changes to a single property return false and
        // are ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSearch(SearchBarBinding2 IncludeSearch, int fieldId) {
        // As with the tab layout, only BR._all sets bit 0x2. Single-property changes return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the included bindings run. A change that arrives while
            // they run therefore sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(this.includeSearch);
        // executeBindingsOn runs each included binding's pending work now: the search bar first,
        // then the tab/view pager.
        executeBindingsOn(this.tabAndViewPager);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTabAndViewPager
        flag 1 (0x2L): includeSearch
        flag 2 (0x4L): null
    flag mapping end*/
}
