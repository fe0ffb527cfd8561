/*
 * Concrete side_bar_recycler binding. It maps the FrameLayout root and five id-bearing children
 * into one array and passes them to the parent's fields. No expressions are bound, so the dirty
 * flag only marks a pending rebind. The constructor and invalidateAll set it and request a rebind,
 * and executeBindings clears it. Flag access holds the instance lock because plain long reads and
 * writes are not guaranteed atomic.
 */
package com.taltatix.house.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.house.HouseResources;
import com.taltatix.house.widget.sidebar.SideBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SideBarRecyclerBindingImpl extends SideBarRecyclerBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 5, and slot 0 holds the root, which is why mapBindings below is
        // given a size of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(HouseResources.Id.refreshLayout, 1);
        sViewsWithIds.put(HouseResources.Id.ll, 2);
        sViewsWithIds.put(HouseResources.Id.recyclerview, 3);
        sViewsWithIds.put(HouseResources.Id.indexSideBar, 4);
        sViewsWithIds.put(HouseResources.Id.noAuthorView, 5);
    }
    @androidx.annotation.NonNull
    private final FrameLayout frameLayout;

    /**
     * -1 sets every bit, so a new binding reports pending work at once.
     */
    private long mDirtyFlags = -1;
    public SideBarRecyclerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One walk of the view tree fills the Object[6] that the private constructor reads by
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SideBarRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed; the slot order here must match the parent
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (SideBar) bindings[4]
            , (LinearLayout) bindings[2]
            , (View) bindings[5]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[1]
            );
        // The root's tag is cleared, and setRootTag then stores this binding on the root so a
        // later bind of the same view finds it.
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Flags the binding and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The argument is ignored and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are written, so clearing the flag is the whole pass and turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
