/*
 * Concrete binding that locates eight views of a layout with a DrawerLayout root and hands them to
 * its superclass as typed references. The static table maps each view id to a slot in the array
 * that mapBindings fills, and the constructor casts each slot to the type the superclass expects.
 * It holds no variables, so dirtyFlags only tracks whether a rebind has been requested, and
 * executeBindings just clears it.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;

public class CustomerSearchBindingImpl extends ActivityOwnerCertificationApplyListBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry gives a view id its slot in the bindings array; slot 0 is not listed because
        // it always holds the root view, so for example R.id.searchView lands in bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTopBar, 1);
        sViewsWithIds.put(R.id.mLLTop, 2);
        sViewsWithIds.put(R.id.mCommTitleLayout, 3);
        sViewsWithIds.put(R.id.searchView, 4);
        sViewsWithIds.put(R.id.mRvTab, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.mFrameLayout, 7);
    }

    /**
     * Starts at -1 so any read before invalidateAll sees pending work; the constructor then sets
     * it to 1.
     */
    private long dirtyFlags = -1;

    public CustomerSearchBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 8 is the array length: the root in slot 0 plus the seven ids mapped to slots 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CustomerSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange never has work
        // to do.
        super(bindingComponent, root, 0
                , (CommTitleLayout) bindings[3]
                , (DrawerLayout) bindings[0]
                , (FrameLayout) bindings[7]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (ViewPager) bindings[6]
                , (View) bindings[1]
        );
        // the root view is the drawer layout held by the superclass
        this.drawerLayout.setTag(null);
        // Stores this binding on the root view so later lookups of the binding from that view
        // return this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Read and written under the instance lock so a rebind running on another thread sees
            // a consistent value.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the dirty state and
            // hasPendingBindings then returns false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change ever triggers a rebind.
        return false;
    }
}
