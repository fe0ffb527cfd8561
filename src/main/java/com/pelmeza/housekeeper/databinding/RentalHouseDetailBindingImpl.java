/*
 * Binding for a rental house detail item that fills seven TextViews from a
 * RentalHouseDetailResponse. setRentalHouseDetail stores the response, sets dirty bit 0 and
 * requests a rebind; invalidateAll sets bit 1 instead. executeBindings takes and clears the bits
 * under the lock. If either bit is set, it reads every value once and writes all seven texts. With
 * a null response every text becomes null except the loan text, which shows "0". The root
 * ConstraintLayout is also passed to the superclass as one of its view fields.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse;

public class RentalHouseDetailBindingImpl extends ItemRentalHouseDetailDealProviderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the view at index 8 is found by id; indices 0 to 7 are the root and the views
        // located by binding tags, which gives nine slots.
        sViewsWithIds.put(R.id.id_jysx, 8);
    }

    // bit 0: data changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public RentalHouseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RentalHouseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        // The binding tags were only needed to locate these views during mapping, so they are
        // cleared once the references are held.
        this.credit.setTag(null);
        this.dealLayout.setTag(null);
        this.loan.setTag(null);
        this.txtCqxz.setTag(null);
        this.txtLoanway.setTag(null);
        this.txtOnly.setTag(null);
        this.txtQsyear.setTag(null);
        this.txtYear.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty so the first pass writes all seven texts even before a
        // response is set.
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable accepted; any other id returns false and stores nothing.
        if (3 == variableId) {
            setRentalHouseDetail((RentalHouseDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRentalHouseDetail(@Nullable RentalHouseDetailResponse Data) {
        this.rentalHouseDetail = Data;
        synchronized (this) {
            // The flag is set before notifying and calling requestRebind(), so the pass that follows sees bit 0
            // and rereads data.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each string starts as null, so a value that is not read below is written as null and
        // clears its TextView.
        java.lang.String salePayWay = null;
        RentalHouseDetailResponse rentalHouseDetail = this.rentalHouseDetail;
        java.lang.String ownershipYear = null;
        java.lang.String onlyHouse = null;
        RentalHouseDetailResponse.Tags tags = null;
        java.lang.String taxDate = null;
        java.lang.String loan = null;
        java.lang.String ownershipType = null;
        java.lang.String credit = null;
        int loan1 = 0;

        // Example: setRentalHouseDetail alone leaves the flags at 0x1, and invalidateAll leaves
        // them at 0x2; both give a nonzero result with 0x3, so every value is read again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (rentalHouseDetail != null) {
                    // read rentalHouseDetail.tags
                    tags = rentalHouseDetail.getTags();
                    // read rentalHouseDetail.ownershipYear()
                    ownershipYear = rentalHouseDetail.ownershipYear();
                    // read rentalHouseDetail.ownershipType
                    ownershipType = rentalHouseDetail.getOwnershipType();
                    // read rentalHouseDetail.loan
                    loan1 = rentalHouseDetail.getLoan();
                    // read rentalHouseDetail.taxDate
                    taxDate = rentalHouseDetail.getTaxDate();
                    // read rentalHouseDetail.credit()
                    credit = rentalHouseDetail.credit();
                    // read rentalHouseDetail.salePayWay
                    salePayWay = rentalHouseDetail.getSalePayWay();
                }

                // tags stays null both when the response is null and when the response has no
                // tags, and in either case onlyHouse stays null.
                if (tags != null) {
                    // read rentalHouseDetail.tags.onlyHouse()
                    onlyHouse = tags.onlyHouse();
                }

                // read String.valueOf(rentalHouseDetail.loan)
                loan = java.lang.String.valueOf(loan1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The locals credit and loan shadow the view fields of the same names, which is why
            // the views are reached through this.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.credit, credit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loan, loan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCqxz, ownershipType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLoanway, salePayWay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOnly, onlyHouse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQsyear, taxDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtYear, ownershipYear);
        }
    }
}
