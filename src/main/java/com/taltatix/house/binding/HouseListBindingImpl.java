/*
 * Concrete binding for the search list screen: the constructor maps the root DrawerLayout and five
 * id-marked views into the typed fields of the parent, clears the root's tag and requests an
 * initial binding pass. There are no includes and no bound values, so the binding state is a
 * single dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.taltatix.house.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.house.HouseResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HouseListBindingImpl extends HouseListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    /**
     * There are 6 slots: the root at 0 plus the five views listed in sViewsWithIds at 1 to 5.
     */
    public HouseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view,
                6, sIncludes, sViewsWithIds));
    }

    private HouseListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The slot order differs from the parameter order: title 1, drawer root 0, frame 5, list
        // 4, refresh 3 and search field 2, matching the id table below.
        super(bindingComponent, view, 0, (CommTitleLayout) objects[1], (DrawerLayout) objects[0],
                (FrameLayout) objects[5], (RecyclerView) objects[4], (SmartRefreshLayout) objects[3],
                (AppCompatEditText) objects[2]);
        this.mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to find the root, now that the root has been
        // mapped.
        this.drawerLayout.setTag(null);
        this.setRootTag(view);
        // Sets the single dirty bit and schedules a pass, so hasPendingBindings returns true until
        // executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();


        sViewsWithIds.put(HouseResources.Id.titleLayout, 1);
        sViewsWithIds.put(HouseResources.Id.searchView, 2);
        sViewsWithIds.put(HouseResources.Id.refreshLayout, 3);
        sViewsWithIds.put(HouseResources.Id.recyclerView, 4);
        sViewsWithIds.put(HouseResources.Id.frameLayout, 5);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
