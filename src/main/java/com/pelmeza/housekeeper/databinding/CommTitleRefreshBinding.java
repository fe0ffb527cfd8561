/*
 * Fills HouseOverviewBinding's view fields from one pass over a view tree whose root is a
 * DrawerLayout. The constructor runs mapBindings with five slots, then casts each slot into the
 * parent constructor. Slot 0 is the root; slots 1 to 4 are placed by viewsIdMap. There are no
 * variables or observed fields, so a binding pass only clears dirtyFlags.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class CommTitleRefreshBinding extends HouseOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the bindings array; for example, R.id.recyclerview lands in
     * slot 3 and is passed on as the RecyclerView argument.
     */
    @Nullable
    private static final SparseIntArray viewsIdMap = new SparseIntArray();
    static {
        viewsIdMap.put(R.id.mCommTitleLayout, 1);
        viewsIdMap.put(R.id.refreshLayout, 2);
        viewsIdMap.put(R.id.recyclerview, 3);
        viewsIdMap.put(R.id.mFrameLayout, 4);
    }


    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 1. executeBindings
     * resets it to 0, and hasPendingBindings tests for that 0.
     */
    private long dirtyFlags = -1;
    public CommTitleRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsIdMap));
    }
    private CommTitleRefreshBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
