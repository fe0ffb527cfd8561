/*
 * Binds a FreeDeliveryResponse onto a card whose inner LinearLayout holds an included header
 * binding, an included footer binding and a goods RecyclerView. setData stores the response in the
 * inherited data field, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears
 * the flags under the instance lock. When bit 0x1 or 0x2 is set, it copies the header, customer
 * and showLogistics values into the two nested bindings, then runs their own pending bindings.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.FreeDeliveryResponse;

public class FreeDeliveryBinding extends ItemFreeDeliveryListBinding {

    /**
     * Five slots: slot 0 is the root card, and slot 1, the LinearLayout, includes the header
     * layout in slot 2 and the footer layout in slot 3.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final CardView cardView;
    @androidx.annotation.NonNull
    private final LinearLayout llContainer;
    @androidx.annotation.Nullable
    private final ItemOrderGoodsSectionHeaderBinding headerSection;
    @androidx.annotation.Nullable
    private final OrderGoodsSectionFooterBinding footerSection;
    /**
     * Bit 0x1 means the data changed and 0x2 means rebind everything; starting at -1 sets every
     * bit, so the binding counts as pending before its first pass.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"item_order_goods_section_header", "item_order_goods_section_footer"},
                new int[]{2, 3},
                new int[]{R.layout.item_order_goods_section_header, R.layout.item_order_goods_section_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goodsRecyclerView, 4);
    }

    public FreeDeliveryBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setData(@androidx.annotation.Nullable FreeDeliveryResponse data) {
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 3 is the same id setVariable maps to data.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings hold their own lifecycle owner, so it is forwarded to both.
        this.headerSection.setLifecycleOwner(lifecycleOwner);
        this.footerSection.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts here even when this binding's own flags are
        // clear.
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x2 alone makes executeBindings push every value.
            mDirtyFlags = 0x2L;
        }
        headerSection.invalidateAll();
        footerSection.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps a bit set by a concurrent setData for
            // the next pass instead of wiping it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmeza.housekeeper.entity.response.FreeDeliveryResponse data = this.data;

        // Mask 0x3 covers both bits; after setData alone the flags are 0x1, 0x1 & 0x3 = 1, so the
        // nested bindings are updated.
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelmeza.housekeeper.entity.response.FreeDeliveryResponse.FreeDeliveryHeader dataFreeDeliveryHeader = null;
            com.pelmeza.housekeeper.entity.response.FreeDeliveryResponse.Customer dataCustomer = null;
            boolean dataShowLogistics = false;

            // With a null response, null header, null customer and false are pushed in place of
            // the previous values.
            if (data != null) {
                // read data.header
                dataFreeDeliveryHeader = data.getHeader();
                // read data.showLogistics()
                dataShowLogistics = data.showLogistics();
                // read data.customer
                dataCustomer = data.getCustomer();
            }

            this.headerSection.setFreeDeliveryHeader(dataFreeDeliveryHeader);
            this.footerSection.setVerified(dataShowLogistics);
            this.footerSection.setCustomer(dataCustomer);
        }
        // Runs even when nothing here was dirty, so changes queued inside the nested bindings
        // still apply.
        executeBindingsOn(headerSection);
        executeBindingsOn(footerSection);
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a value that is not a FreeDeliveryResponse throws
        // ClassCastException.
        if (3 == variableId) {
            setData((com.pelmeza.housekeeper.entity.response.FreeDeliveryResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private FreeDeliveryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange always returns false; slot 4 becomes the
        // inherited RecyclerView.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.llContainer = (android.widget.LinearLayout) bindings[1];
        this.llContainer.setTag(null);
        this.headerSection = (com.pelmeza.housekeeper.databinding.ItemOrderGoodsSectionHeaderBinding) bindings[2];
        setContainedBinding(this.headerSection);
        this.footerSection = (com.pelmeza.housekeeper.databinding.OrderGoodsSectionFooterBinding) bindings[3];
        setContainedBinding(this.footerSection);
        setRootTag(root);
        invalidateAll();
    }
}
