/*
 * Concrete binding for an image-and-text item: two ImageViews and an AppCompatTextView, all found
 * by id, under a LinearLayout root. No variables or observed fields are bound, so executeBindings
 * only clears the single dirty flag that invalidateAll sets.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.auth.R;

public class ImageTextBinding2 extends EditHomeServiceItemBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Maps the three ids to slots 1–3 of the array from mapBindings; slot 0 is the root.
        viewIds.put(R.id.image, 1);
        viewIds.put(com.taltatix.guanjia.R.id.mIvOperator, 2);
        viewIds.put(R.id.text, 3);
    }
    private long dirtyFlags = -1L;

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public ImageTextBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // 4 slots: the root plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Reports every variable id as set and ignores the value.
        return true;
    }

    private ImageTextBinding2(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The casts follow the slot map: [1] image, [2] operator icon, [3] text. The superclass
        // constructor must take them in this order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending until the first executeBindings clears the flag.
        invalidateAll();
    }
}
