/*
 * Concrete binding for un_submit_task, whose ConstraintLayout root holds an included layout plus a
 * container and a count view. mapBindings fills four slots with the included binding in slot 1,
 * and slots 1 to 3 go to UnSubmitTaskBinding. Invalidation, pending checks, lifecycle owner and
 * executeBindings are forwarded to the included binding, so the two rebind together.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.engineering.BR;
import com.taltatix.engineering.R2;

public class UnSubmitTaskBindingImpl extends UnSubmitTaskBinding  {

    @androidx.annotation.Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under slot 0, the root; it is named
        // engineering_activity_comm_search_tab, goes in slot 1, and is inflated from that layout
        // id.
        sIncludes.setIncludes(0, new String[] {"engineering_activity_comm_search_tab"}, new int[] {1}, new int[] {R2.Layout2.engineering_activity_comm_search_tab});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.Id.mClUnSubmitTask, 2);
        sViewsWithIds.put(R2.Id.mUnSubmitTaskCount, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mRootLayout;

    public UnSubmitTaskBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 covers the root, the included binding and the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UnSubmitTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which is the id onFieldChange routes to onChangeLayoutContent.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[2]
            , (InspectionMainBinding) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        // Ties the included binding to this one, so rebind requests it makes are routed through
        // this binding.
        setContainedBinding(this.mLayoutContent);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // bit 0x1: layoutContent changed, bit 0x2: full invalidation
    private long mDirtyFlags = -1;
    // marks everything dirty, including the included layout, and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. executeBindings clears both either
            // way.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding too means its views are rebound on the next pass, not
        // only this binding's.
        mLayoutContent.invalidateAll();
        requestRebind();
    }

    // reports whether this binding or the included layout still has pending bindings
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this lock is released, so the included binding's lock is not taken here
        // while this one is held.
        if (mLayoutContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so observers in the included layout follow the same lifecycle.
        mLayoutContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutContent((InspectionMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutContent(InspectionMainBinding LayoutContent, int fieldId) {
        // Only a BR._all change marks the binding dirty; any other field id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // clears the dirty flags and runs the included layout's bindings
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending bindings within this pass, so both
        // finish together.
        executeBindingsOn(this.mLayoutContent);
    }
}
