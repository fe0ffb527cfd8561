/*
 * Binds a Toolbar-rooted layout that holds two ImageViews and two TextViews. mapBindings fills a
 * five-slot array: the Toolbar is at slot 0 and the four children are at slots 1 to 4, as
 * viewIdMap places them. The private constructor hands all five to ToolbarBinding. The layout has
 * no variables, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * one dirty flag.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelmeza.baseui.R;

public class ImageToolbarBinding extends ToolbarBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar_first_image, 1);
        viewIdMap.put(R.id.toolbar_first_text, 2);
        viewIdMap.put(R.id.toolbar_second_text, 3);
        viewIdMap.put(R.id.toolbar_second_image, 4);
    }
    private long dirtyFlags = -1;

    public ImageToolbarBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private ImageToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in ascending order: 1 and 4 (toolbar_first_image,
        // toolbar_second_image) come first, then 3 before 2 (the second text before the first),
        // then the root at 0. Each position must stay matched to the superclass constructor
        // parameter it fills.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // toolbar is the root taken from bindings[0]; its layout tag is cleared before setRootTag
        // attaches this binding to it.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag used; any nonzero value makes hasPendingBindings return true.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is accepted and ignored, because this layout declares none.
        return true;
    }
}
