/*
 * Fills five text views of a rental house detail header from one response object: area, community
 * name, door info, room type and a line with the uuid. setDetail stores the object and sets bit
 * 0x1, and invalidateAll sets bit 0x2. Whenever either bit is set, executeBindings reads each
 * getter once, builds the two derived strings and writes all five texts. The remaining views are
 * only handed to the superclass and get no data here. No observable fields are tracked, so changes
 * inside the response appear only after setDetail or invalidateAll.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatix.guanjia.R;

@SuppressWarnings("all")
public class RentalHouseDetailBinding5 extends RentalHouseDetailPrimaryInfoProviderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 10 come from view ids. mapBindings fills slots 0 to 5, the root and the five
        // bound text views, from binding tags, which is why the array size below is 11.
        sViewsWithIds.put(R.id.type_icon, 6);
        sViewsWithIds.put(R.id.txt_price, 7);
        sViewsWithIds.put(R.id.pricetitle, 8);
        sViewsWithIds.put(R.id.layout_house_num, 9);
        sViewsWithIds.put(R.id.seeRidgepoleInfo, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public RentalHouseDetailBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RentalHouseDetailBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Clears the binding tags of the five bound text views after mapBindings has used them, so
        // those tags are free again.
        this.areaTv.setTag(null);
        this.communityTitleTv.setTag(null);
        this.houseNoTv.setTag(null);
        this.roomTypeTv.setTag(null);
        this.uuidTv.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so the first pass writes all five texts even when no detail has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable routed here; any other id changes nothing and returns false.
        if (3 == variableId) {
            setDetail((com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse Detail) {
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about property 3, the same id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int rentalHouseDetailResponseGetArchSquare = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxRentalHouseDetailResponseGetArchSquareEmptyAreaS = null;
        java.lang.String rentalHouseDetailResponseGetUuid = null;
        java.lang.String rentalHouseDetailResponseRoomType = null;
        java.lang.String rentalHouseDetailResponseGetArchSquareEmptyAreaS = null;
        java.lang.String 房源编号Uuid = null;
        java.lang.String rentalHouseDetailResponseCommunityName = null;
        java.lang.String rentalHouseDetailResponseDoorDetailInfo = null;

        synchronized(this) {
            // Copying and clearing under the lock keeps a setDetail made on another thread after
            // this point for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse detail = this.detail;
        // Mask 0x3 covers both the detail bit and the invalidate bit, so either one rebuilds every
        // string below.
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: archSquare 85 and uuid "X1" give the area text "85㎡" and the fixed
                // prefix followed by "X1". With a null detail the area stays 0 and shows "0㎡", the
                // uuid line ends in "null" through string concatenation, and the other three texts
                // stay null.
                if(detail != null) {
                    // read detail.archSquare
                    rentalHouseDetailResponseGetArchSquare = detail.getArchSquare();
                    // read detail.roomType
                    rentalHouseDetailResponseRoomType = detail.getRoomType();
                    // read detail.doorDetailInfo
                    rentalHouseDetailResponseDoorDetailInfo = detail.getDoorDetailInfo();
                    // read detail.communityName
                    rentalHouseDetailResponseCommunityName = detail.getCommunityName();
                    // read detail.uuid
                    rentalHouseDetailResponseGetUuid = detail.getUuid();
                }

                // read String.valueOf(detail.archSquare)
                androidxDatabindingViewDataBindingSafeUnboxRentalHouseDetailResponseGetArchSquareEmptyAreaS = java.lang.String.valueOf(rentalHouseDetailResponseGetArchSquare);


                // read detail.archSquare + "㎡"
                rentalHouseDetailResponseGetArchSquareEmptyAreaS = androidxDatabindingViewDataBindingSafeUnboxRentalHouseDetailResponseGetArchSquareEmptyAreaS + "㎡";
                // read "房源编号:" + detail.uuid
                房源编号Uuid = "房源编号:" + rentalHouseDetailResponseGetUuid;
        }
        // Uses the same mask as above, so the five texts are written together exactly when the
        // strings were rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaTv, rentalHouseDetailResponseGetArchSquareEmptyAreaS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityTitleTv, rentalHouseDetailResponseCommunityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseNoTv, rentalHouseDetailResponseDoorDetailInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomTypeTv, rentalHouseDetailResponseRoomType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uuidTv, 房源编号Uuid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
