/*
 * Binds a layout with a root ConstraintLayout and seven child views: tv_title, iv_icon,
 * tv_content, line1, tv_cancel, line2 and tv_confirm. mapBindings builds an eight-slot array in
 * which slot 0 is the root, kept here as rootLayout3, and viewIdMap places the children at slots 1
 * to 7. The children go to ConfirmDialogBinding. No variables are bound, so the binding cycle only
 * sets and clears dirtyFlags2.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelmeza.baseui.R;

public class ItemDetailBinding extends ConfirmDialogBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.iv_icon, 2);
        viewIdMap.put(R.id.tv_content, 3);
        viewIdMap.put(R.id.line1, 4);
        viewIdMap.put(R.id.tv_cancel, 5);
        viewIdMap.put(R.id.line2, 6);
        viewIdMap.put(R.id.tv_confirm, 7);
    }
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout3;
    /**
     * A flag field of this class alone; -1 marks the binding as pending from construction until
     * the first executeBindings.
     */
    private long dirtyFlags2 = -1;

    public ItemDetailBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order 2, 4, 6, 5, 7, 3, 1, that is iv_icon, line1, line2, tv_cancel,
        // tv_confirm, tv_content, tv_title. Each position must stay matched to its superclass
        // constructor parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root; the superclass gets only the seven children, so the root is held
        // here.
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags2 = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags2 != 0) {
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
            // Clearing the flag finishes the cycle; no view values are written because the layout
            // has no expressions.
            dirtyFlags2 = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id without storing the value, since there are no variables to set.
        return true;
    }
}
