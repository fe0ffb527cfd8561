/*
 * Fills the maintenance standard item by copying the bean's title and content strings into
 * standardTitle and standardContent. setItem, or setVariable with BR.itemBean, stores the bean,
 * sets bit 0x1 and requests a rebind. executeBindings copies both strings when bit 0x1 or the
 * full-invalidate bit 0x2 is set. With a null bean, both texts are set to null.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.engineering.BR;
import com.taltatix.engineering.entity.response.MaintenanceTaskStandardItemBean;

public class MaintenanceStandardItemBindingImpl extends MaintenanceStandardItemBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both are null, so the three slots are found only by binding tags, none by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public MaintenanceStandardItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MaintenanceStandardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is content and slot 1 is title, matching the parent constructor's parameter
        // order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // The binding tags are cleared on all three views once mapping is done.
        this.standardContent.setTag(null);
        this.standardTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the item unchanged.
        if (BR.itemBean == variableId) {
            setItem((com.taltatix.engineering.entity.response.MaintenanceTaskStandardItemBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable MaintenanceTaskStandardItemBean ItemBean) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // bean.
        this.mItem = ItemBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and reset under the lock, so a setItem during the pass
            // sets bit 0x1 again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltatix.engineering.entity.response.MaintenanceTaskStandardItemBean item = mItem;
        java.lang.String itemContent = null;
        java.lang.String itemTitle = null;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so both getters
        // run; when neither bit is set, the views keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.content
                itemContent = item.getContent();
                // read item.title
                itemTitle = item.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are set together, so a new bean replaces title and content in one pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.standardContent, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.standardTitle, itemTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
    flag mapping end*/
}
