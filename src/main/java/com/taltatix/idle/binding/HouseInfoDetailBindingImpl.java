/*
 * Fills a house detail screen from one HouseInfoDetailV2Bean: nineteen SettingRelativeLayout rows
 * get the bean's strings as right-hand text, and tvPatrol gets a press style. setHouseInfo
 * (reached directly or through setVariable) stores the bean and sets bit 0 of mDirtyFlags, while
 * invalidateAll sets bit 1, and both then request a rebind. executeBindings later takes a snapshot
 * of the flags, clears them and redraws what they select. The constructor maps a 39-slot view
 * array, passes 36 slots to HouseDetailBinding, keeps slots 0, 18 and 19 for itself and ends with
 * invalidateAll, so a first full pass is always scheduled. After initialization, mDirtyFlags is
 * read and written only under the instance lock.
 */
package com.taltatix.idle.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.idle.IdleResIds;

public class HouseInfoDetailBindingImpl extends HouseDetailBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // bit 0: house info changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final ConstraintLayout containerLayout;
    /**
     * These two rows come from slots 18 and 19 and are kept here rather than in the parent; they
     * receive the second-hand and person-count strings.
     */
    @androidx.annotation.NonNull
    private final SettingRelativeLayout secondHandHouseLayout;
    @androidx.annotation.NonNull
    private final SettingRelativeLayout personCountLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title layout takes slot 21 and seventeen rows take slots 22 to 38; slots 0 to 20 are
        // not listed here.
        sViewsWithIds.put(IdleResIds.Id.houseDetailTitleLayout, 21);
        sViewsWithIds.put(IdleResIds.Id.houseDetailRow22, 22);
        sViewsWithIds.put(IdleResIds.Id.houseDetailRow23, 23);
        sViewsWithIds.put(IdleResIds.Id.houseDetailRow24, 24);
        sViewsWithIds.put(IdleResIds.Id.houseDetailRow25, 25);
        sViewsWithIds.put(IdleResIds.Id.houseDetailRow26, 26);
        sViewsWithIds.put(IdleResIds.Id.houseDetailRow27, 27);
        sViewsWithIds.put(IdleResIds.Id.houseDetailRow28, 28);
        sViewsWithIds.put(IdleResIds.Id.houseDetailRow29, 29);
        sViewsWithIds.put(IdleResIds.Id.houseDetailRow30, 30);
        sViewsWithIds.put(IdleResIds.Id.houseDetailRow31, 31);
        sViewsWithIds.put(IdleResIds.Id.houseDetailRow32, 32);
        sViewsWithIds.put(IdleResIds.Id.houseDetailRow33, 33);
        sViewsWithIds.put(IdleResIds.Id.houseDetailRow34, 34);
        sViewsWithIds.put(IdleResIds.Id.houseDetailRow35, 35);
        sViewsWithIds.put(IdleResIds.Id.houseDetailRow36, 36);
        sViewsWithIds.put(IdleResIds.Id.houseDetailRow37, 37);
        sViewsWithIds.put(IdleResIds.Id.houseDetailRow38, 38);
    }

    public HouseInfoDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 39 slots are: 0 for the root, 1 to 20 for views not in sViewsWithIds, and 21 to 38
        // for the views listed there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private HouseInfoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow HouseDetailBinding's parameter order, not slot order. Slot 20 is the
        // only TextView and slot 21 the only CommTitleLayout; every other slot passed here is cast
        // to SettingRelativeLayout. A change in parameter order therefore shows up as a
        // ClassCastException or as a row bound to the wrong view.
        super(bindingComponent, root, 0
                , (com.taltatix.baseui.widget.CommTitleLayout) bindings[21]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[13]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[34]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[7]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[33]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[11]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[10]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[9]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[12]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[17]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[37]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[16]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[36]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[8]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[38]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[15]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[14]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[35]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[6]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[32]
                , (android.widget.TextView) bindings[20]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[26]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[23]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[28]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[2]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[5]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[1]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[31]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[4]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[30]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[29]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[25]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[27]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[22]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[24]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[3]
        );
        // Tags are cleared on the root and on every view that executeBindings writes to, once
        // mapping has finished.
        this.checkInAt.setTag(null);
        this.deliveryAt.setTag(null);
        this.fitmentEndAt.setTag(null);
        this.fitmentStartAt.setTag(null);
        this.fitmentStatus.setTag(null);
        this.fitmentType.setTag(null);
        this.foreclosureAt.setTag(null);
        this.mortgageAt.setTag(null);
        this.realDeliveryAt.setTag(null);
        this.rentEndAt.setTag(null);
        this.rentStartAt.setTag(null);
        this.saleAt.setTag(null);
        this.tvPatrol.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.secondHandHouseLayout = (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[18];
        this.secondHandHouseLayout.setTag(null);
        this.personCountLayout = (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[19];
        this.personCountLayout.setTag(null);
        this.houseCode.setTag(null);
        this.houseFullName.setTag(null);
        this.houseName.setTag(null);
        this.houseSN.setTag(null);
        this.virtualHouse.setTag(null);
        // Links this binding to the root view so a later lookup on that view returns it.
        setRootTag(root);
        // Sets bit 1 and requests a rebind, so the first pass fills every row and applies
        // tvPatrol's press style.
        invalidateAll();
    }

    @Override
    public void setHouseInfo(@androidx.annotation.Nullable com.taltatix.house.entity.response.HouseInfoDetailV2Bean ItemBean) {
        // The field is assigned before the flag is set, so the rebind that follows reads the new
        // bean. A null bean is accepted, and the next pass then passes null to every row.
        this.houseInfo = ItemBean;
        synchronized (this) {
            // The OR keeps bit 1 if a full rebind is still pending, so a setter call cannot cancel
            // it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that itemBean changed, before the rebind is requested.
        notifyPropertyChanged(com.taltatix.idle.BR.itemBean);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so bit 0 is dropped; nothing is lost, because bit
            // 1 alone also passes the 0x3 mask and refreshes every row.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only itemBean is accepted; any other id returns false and leaves the state unchanged. A
        // non-null value of another type fails the cast with a ClassCastException.
        if (com.taltatix.idle.BR.itemBean == variableId) {
            setHouseInfo((com.taltatix.house.entity.response.HouseInfoDetailV2Bean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step. A setter that runs during this pass
            // sets fresh bits, which keep hasPendingBindings true and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so with a null bean each row is passed null.
        java.lang.String houseInfoDeliveryAt = null;
        java.lang.String houseInfoRentFinishAt = null;
        java.lang.String houseInfoFullHouseName = null;
        java.lang.String houseInfoCode = null;
        java.lang.String houseInfoMortgageAt = null;
        java.lang.String houseInfoForeclosureAt = null;
        java.lang.String houseInfoPersonCount = null;
        java.lang.String houseInfoName = null;
        java.lang.String houseInfoRentStartAt = null;
        java.lang.String houseInfoFitmentStartAt = null;
        java.lang.String houseInfoVirtualPropertyShow = null;
        java.lang.String houseInfoDealAt = null;
        java.lang.String houseInfoFitmentFinishAt = null;
        java.lang.String houseInfoSecondHandHouseShow = null;
        java.lang.String houseInfoSerialNumber = null;
        java.lang.String houseInfoUserCheckInAt = null;
        java.lang.String houseInfoFitmentStatusNameShow = null;
        java.lang.String houseInfoRealDeliveryAt = null;
        java.lang.String houseInfoFitmentTypeNameShow = null;
        com.taltatix.house.entity.response.HouseInfoDetailV2Bean houseInfo = this.houseInfo;
        // The 0x3 mask tests bits 0 and 1 together: flags 0x1 (new bean) or 0x2 (invalidateAll)
        // both give a non-zero result and refresh the rows, while 0x0 skips them.
        long dirtyFlagsHouseInfo = dirtyFlags & 0x3L;
        if (dirtyFlagsHouseInfo != 0) {
            if (houseInfo != null) {
                houseInfoDeliveryAt = houseInfo.getDeliveryAt();
                houseInfoRentFinishAt = houseInfo.getRentFinishAt();
                houseInfoFullHouseName = houseInfo.fullHouseName();
                houseInfoCode = houseInfo.getCode();
                houseInfoMortgageAt = houseInfo.getMortgageAt();
                houseInfoForeclosureAt = houseInfo.getForeclosureAt();
                houseInfoPersonCount = houseInfo.getPersonCount();
                houseInfoName = houseInfo.getName();
                houseInfoRentStartAt = houseInfo.getRentStartAt();
                houseInfoFitmentStartAt = houseInfo.getFitmentStartAt();
                houseInfoVirtualPropertyShow = houseInfo.virtualPropertyShow();
                houseInfoDealAt = houseInfo.getDealAt();
                houseInfoFitmentFinishAt = houseInfo.getFitmentFinishAt();
                houseInfoSecondHandHouseShow = houseInfo.secondHandHouseShow();
                houseInfoSerialNumber = houseInfo.getSerialNumber();
                houseInfoUserCheckInAt = houseInfo.getUserCheckInAt();
                houseInfoFitmentStatusNameShow = houseInfo.getFitmentStatusNameShow();
                houseInfoRealDeliveryAt = houseInfo.getRealDeliveryAt();
                houseInfoFitmentTypeNameShow = houseInfo.getFitmentTypeNameShow();
            }
        }
        if (dirtyFlagsHouseInfo != 0) {
            // All rows go through the same adapter, and the field-to-row pairing is fixed here;
            // for example, rentEndAt shows getRentFinishAt and saleAt shows getDealAt.
            app.ui.BindingAdapters.setSettingSecondRightText(this.checkInAt, houseInfoUserCheckInAt);
            app.ui.BindingAdapters.setSettingSecondRightText(this.deliveryAt, houseInfoDeliveryAt);
            app.ui.BindingAdapters.setSettingSecondRightText(this.fitmentEndAt, houseInfoFitmentFinishAt);
            app.ui.BindingAdapters.setSettingSecondRightText(this.fitmentStartAt, houseInfoFitmentStartAt);
            app.ui.BindingAdapters.setSettingSecondRightText(this.fitmentStatus, houseInfoFitmentStatusNameShow);
            app.ui.BindingAdapters.setSettingSecondRightText(this.fitmentType, houseInfoFitmentTypeNameShow);
            app.ui.BindingAdapters.setSettingSecondRightText(this.foreclosureAt, houseInfoForeclosureAt);
            app.ui.BindingAdapters.setSettingSecondRightText(this.mortgageAt, houseInfoMortgageAt);
            app.ui.BindingAdapters.setSettingSecondRightText(this.realDeliveryAt, houseInfoRealDeliveryAt);
            app.ui.BindingAdapters.setSettingSecondRightText(this.rentEndAt, houseInfoRentFinishAt);
            app.ui.BindingAdapters.setSettingSecondRightText(this.rentStartAt, houseInfoRentStartAt);
            app.ui.BindingAdapters.setSettingSecondRightText(this.saleAt, houseInfoDealAt);
            app.ui.BindingAdapters.setSettingSecondRightText(this.secondHandHouseLayout, houseInfoSecondHandHouseShow);
            app.ui.BindingAdapters.setSettingSecondRightText(this.personCountLayout, houseInfoPersonCount);
            app.ui.BindingAdapters.setSettingSecondRightText(this.houseCode, houseInfoCode);
            app.ui.BindingAdapters.setSettingSecondRightText(this.houseFullName, houseInfoFullHouseName);
            app.ui.BindingAdapters.setSettingSecondRightText(this.houseName, houseInfoName);
            app.ui.BindingAdapters.setSettingSecondRightText(this.houseSN, houseInfoSerialNumber);
            app.ui.BindingAdapters.setSettingSecondRightText(this.virtualHouse, houseInfoVirtualPropertyShow);
        }
        // tvPatrol's press style is a constant, so it is applied only on full rebinds: flags 0x1
        // skip it, while 0x2 applies it.
        if ((dirtyFlags & 0x2L) != 0) {
            app.ui.BindingAdapters.setPressStyle(this.tvPatrol, true);
        }
    }
}
