/*
 * Binds a layout whose root ConstraintLayout holds two NiceImageView children. The public
 * constructor collects the views with mapBindings: viewIdMap puts first_image at slot 1 and
 * second_image at slot 2, and slot 0 is the root. The two images go to DualImageBinding, and the
 * root is kept here. The layout has no variables or observed fields, so the binding cycle only
 * tracks whether a rebind is pending: invalidateAll sets the flag and executeBindings clears it.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelmeza.baseui.R;

public class ImagePairBinding extends DualImageBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // These slot numbers must match the bindings[] casts in the private constructor; the 3
        // passed to mapBindings is the array size, covering slots 0 to 2.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.first_image, 1);
        viewIdMap.put(R.id.second_image, 2);
    }
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 (all bits set), so the binding reports pending work until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public ImagePairBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private ImagePairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelmeza.basecore.NiceImageView) bindings[1]
            , (com.pelmeza.basecore.NiceImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root before setRootTag stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // No view is updated here, so clearing the flag is all it takes for hasPendingBindings
            // to return false afterwards.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared, so every id is answered with true and the value is ignored.
        return true;
    }
}
