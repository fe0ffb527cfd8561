/*
 * Binds a layout whose root LinearLayout holds a title view and a content frame, and hands both
 * views to the superclass. It declares no variables or observed fields, so it tracks only one
 * dirty bit. The public constructor resolves the views into slots, and the private one wires them
 * and schedules the first rebind.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CommTitleBinding extends TitleFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public CommTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 holds the root, and sViewsWithIds sends the
        // title and frame ids to slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CommTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.taltatix.baseui.widget.CommTitleLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
        );
        // All bits start set, and invalidateAll below narrows them to 0x1, so a rebind is pending
        // before the first executeBindings.
        this.dirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the view sits in its slot.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No view is written; executing only clears the flag, so hasPendingBindings then returns
        // false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // requestRebind schedules executeBindings for later rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no notification ever marks this binding dirty.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelmeza.baseui.R.id.commTitleLayout, 1);
        sViewsWithIds.put(com.pelmeza.baseui.R.id.titleContentFrame, 2);
    }

}
