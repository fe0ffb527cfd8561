/*
 * Binds a rental house detail response to a base info section, writing nine of its fields into
 * nine text views. The class keeps one variable and a dirty-flag word. setRentalHouseDetail stores
 * the response and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears the flags under the lock, reads all nine values when either bit is set, and pushes them
 * to the views. Three further views are found by id only and are never written here. setVariable
 * routes variable id 3 to the setter and rejects other ids.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse;

public class RentalHouseDetailBinding2 extends ItemRentalHouseDetailBaseInfoProviderBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViews;

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    private  long mDirtyFlags = -1L;

    static {
        sViews = new android.util.SparseIntArray();
        // Id-only views take slots 10 to 12, after the root at 0 and the nine tagged text views at
        // 1 to 9.
        sViews.put(R.id.id_base_tv, 10);
        sViews.put(R.id.unit_price_label, 11);
        sViews.put(R.id.txt_unit_price, 12);
    }

    public RentalHouseDetailBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Thirteen slots equal the highest index in sViews, 12, plus one for slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViews));
    }

    @Override
    public void setRentalHouseDetail(@androidx.annotation.Nullable com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse Data) {
        this.mRentalHouseDetail = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 3 is the same id that setVariable accepts, so listeners and setVariable callers
        // refer to the one variable.
        notifyPropertyChanged(3);
        super.requestRebind();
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
                // Assigning rather than OR-ing replaces any pending variable bit. The 0x3 mask in
                // executeBindings treats both bits alike, so every view is still rewritten.
                mDirtyFlags = 0x2L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing inside one lock keeps a setter call made during the pass from
            // being lost; that call sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        RentalHouseDetailResponse rentalHouseDetail = this.mRentalHouseDetail;
        java.lang.String rentalHouseDetailArchStructure = null;
        java.lang.String rentalHouseDetailCommunityElevator = null;
        java.lang.String rentalHouseDetailDeliveryAt = null;
        java.lang.String rentalHouseDetailArchType = null;
        java.lang.String rentalHouseDetailDirection = null;
        java.lang.String rentalHouseDetailHeatingSupply = null;
        java.lang.String rentalHouseDetailCommunityCtype = null;
        java.lang.String rentalHouseDetailGasSupply = null;
        java.lang.String rentalHouseDetailDecorationLevel = null;

        // With mask 0x3, either a set variable (0x1) or invalidateAll (0x2) causes a full read of
        // all nine fields; there is no per-field bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // communityElevator and deliveryAt are read through plain methods rather than
                // getters. On a null response every local keeps its null default, so all nine
                // views are given null text rather than left with old values.
                if (rentalHouseDetail != null) {
                    // read rentalHouseDetail.archStructure
                    rentalHouseDetailArchStructure = rentalHouseDetail.getArchStructure();
                    // read rentalHouseDetail.communityElevator
                    rentalHouseDetailCommunityElevator = rentalHouseDetail.communityElevator();
                    // read rentalHouseDetail.deliveryAt
                    rentalHouseDetailDeliveryAt = rentalHouseDetail.deliveryAt();
                    // read rentalHouseDetail.archType
                    rentalHouseDetailArchType = rentalHouseDetail.getArchType();
                    // read rentalHouseDetail.direction
                    rentalHouseDetailDirection = rentalHouseDetail.getDirection();
                    // read rentalHouseDetail.heatingSupply
                    rentalHouseDetailHeatingSupply = rentalHouseDetail.getHeatingSupply();
                    // read rentalHouseDetail.communityCtype
                    rentalHouseDetailCommunityCtype = rentalHouseDetail.getCommunityCtype();
                    // read rentalHouseDetail.gasSupply
                    rentalHouseDetailGasSupply = rentalHouseDetail.getGasSupply();
                    // read rentalHouseDetail.decorationLevel
                    rentalHouseDetailDecorationLevel = rentalHouseDetail.getDecorationLevel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, so repeated passes with an unchanged response leave the views as they are.
            TextViewBindingAdapter.setText(this.decorate, rentalHouseDetailDecorationLevel);
            TextViewBindingAdapter.setText(this.dt, rentalHouseDetailCommunityElevator);
            TextViewBindingAdapter.setText(this.gas, rentalHouseDetailGasSupply);
            TextViewBindingAdapter.setText(this.heating, rentalHouseDetailHeatingSupply);
            TextViewBindingAdapter.setText(this.jg, rentalHouseDetailArchStructure);
            TextViewBindingAdapter.setText(this.orientation, rentalHouseDetailDirection);
            TextViewBindingAdapter.setText(this.time, rentalHouseDetailDeliveryAt);
            TextViewBindingAdapter.setText(this.type, rentalHouseDetailArchType);
            TextViewBindingAdapter.setText(this.use, rentalHouseDetailCommunityCtype);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Check for variable
        if (3 == variableId) {
            setRentalHouseDetail((com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse) variable);
            return true;
        }
        else {
            // Other ids return false, so the caller learns the variable is not part of this
            // layout.
            return false;
        }
    }
        private RentalHouseDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Array indices are passed in the superclass constructor's parameter order, not in
            // slot order. Indices 10, 11 and 12 are the id-only views from sViews; 1 to 9 are the
            // tagged views.
            super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                );
            this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.mRootLayout.setTag(null);
            // Only the root and the nine tagged text views carried binding tags, so only they are
            // cleared; the three id-only views are left as found.
            this.decorate.setTag(null);
            this.dt.setTag(null);
            this.gas.setTag(null);
            this.heating.setTag(null);
            this.jg.setTag(null);
            this.orientation.setTag(null);
            this.time.setTag(null);
            this.type.setTag(null);
            this.use.setTag(null);
            setRootTag(root);
            // The constructor ends with invalidateAll, so the first pass writes every view even
            // before a response is set, in that case with null text.
            invalidateAll();
        }
}
