/*
 * Binds one free-delivery order item to a row, pushing the item's name, photo, attribute line,
 * price and quantity into the row's views. setItem, or setVariable with id 3, stores the item and
 * sets a dirty bit; invalidateAll sets the full-rebind bit, and both request a rebind.
 * executeBindings then reads and clears the flags under the lock and, if either bit was set,
 * builds the display strings and writes them to the views. The image, title and specification
 * views are inherited from the base class, while the price and quantity text views are held here.
 */
package com.pelmeza.housekeeper.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.housekeeper.entity.response.FreeDeliveryResponse;

public class FreeDeliveryItemBinding extends OrderGoodsInfoBinding {

    /**
     * No included layouts or id-only views are declared, so all six slots come from the layout's
     * bound views.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    // Bit 0x1: item changed; bit 0x2: full rebind requested.
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root and returns six views by slot, which the
     * private constructor then distributes.
     */
    public FreeDeliveryItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FreeDeliveryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because the item is a plain object that is not observed; slots 1 to
        // 3 fill the inherited image, title and specification views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tags were needed only for mapBindings to locate the views; they are reset to null
        // now that references are held.
        this.goodsPicIv.setTag(null);
        this.goodsTitleTv.setTag(null);
        this.specificationTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag attaches this binding to the root view so it can be found from the view
        // later; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate all binding expressions.
        @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the -1 initial value with just the
                // full-rebind bit, which executeBindings treats the same as an item change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
        @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Check for any dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

        @Override
    public void setItem(@androidx.annotation.Nullable FreeDeliveryResponse.Item Data) {
        // The item is stored before the flag is set, so a rebind triggered afterwards reads the
        // new value.
        this.item = Data;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // 3 is the same variable id that setVariable accepts; listeners registered for property
        // changes are told before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

        @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted. Any other id leaves the item untouched and returns false, and an
        // object that is not an Item makes the cast throw ClassCastException.
        if (3 == variableId) {
            setItem((FreeDeliveryResponse.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can dirty this binding.
        return false;
    }

        @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a setItem call made during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmeza.housekeeper.entity.response.FreeDeliveryResponse.Item item = this.item;

        java.lang.String itemPrice = null;
        java.lang.String itemNum = null;
        java.lang.String itemPriceJavaLangStringCharSequence = null;
        java.lang.String itemNumJavaLangStringCharSequence = null;
        java.lang.String mItemItemAttributeJavaLangStringCharSequence = null;
        java.lang.String itemAttribute = null;
        java.lang.String itemName = null;
        boolean itemAttributeJavaLangObjectNullItemAttributeEmpty = false;
        java.lang.String itemPhotoUrl = null;

        // Either bit, 0x1 from setItem or 0x2 from invalidateAll, refreshes every view, since all
        // of them depend on the item.
        boolean dirtyFlagsOne = (dirtyFlags & 0x3L) != 0;

        if (dirtyFlagsOne) {
            // With a null item all five values stay null, so the price and quantity texts end in
            // the word null, and the attribute line is hidden because its value is empty.
            if (item != null) {
                // read item.itemPrice
                itemPrice = item.getItemPrice();
                // read item.itemName
                itemName = item.getItemName();
                // read item.itemPhotoUrl
                itemPhotoUrl = item.getItemPhotoUrl();
                // read item.itemAttribute
                itemAttribute = item.getItemAttribute();
                // read item.itemNum
                itemNum = item.getItemNum();
            }

            // For example, a price of 12.5 and a num of 2 produce the prefix character followed by
            // 12.5, and x 2.
            itemPriceJavaLangStringCharSequence = "\u00A5" + (itemPrice);

            mItemItemAttributeJavaLangStringCharSequence = "规格：" + (itemAttribute);
            // the attribute line is shown only when the attribute is not empty
            itemAttributeJavaLangObjectNullItemAttributeEmpty = !TextUtils.isEmpty(itemAttribute);

            itemNumJavaLangStringCharSequence = "x " + (itemNum);
        }
        if (dirtyFlagsOne) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, itemPriceJavaLangStringCharSequence);
            // The photo URL goes to loadImage with its two remaining arguments null.
            app.ui.BindingAdapters.loadImage(goodsPicIv, itemPhotoUrl, null, null);
            // Visibility comes from the emptiness test, while the labelled attribute text is
            // written whether or not the view is shown.
            app.ui.BindingAdapters.setViewVisible(specificationTv, itemAttributeJavaLangObjectNullItemAttributeEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(specificationTv, mItemItemAttributeJavaLangStringCharSequence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView5, itemNumJavaLangStringCharSequence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(goodsTitleTv, itemName);
        }
    }
}
