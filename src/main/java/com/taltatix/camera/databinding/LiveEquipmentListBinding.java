/*
 * Concrete binding for the live equipment list layout, whose root is the DrawerLayout itself, so
 * slot 0 of the mapped array becomes the drawerLayout field instead of a private root field. Five
 * more views fill slots 1 to 5 through viewIds, and all six are passed up to
 * DrawerSearchBaseBinding. Nothing is bound into the views, so the binding only tracks whether a
 * rebind has been requested.
 */
package com.taltatix.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.camera.CameraResources;

public class LiveEquipmentListBinding extends DrawerSearchBaseBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(CameraResources.ViewIds.searchLayout, 1);
        viewIds.put(CameraResources.ViewIds.searchView, 2);
        viewIds.put(CameraResources.ViewIds.mTvSearchRightFilter, 3);
        viewIds.put(CameraResources.ViewIds.mFrameLayout, 4);
        viewIds.put(CameraResources.ViewIds.mFilterFragment, 5);
    }

    private long dirtyFlags = -1L;
    public LiveEquipmentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private LiveEquipmentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        // The root's tag is cleared through the inherited field, since the root and drawerLayout
        // are the same view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        // Accepts any id and discards the value, so setting a variable never schedules a rebind.
        return true;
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
