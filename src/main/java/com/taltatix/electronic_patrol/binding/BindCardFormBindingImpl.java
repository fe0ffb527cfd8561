/*
 * Concrete binding for the bind_card layout. At construction it walks the inflated tree once,
 * collects the seven id-tagged views plus the root into an array, and hands them to
 * BindCardBinding's constructor. The layout has no variables or observed fields. So invalidateAll
 * sets the dirty flag to 1 and executeBindings sets it back to 0, with no view updates in between,
 * and hasPendingBindings only reports whether that round trip has run yet.
 */
package com.taltatix.electronic_patrol.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BindCardFormBindingImpl extends BindCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings builds. Slot 0 is left for
        // the root, which the library finds by its layout tag, so the array needs 8 entries for 7
        // ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.clrt_point_name, 1);
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.clrt_porject_name, 2);
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.clrt_community_name, 3);
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.clrt_sign_in_type, 4);
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.clrt_card_bind_status, 5);
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.tv_view_tutorial, 6);
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.tv_bind_card, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public BindCardFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is computed inside the this() call because Java allows no statement before it
        // in a constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BindCardFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not the slot numbers. For example, the
        // first argument is slot 5, clrt_card_bind_status, which BindCardBinding stores in
        // clrtCardBindStatus.
        super(bindingComponent, root, 0
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[5]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[3]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[1]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[2]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag first. setRootTag then stores this binding on root so the
        // view can be mapped back to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so the first executeBindings run clears the flag.
        invalidateAll();
    }

    /**
     * Starts at -1, which sets all bits. The constructor's invalidateAll overwrites it with 1
     * right away, and only zero means nothing is pending.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        // Writes are made under this binding's lock, shared with hasPendingBindings and
        // executeBindings. Java does not make plain long writes atomic, so a reader could
        // otherwise see a half-written value.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so every id is accepted and ignored. Returning true means
        // callers get no failure for an unknown variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a count of 0), so no change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Nothing to execute

    }
}
