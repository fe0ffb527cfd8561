/*
 * Fills OwnerPraiseListBinding's view fields from a view tree rooted in a DrawerLayout. The tree
 * holds a title layout, a CoordinatorLayout with an AppBarLayout and a CollapsingToolbarLayout,
 * and two FrameLayouts. mapBindings walks the root into seven slots: slot 0 is the root, and
 * viewsIdMap places the rest. The private constructor then casts the slots into the parent
 * constructor. The only binding state is a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class CoordinatorAppBarBinding extends OwnerPraiseListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsIdMap = new SparseIntArray();
    static {
        viewsIdMap.put(R.id.mCommTitleLayout, 1);
        viewsIdMap.put(R.id.mCoordinatorLayout, 2);
        viewsIdMap.put(R.id.appBar, 3);
        viewsIdMap.put(R.id.toolbar, 4);
        viewsIdMap.put(R.id.mFrameLayout, 5);
        viewsIdMap.put(R.id.mFilterFragment, 6);
    }


    private long dirtyFlags = -1;
    public CoordinatorAppBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsIdMap));
    }
    private CoordinatorAppBarBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // Slots go in the parent's parameter order, not in slot order. Both FrameLayouts share a
        // type, so slot 6 (mFilterFragment) is passed before slot 5 (mFrameLayout), and swapping
        // them would still compile.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            );
        this.drawerLayout.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding can find it later;
        // invalidateAll then schedules the first binding pass, which does no view work.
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
