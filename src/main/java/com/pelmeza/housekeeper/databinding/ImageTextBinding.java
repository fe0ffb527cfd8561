/*
 * Concrete binding for a LinearLayout row holding an ImageView and an AppCompatTextView, which it
 * passes to ServiceBigItemBinding. The public constructor collects the views into a slot array
 * with mapBindings, and the private one distributes them. With no variables or observed fields,
 * the binding cycle consists only of setting and clearing a dirty flag.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.mobile.auth.R;

public class ImageTextBinding extends ServiceBigItemBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with all bits set. The constructor's invalidateAll() call sets it to 1, and executeBindings() clears it to 0. It
     * is only read or written under this instance's lock.
     */
    private long mDirtyFlags = -1L;

    static {
        // R.id.image fills slot 1 and R.id.text fills slot 2; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.text, 2);
    }

    public ImageTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // The count 3 covers the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observed local fields; slot 1 is cast to ImageView and slot 2 to AppCompatTextView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        rootLayout = (LinearLayout) bindings[0];
        // The root's mapping tag is cleared after mapping, and setRootTag then records this
        // binding on the view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means invalidateAll() has run with no executeBindings() since.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind() asks ViewDataBinding to schedule executeBindings(). The flag is set
        // first, so hasPendingBindings() reports true until that pass runs.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Once cleared, hasPendingBindings() reports nothing pending until invalidateAll() runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
