/*
 * Concrete binding for the unsubmitted-task list layout. mapBindings fills 8 slots: slot 0 the
 * root, slot 1 an inner ConstraintLayout holding an included layout, slot 2 that include's
 * TabViewPagerBinding, and slots 3 to 7 views found by id. The constructor casts these into the
 * parent's fields, registers the child binding and calls invalidateAll. mDirtyFlags, guarded by
 * synchronized(this), uses bit 0x1 for a change reported by the child and bit 0x2 for a full
 * invalidation. executeBindings clears both bits and runs the child; nothing is written to this
 * layout's own views.
 */
package com.pelmeza.elevator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelmeza.elevator.BR;
import com.pelmeza.elevator.ElevatorRes;

public class UnSubmitTaskListBindingImpl extends UnSubmitTaskListBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in slot 1, and its binding goes into slot 2. Its layout id comes from
        // com.pelmeza.baseui.AppResources rather than ElevatorRes, because the included layout is
        // in that module.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[]{"include_tab_and_vierpager"},
            new int[]{2},
            new int[]{com.pelmeza.baseui.AppResources.Layout2.include_tab_and_vierpager});
        // Ids map to slots 3 through 7. Slots 0 and 1 are filled from the root and a binding tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ElevatorRes.Id.mDrawerLayout, 3);
        sViewsWithIds.put(ElevatorRes.Id.mCommTitleLayout, 4);
        sViewsWithIds.put(ElevatorRes.Id.mFilterFragment, 5);
        sViewsWithIds.put(ElevatorRes.Id.mClUnSubmitTask, 6);
        sViewsWithIds.put(ElevatorRes.Id.mUnSubmitTaskCount, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public UnSubmitTaskListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UnSubmitTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the included binding;
        // onFieldChange routes that slot to onChangeLayoutTabAndViewPager. The casts follow the
        // parent constructor's parameter order: slot 2 first, slot 7 last.
        super(bindingComponent, root, 1
            , (com.pelmeza.baseui.binding.TabViewPagerBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Makes the included binding a child of this one, so its rebind requests go through this
        // parent.
        setContainedBinding(this.layoutTabAndViewPager);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is the container of the include. Its tag is cleared after mapping, like the
        // root's.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, then forwards the invalidation to the child before
                // scheduling a single rebind.
                mDirtyFlags = 0x2L;
        }
        this.layoutTabAndViewPager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked only after this binding's own flags are found to be zero.
        if (layoutTabAndViewPager.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // The child shares this binding's lifecycle owner, so LiveData in the included layout
        // observes with the same lifecycle.
        layoutTabAndViewPager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTabAndViewPager((com.pelmeza.baseui.binding.TabViewPagerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0x1 and returns true. Other field ids return false and request no
     * rebind.
     */
    private boolean onChangeLayoutTabAndViewPager(com.pelmeza.baseui.binding.TabViewPagerBinding LayoutTabAndViewPager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared before the child runs, so a change reported during execution marks the
     * binding dirty again instead of being dropped.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.layoutTabAndViewPager);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutTabAndViewPager
        flag 1 (0x2L): null
    flag mapping end*/
}
