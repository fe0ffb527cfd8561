/*
 * Concrete binding for the project-select item. It maps the layout's tagged views into an array,
 * hands them to ProjectSelectItemBinding, and tracks pending work with a single dirty flag.
 * Construction sets the flag and requests a rebind. The later executeBindings pass only clears the
 * flag, because there are no expressions to apply.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public class ItemSelectBinding extends ProjectSelectItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the
        // four children take slots 1 to 4 and the array size passed below is 5.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.Id.mDivideView, 1);
        viewsWithIds.put(AppResources.Id.mLLSelect, 2);
        viewsWithIds.put(AppResources.Id.mIvChooseFlag, 3);
        viewsWithIds.put(AppResources.Id.mTvProjectName, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flag
    private  long dirtyFlags = -1L;

    public ItemSelectBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root once and places views by the slots above. includes is null,
        // so no included layouts are mapped.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ItemSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameter order: divider from 1, flag image
        // from 3, select layout from 2, name text from 4.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root view so it
        // can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true until the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so the
        // flag seen here is consistent across threads.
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
            // Any nonzero value counts as pending; 1 is the only bit this class sets.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, so nothing on screen changes here.
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change in an observed field never requests a rebind.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
