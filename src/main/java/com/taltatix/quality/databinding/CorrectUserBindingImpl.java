/*
 * Supplies the CorrectUserBinding2 views by mapping the inflated hierarchy into six slots, with
 * the root itself placed in slot 0 and exposed as correctUserLayout. No variables or observable
 * fields exist, so invalidateAll only sets a dirty flag and requests a rebind, and executeBindings
 * just clears it.
 */
package com.taltatix.quality.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;

public class CorrectUserBindingImpl extends CorrectUserBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Ids map to slots 1 through 5; slot 0 is left for the root, which has no entry here.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClCorrectUserLayout, 1);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mIvCorrectUserFlag, 2);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClRTCorrectUserInfo, 3);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClRTCorrectDateLimit, 4);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mIvSwitch, 5);
    }

    /**
     * Begins nonzero so a pending rebind is reported from construction onward.
     */
    private long dirtyFlags = -1;


    public CorrectUserBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
                                         @androidx.annotation.NonNull View root) {
        // Six slots hold the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    private CorrectUserBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Indices follow sViewsWithIds: 0 root, 1 user layout, 4 date limit row, 3 user info row,
        // 2 flag image, 5 switch image; changing an id's slot requires changing the matching cast
        // here.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (CommLeftAndRightTextLayout) bindings[4]
                , (CommLeftAndRightTextLayout) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]        );

        // The root is reached through the inherited field rather than a separate one, and its
        // marker tag is cleared once mapping is done.
        this.correctUserLayout.setTag(null);

        setRootTag(root);
        // Runs after setRootTag so the scheduled rebind belongs to a binding already attached to
        // its root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object _object, int fieldId) {
        // No observables are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts any variable id without storing anything, since the layout binds no values.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the pending state; no view is changed by a rebind.
            this.dirtyFlags = 0;
        }
    }

}
