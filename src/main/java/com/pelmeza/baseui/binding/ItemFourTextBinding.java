/*
 * Binds a LinearLayout containing four text views and passes the texts up to the superclass. It
 * has no variables and tracks one dirty bit. The public constructor resolves the views into an
 * array, and the private one hands them over, clears the root's tag and schedules the first
 * rebind. After that, executeBindings only clears the flag.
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

public class ItemFourTextBinding extends TipDialogBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public ItemFourTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 holds the root, and 1 to 4 hold the first to fourth text ids as mapped in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemFourTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the third, fourth,
        // second and first texts are passed in that sequence; reordering them would change which
        // field holds which view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (TextView)bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Every bit is set until invalidateAll narrows the flags to 0x1.
        this.dirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the writers use, so the check sees the latest flag.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id; no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, change notifications never mark this binding dirty.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot index in the array that mapBindings returns.
        sViewsWithIds.put(com.pelmeza.baseui.R.id.fourTextFirst, 1);
        sViewsWithIds.put(com.pelmeza.baseui.R.id.fourTextSecond, 2);
        sViewsWithIds.put(com.pelmeza.baseui.R.id.fourTextThird, 3);
        sViewsWithIds.put(com.pelmeza.baseui.R.id.fourTextFourth, 4);
    }

}
