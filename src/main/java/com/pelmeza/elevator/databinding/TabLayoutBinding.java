/*
 * Concrete TabViewPagerTitleBinding for a root LinearLayout that holds a CommTitleLayout and an
 * included layout with its own TabViewPagerBinding. The included binding is the one observed
 * field. setContainedBinding registers it, its whole-object changes raise flag 0 through
 * onFieldChange, and executeBindings runs its pending bindings after clearing this binding's
 * flags. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the included
 * binding, so the two behave as one unit.
 */
package com.pelmeza.elevator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.pelmeza.baseui.AppResources;
import com.pelmeza.baseui.binding.TabViewPagerBinding;
import com.pelmeza.elevator.BR;
import com.pelmeza.elevator.ElevatorRes;

public class TabLayoutBinding extends TabViewPagerTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the include at 1 and the title at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares that the view in slot 0 contains one include with the shown tag name. Its
        // binding goes to slot 1, and its layout id comes from AppResources.
        sIncludes.setIncludes(0, new String[] {"include_tab_and_vierpager"}, new int[] {1}, new int[] {AppResources.Layout2.include_tab_and_vierpager});
        sViewsWithIds = new SparseIntArray();
        // The title is found by id rather than by include, so it is mapped separately to slot 2.
        sViewsWithIds.put(ElevatorRes.Id.mCommTitleLayout, 2);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    public TabLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TabLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that setContainedBinding fills with the
        // included binding.
        super(bindingComponent, root, 1
            , (TabViewPagerBinding) bindings[1]
            , (CommTitleLayout) bindings[2]
            );
        // Registers the included binding as local field 0 so that its changes reach onFieldChange.
        // It must run after super, which stores layoutTabAndViewPager.
        setContainedBinding(this.layoutTabAndViewPager);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        this.layoutTabAndViewPager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 only; flag 0 is kept for change notifications from the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included binding, so a full refresh covers both trees.
        layoutTabAndViewPager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (layoutTabAndViewPager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the included binding registered in the constructor; no other local id is
        // observed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTabAndViewPager((TabViewPagerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTabAndViewPager(TabViewPagerBinding LayoutTabAndViewPager, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0. A change to a single property returns
        // false and leaves the flags as they are.
        if (fieldId == BR._all) {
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
        // Runs after the flags are cleared and executes any bindings the included layout still has
        // pending.
        ViewDataBinding.executeBindingsOn(layoutTabAndViewPager);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTabAndViewPager
        flag 1 (0x2L): null
    flag mapping end*/
}
