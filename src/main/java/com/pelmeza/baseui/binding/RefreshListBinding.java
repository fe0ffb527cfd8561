/*
 * Concrete binding for the refresh list layout, with a ConstraintLayout root over seven tagged
 * children: a header, a text, an edit field, an image, a refresh layout, a RecyclerView and a
 * divider line. The constructor maps them into an eight-slot array, passes them to
 * BaseRefreshListBinding in its parameter order, and invalidates itself. A dirty flag is the only
 * binding state: set by invalidateAll, cleared by executeBindings, and read by hasPendingBindings.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public class RefreshListBinding extends BaseRefreshListBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 holds the root, so seven children take slots 1 to 7 and mapBindings is given a
        // size of 8.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.Id.refreshListHeader, 1);
        viewsWithIds.put(AppResources.Id.refreshListText, 2);
        viewsWithIds.put(AppResources.Id.refreshListEdit, 3);
        viewsWithIds.put(AppResources.Id.refreshListImage, 4);
        viewsWithIds.put(AppResources.Id.refreshLayout, 5);
        viewsWithIds.put(AppResources.Id.refreshListRecycler, 6);
        viewsWithIds.put(AppResources.Id.refreshListLine, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flag
    private  long dirtyFlags = -1L;

    public RefreshListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array is filled in one walk of the root; includes is null, so nothing from included
        // layouts is mapped.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag stores this binding on the root for
        // later lookup from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes the flag nonzero and schedules a pass, so a new binding reports pending work at
        // first.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Guarded by the same lock as the two writers, so a read from another thread sees the
        // latest value.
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
            // 1 is the only bit used; any nonzero value counts as pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag completes the pass, because no expressions are bound in this
            // layout.
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so observed field changes never schedule a rebind.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
