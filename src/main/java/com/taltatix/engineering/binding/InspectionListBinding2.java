/*
 * Binds a list screen whose root LinearLayout holds a refresh container, a RecyclerView, an icon
 * and two text views. The public constructor walks the view tree once with
 * ViewDataBinding.mapBindings and hands the found views to SelectableListBinding. No layout
 * variables exist, so the dirty flag only records whether a rebind was requested.
 */
package com.taltatix.engineering.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.engineering.R2;

public class InspectionListBinding2 extends SelectableListBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id maps to its slot in the array mapBindings returns. Slot 0 holds the root, so
        // these ids take 1 to 5 and the size passed below is 6.
        viewsWithIds.put(R2.Id.mRefreshLayout, 1);
        viewsWithIds.put(R2.Id.mRvList, 2);
        viewsWithIds.put(R2.Id.mIvListIcon, 3);
        viewsWithIds.put(R2.Id.mTvListTitle, 4);
        viewsWithIds.put(R2.Id.mTvListAction, 5);
    }

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout linearRoot;

    public InspectionListBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private InspectionListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the parent's parameter order, not slot order: slot 3 (the icon) is first and
        // slot 1 (the refresh layout) is last. A new view needs both a slot above and the matching
        // argument position here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value of dirtyFlags with the single bit 0x1, then
     * requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, since the local field count passed to the parent is 0,
     * so there is no change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is written here. Zeroing the flags is what makes hasPendingBindings return false
     * after a rebind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
