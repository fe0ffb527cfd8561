/*
 * Maps the choose_user_info view tree into an array, hands the image and text views to the
 * parent's fields, and tracks a single dirty bit. No variables or observed fields drive it, so a
 * rebind only clears that bit and leaves every view as it was.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltatix.engineering.R;

public class ChooseUserInfoBindingImpl extends ChooseUserInfoBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Indices are slots in the array built by mapBindings: slot 0 is the root, 1 the text view
        // and 2 the image. That is why the array size passed below is 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.user_info, 1);
        viewsWithIds.put(R.id.choose_flag, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    /**
     * Starting at -1 makes every bit read as dirty until the constructor's invalidateAll narrows
     * it to the single flag 0x1.
     */
    private long dirtyFlags = -1;
    public ChooseUserInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ChooseUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; hasPendingBindings stays true until executeBindings resets
        // the flags to zero.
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

    /**
     * Reports success for any variable id and stores nothing, since this layout has no variables
     * to receive.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Resetting under the same lock used by hasPendingBindings and invalidateAll keeps the flag
     * consistent across threads.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
