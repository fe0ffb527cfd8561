/*
 * Binds a layout with one image view and one text view to the fields of HouseItemBinding2, keeping
 * only a pending-rebind flag. mapBindings fills a 3-slot array: the root LinearLayout at 0,
 * itemText at 1 and itemImage at 2. The private constructor passes the image first and the text
 * second to the parent. With no variables bound, executeBindings only clears the flag.
 */
package com.taltatix.idle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.idle.IdleResIds;

public class IdleItemBinding extends HouseItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdleResIds.Id.itemText, 1);
        sViewsWithIds.put(IdleResIds.Id.itemImage, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 so that every bit reads as dirty until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    public IdleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the two ids in sViewsWithIds plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count passed to the parent is 0, so there is no
        // observed field whose change could request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and dropped; no view reads it.
        return true;
    }

    private IdleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        // Slot 0 never appears in sViewsWithIds because it holds the layout root. If that root is
        // not a LinearLayout, this cast throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, once every view field is set, so requestRebind() runs on a fully built binding.
        invalidateAll();
    }


}
