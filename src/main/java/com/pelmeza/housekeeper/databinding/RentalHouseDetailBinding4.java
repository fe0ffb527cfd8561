/*
 * Fills the community block of a rental house detail view from a RentalHouseDetailResponse,
 * writing the address, the community name and a unit-price text into three text views of
 * ItemRentalHouseDetailCommunityInfoBinding. setRentalHouse, or setVariable with id 3, stores the
 * response, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears both bits under the lock, reads the getters and writes the texts. The image
 * view, detail text and image-count text are only handed to the superclass and are not written
 * here.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse;

public class RentalHouseDetailBinding4 extends ItemRentalHouseDetailCommunityInfoBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with no bound data are found by id, in slots 4 to 6. Slots 1 to 3 hold the
        // three bound text views, which mapBindings finds through their binding tags instead.
        sViewsWithIds.put(R.id.txt_community_detail, 4);
        sViewsWithIds.put(R.id.img_community, 5);
        sViewsWithIds.put(R.id.txt_img_num, 6);
    }

    public RentalHouseDetailBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: the root plus six child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RentalHouseDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, so the image in slot 5 goes first and
        // the tagged slots 2, 1 and 3 are mixed in with the id-mapped slots 4 and 6.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        // Clears the tags that marked these three bound views for mapBindings.
        this.communityAddrText.setTag(null);
        this.communityNameText.setTag(null);
        this.communityPriceText.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x2 is the refresh bit. executeBindings tests 0x3, so either this bit or a newly set
            // response triggers the text update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setRentalHouse((RentalHouseDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRentalHouse(@androidx.annotation.Nullable RentalHouseDetailResponse Data) {
        // Null is allowed. The next pass then shows null-derived values, as traced in
        // executeBindings.
        this.rentalHouse = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires a change notification for property id 3, matching the id handled in setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlagsLocal = 0;
        synchronized (this) {
            mDirtyFlagsLocal = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rentalHouseCommunityUnitPriceInt = null;
        // Defaults to 0, so a missing response still produces a price string.
        int rentalHouseCommunityUnitPrice = 0;
        java.lang.String rentalHouseCommunityName = null;
        java.lang.String rentalHouseAddress = null;
        com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse rentalHouse = this.rentalHouse;

        if ((mDirtyFlagsLocal & 0x3L) != 0) {
            // With a null response, name and address stay null and the price text becomes 0
            // followed by the fixed unit suffix.
            if (rentalHouse != null) {
                // read rentalHouse.communityUnitPrice
                rentalHouseCommunityUnitPrice = rentalHouse.getCommunityUnitPrice();
                // read rentalHouse.communityName
                rentalHouseCommunityName = rentalHouse.getCommunityName();
                // read rentalHouse.address
                rentalHouseAddress = rentalHouse.getAddress();
            }

            // read (rentalHouse.communityUnitPrice) + ("元/㎡")
            rentalHouseCommunityUnitPriceInt = rentalHouseCommunityUnitPrice + "元/㎡";
        }
        // Both blocks test the same mask, so the strings above are written only in the pass that
        // computed them. Example: a unit price of 35 is shown as 35 followed by the fixed unit
        // suffix.
        if ((mDirtyFlagsLocal & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityAddrText, rentalHouseAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityNameText, rentalHouseCommunityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityPriceText, rentalHouseCommunityUnitPriceInt);
        }
    }

}
