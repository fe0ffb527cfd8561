/*
 * Shows one Delivery.DeliverySku in a layout with one image and two text views, as the concrete
 * form of ItemLogisticsInfoGoodsBinding. Calling setDeliverySku, or setVariable with ID 3, stores
 * the item, sets flag bit 1, notifies property 3 and requests a rebind. invalidateAll sets bit 2
 * instead. executeBindings reads and clears the flags under the lock. When either bit was set, it
 * loads the item's picture into cover through BindingAdapters.loadImage and writes the name and
 * price into the two text views.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelmeza.housekeeper.entity.response.Delivery;
import app.ui.BindingAdapters;

public class ItemDeliverySkuBinding extends ItemLogisticsInfoGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so a first pass is pending from construction.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemDeliverySkuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled without an ID table: slot 0 is the root and slots 1 to 3 are the
        // bound views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDeliverySkuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes cover, slot 2 goodsName and slot 3 goodsPrice. Their tags are cleared
        // just below.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (AppCompatTextView) bindings[2], (TextView) bindings[3]);
        this.cover.setTag(null);
        this.goodsName.setTag(null);
        this.goodsPrice.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        boolean variableSet = true;
        // Only variable ID 3 is handled. Any other ID returns false, so the caller can tell that
        // nothing was set.
        if (3 == variableId) {
            setDeliverySku((Delivery.DeliverySku) obj);
            return variableSet;
        }
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setDeliverySku(@Nullable Delivery.DeliverySku deliverySku) {
        this.deliverySku = deliverySku;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses the same ID 3 that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is distinct from the setter's bit 1. executeBindings tests the mask 3, so
            // either bit triggers the full update.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Delivery.DeliverySku deliverySku = this.deliverySku;
        String goodsPriceGetSkuPrice = null;
        String goodsNameGetSkuName = null;
        String coverGetSkuPic = null;
        // With dirty flags set but no item, the three values stay null and are still passed to the
        // views below. For example, after invalidateAll with no item set, flags are 2, loadImage
        // receives a null source and both texts are set to null.
        if (!((dirtyFlags & 3) == 0 || deliverySku == null)) {
            goodsPriceGetSkuPrice = deliverySku.getSkuPrice();
            goodsNameGetSkuName = deliverySku.getSkuName();
            coverGetSkuPic = deliverySku.getSkuPic();
        }
        if ((dirtyFlags & 3) != 0) {
            // This line and the next two run only when bit 1 or bit 2 was set, so a pass with no
            // changes leaves the views as they are.
            BindingAdapters.loadImage(this.cover, coverGetSkuPic, null, null);
            TextViewBindingAdapter.setText(this.goodsName, goodsNameGetSkuName);
            TextViewBindingAdapter.setText(this.goodsPrice, goodsPriceGetSkuPrice);
        }
    }
}
