/*
 * Binds a contact search result row to a PersonNode. The constructor maps the ConstraintLayout
 * into three slots, passes the avatar image and the user-name text to ItemSearchListBinding and
 * schedules a full pass. setSearchItem, called directly or through setVariable with id 8, stores
 * the node, sets a dirty bit and requests a rebind. executeBindings then writes the node's title
 * into userName.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class ItemSearchContactBindingImpl extends ItemSearchListBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // Views without bound expressions, mapped to their slots in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is filled from this id, leaving slot 0 for the root and slot 1 for the user-name
        // text.
        sViewsWithIds.put(R.id.avatar, 2);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSearchContactBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 3 matches the slots used, indices 0 through 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelmeza.basecore.NiceImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 2; setSearchItem adds bit 0x1,
     * and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 8 is the only one handled; any other id returns false without touching the
        // binding.
        if (8 == variableId) {
            setSearchItem((com.pelmeza.housekeeper.main.communication.search.result.model.PersonNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchItem(@androidx.annotation.Nullable com.pelmeza.housekeeper.main.communication.search.result.model.PersonNode ItemBean) {
        this.searchItem = ItemBean;
        synchronized(this) {
            // OR-ing keeps a pending full invalidate (0x2) alongside the new item bit.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets the flags under the lock, so an item set while binding
        // raises new bits for a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String searchItemTitle = null;
        com.pelmeza.housekeeper.main.communication.search.result.model.PersonNode searchItem = this.searchItem;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null searchItem leaves searchItemTitle null, so the text in userName is cleared
            // rather than kept from an earlier item.
            if (searchItem != null) {
                // read searchItem.title
                searchItemTitle = searchItem.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, searchItemTitle);
        }
    }
}
