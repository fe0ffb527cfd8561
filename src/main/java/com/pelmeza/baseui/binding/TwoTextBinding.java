/*
 * Concrete data binding on DialogBarBinding in which the root LinearLayout itself serves as
 * container, and the mTvLeft and mTvRight views become left and right. No separate root field is
 * kept. Without variables or observed fields, dirtyFlags only tracks whether a rebind is pending.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public class TwoTextBinding extends DialogBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.Id.mTvLeft, 1);
        viewsWithIds.put(AppResources.Id.mTvRight, 2);
    }

    public TwoTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in slot 0, which becomes container, and the two id-mapped
        // TextViews in slots 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private TwoTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (LinearLayout) bindings[0]
              , (TextView) bindings[1]
              , (TextView) bindings[2]
              );
        // initialize components
        this.container.setTag(null);

        // Runs after the root's tag is cleared just above, then registers this binding on root.
        setRootTag(root);
        // Sets dirtyFlags to 1 over its -1 initializer, so the binding stays pending until
        // executeBindings runs.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        // no bound variables, only the pending state is cleared
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId without storing anything.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long dirtyFlags = -1L;
}
