/*
 * Reads an OrderDetailResponse from the view model's LiveData and pushes derived text, visibility
 * flags and a state image into the views of the parent binding. The constructor maps the layout's
 * views into an array, passes them to the parent, clears their tags and invalidates everything.
 * setViewModel and the LiveData change callback set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits, re-registers the LiveData observer,
 * recomputes every derived value and applies it. Any nonzero dirty bit recomputes and reapplies
 * all views together.
 */
package com.pelmeza.housekeeper.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.BindingAdapters;
import com.pelmeza.housekeeper.entity.response.OrderDetailResponse;
import com.pelmeza.housekeeper.main.service.verification.VerificationViewModel;

/**
 * Extends the abstract VerificationDetailBinding, which holds the view fields and viewModel that
 * this class writes; rootLayout and tvOrderHint are kept here as private fields instead.
 */
public class VerificationDetailBindingImpl extends VerificationDetailBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 14 to 27 of the bindings array; these views have ids but receive
        // no values in executeBindings, while slots 0 to 13 hold the views found through binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTitleLayout, 14);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.id1, 15);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.phoneIv, 16);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.id2, 17);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.id3, 18);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.id4, 19);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.id5, 20);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.id6, 21);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.copy, 22);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.verificationDateGroup, 23);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.line, 24);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.expandClickView, 25);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.lookLogisticsTv, 26);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.goodList, 27);
    }
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvOrderHint;

    public VerificationDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Allocates 28 slots, one per mapped view: the 14 tag-found views plus the 14 id-only
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private VerificationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single LiveData registered under
        // local field id 0; the remaining arguments are array slots cast positionally to the
        // parent constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it,
        // leaving the tag free for other use.
        this.id8.setTag(null);
        this.lookLogisticsLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOrderHint = (android.widget.TextView) bindings[13];
        this.tvOrderHint.setTag(null);
        this.orderDate.setTag(null);
        this.orderFee.setTag(null);
        this.orderNo.setTag(null);
        this.roomInfo.setTag(null);
        this.stateImg.setTag(null);
        this.takeDate.setTag(null);
        this.takeDateGroup.setTag(null);
        this.userDetail.setTag(null);
        this.userInfo.setTag(null);
        this.verificationDate.setTag(null);
        // Stores this binding on the root so a later bind on the same view can retrieve it;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which falls within the 0x7 mask executeBindings checks, so
                // every value is recomputed on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writers use, so a bit set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for any id other than 17, telling the caller that this layout has no such
        // variable and nothing was set.
        boolean variableSet = true;
        // 17: id of the viewModel variable
        if (17 == variableId) {
            setViewModel((com.pelmeza.housekeeper.main.service.verification.VerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.pelmeza.housekeeper.main.service.verification.VerificationViewModel ViewModel) {
        // Marks bit 0x2 and requests a rebind; the new view model's LiveData is not observed until
        // executeBindings re-registers it.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the LiveData, is observed; any other id returns false and schedules
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onVerificationDataChanged((androidx.lifecycle.MutableLiveData<com.pelmeza.housekeeper.entity.response.OrderDetailResponse>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true after setting bit 0x1 tells the parent to schedule executeBindings; a change
     * with a nonzero field id is ignored.
     */
    private boolean onVerificationDataChanged(androidx.lifecycle.MutableLiveData<com.pelmeza.housekeeper.entity.response.OrderDetailResponse> ViewModelVerificationData, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock in one step, so a change arriving during this
        // pass sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or its data is absent: null strings, 0 for ints
        // and false for booleans.
        java.lang.String viewModelOrderDetailUserName = null;
        java.lang.String viewModelOrderDetailOrderDate = null;
        java.lang.String viewModelOrderDetailId = null;
        java.lang.String viewModelOrderDetailRoomAddress = null;
        int viewModelOrderDetailState = 0;
        java.lang.String stringFormatTakeDate = null;
        int viewModelOrderDetailFreeDeliveryInt = 0;
        VerificationViewModel viewModel = this.viewModel;
        java.lang.String viewModelOrderDetailVerificationDate = null;
        java.lang.String userNamePhone = null;
        OrderDetailResponse viewModelOrderDetail = null;
        java.lang.String viewModelOrderDetailPickTime = null;
        java.lang.String viewModelOrderDetailPhone = null;
        java.lang.Integer viewModelOrderDetailFreeDelivery = null;
        LiveData<OrderDetailResponse> viewModelVerificationData = null;
        java.lang.String viewModelOrderDetailUserId = null;
        java.lang.String orderFeeWithUnit = null;
        boolean freeDeliveryIsOne = false;
        boolean viewModelOrderDetailUserIdIsEmpty = false;
        boolean packageHasTips = false;
        boolean hideTips = false;
        boolean freeDeliveryNotOne = false;
        java.lang.String viewModelOrderDetailOrderFee = null;
        boolean viewModelOrderDetailVerificationDateIsEmpty = false;
        int stateImageRes = 0;
        java.lang.String userNameWithSpace = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getVerificationData()
                    viewModelVerificationData = viewModel.getOrderDetailLiveData();
                }
                // Called even when the LiveData is null, so switching to a null or different view
                // model drops the observer on the old LiveData and, for a non-null one, observes
                // the new one under field id 0.
                updateLiveDataRegistration(0, viewModelVerificationData);

                if (viewModelVerificationData != null) {
                    // read viewModel.getVerificationData().getValue()
                    viewModelOrderDetail = viewModelVerificationData.getValue();
                }

                // When the LiveData holds no value, every field read below is skipped and the
                // defaults above flow into the derived values.
                if (viewModelOrderDetail != null) {
                    // read viewModel.getVerificationData().getValue().houseLocation
                    viewModelOrderDetailRoomAddress = viewModelOrderDetail.getHouseLocation();
                    // read viewModel.getVerificationData().getValue().state
                    viewModelOrderDetailState = viewModelOrderDetail.getState();
                    // read viewModel.getVerificationData().getValue().orderTime
                    viewModelOrderDetailOrderDate = viewModelOrderDetail.getOrderTime();
                    // read viewModel.getVerificationData().getValue().orderId
                    viewModelOrderDetailId = viewModelOrderDetail.getOrderId();
                    // read viewModel.getVerificationData().getValue().isFreeDelivery()
                    viewModelOrderDetailFreeDelivery = viewModelOrderDetail.isFreeDelivery();
                    // read viewModel.getVerificationData().getValue().verifyTime
                    viewModelOrderDetailVerificationDate = viewModelOrderDetail.getVerifyTime();
                    // read viewModel.getVerificationData().getValue().userId
                    viewModelOrderDetailUserId = viewModelOrderDetail.getUserId();
                    // read viewModel.getVerificationData().getValue().orderPrice
                    viewModelOrderDetailOrderFee = viewModelOrderDetail.getOrderPrice();
                    // read viewModel.getVerificationData().getValue().hasTips()
                    packageHasTips = viewModelOrderDetail.hasTips();
                    // read viewModel.getVerificationData().getValue().phone
                    viewModelOrderDetailPhone = viewModelOrderDetail.getPhone();
                    // read viewModel.getVerificationData().getValue().userName
                    viewModelOrderDetailUserName = viewModelOrderDetail.getUserName();
                    // read viewModel.getVerificationData().getValue().pickTime
                    viewModelOrderDetailPickTime = viewModelOrderDetail.getPickTime();
                }

                // The state image comes from the view model even without order data, in which case
                // state 0 is passed; with no view model stateImageRes stays 0.
                if (viewModel != null) {
                    // read viewModel.getVerificationImageRes(viewModel.getVerificationData().getValue().state)
                    stateImageRes = viewModel.getVerificationImageRes(viewModelOrderDetailState);
                }

                // read ViewDataBinding.safeUnbox(viewModel.getVerificationData().getValue().isFreeDelivery())
                viewModelOrderDetailFreeDeliveryInt = ViewDataBinding.safeUnbox(viewModelOrderDetailFreeDelivery);

                // read TextUtils.isEmpty(viewModel.getVerificationData().getValue().verifyTime)
                viewModelOrderDetailVerificationDateIsEmpty = TextUtils.isEmpty(viewModelOrderDetailVerificationDate);
                // read TextUtils.isEmpty(viewModel.getVerificationData().getValue().userId)
                viewModelOrderDetailUserIdIsEmpty = TextUtils.isEmpty(viewModelOrderDetailUserId);
                // read viewModel.getVerificationData().getValue().orderPrice + @string/rmb_unit
                orderFeeWithUnit = viewModelOrderDetailOrderFee
                    + (orderFee.getResources().getString(com.taltatix.guanjia.R.string.rmb_unit));
                // read !viewModel.getVerificationData().getValue().hasTips()
                hideTips = !packageHasTips;
                // read viewModel.getVerificationData().getValue().userName + " "
                userNameWithSpace = viewModelOrderDetailUserName + " ";
                // read String.format(@string/verification_order_will_pick_time, viewModel.getVerificationData().getValue().pickTime)
                stringFormatTakeDate = java.lang.String.format(takeDate.getResources().getString(com.taltatix.guanjia.R.string.verification_order_will_pick_time), viewModelOrderDetailPickTime);
                // read (viewModel.getVerificationData().getValue().isFreeDelivery()) == (1)
                freeDeliveryIsOne = viewModelOrderDetailFreeDeliveryInt == 1;
                // read (viewModel.getVerificationData().getValue().isFreeDelivery()) != (1)
                freeDeliveryNotOne = viewModelOrderDetailFreeDeliveryInt != 1;

                // read viewModel.getVerificationData().getValue().userName + " " + viewModel.getVerificationData().getValue().phone
                userNamePhone = userNameWithSpace + viewModelOrderDetailPhone;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // id8 and verificationDate both receive the same emptiness flag, so an empty or
            // missing verifyTime treats the two views alike.
            BindingAdapters.setGoneState(this.id8, viewModelOrderDetailVerificationDateIsEmpty);
            // lookLogisticsLayout and takeDateGroup receive opposite flags: safeUnbox turns a null
            // isFreeDelivery into 0, so only a value of exactly 1 gives takeDateGroup true and
            // lookLogisticsLayout false, while 0, 2 or null give the reverse.
            BindingAdapters.setGoneState(this.lookLogisticsLayout, freeDeliveryNotOne);
            // hideTips is the negation of hasTips(); with no order data it is true because
            // packageHasTips keeps its false default.
            BindingAdapters.setGoneState(this.tvOrderHint, hideTips);
            TextViewBindingAdapter.setText(this.orderDate, viewModelOrderDetailOrderDate);
            // orderFeeWithUnit is orderPrice followed directly by the rmb_unit string with no
            // separator, and the string resource is read through the orderFee view's resources.
            TextViewBindingAdapter.setText(this.orderFee, orderFeeWithUnit);
            TextViewBindingAdapter.setText(this.orderNo, viewModelOrderDetailId);
            TextViewBindingAdapter.setText(this.roomInfo, viewModelOrderDetailRoomAddress);
            // With a null view model stateImageRes stays 0, and that 0 is passed on as the
            // resource.
            BindingAdapters.setBackgroundRes(this.stateImg, stateImageRes);
            // The takeDate text uses the verification_order_will_pick_time resource as a
            // String.format pattern, with pickTime as its single argument.
            TextViewBindingAdapter.setText(this.takeDate, stringFormatTakeDate);
            BindingAdapters.setGoneState(this.takeDateGroup, freeDeliveryIsOne);
            BindingAdapters.setGoneState(this.userDetail, viewModelOrderDetailUserIdIsEmpty);
            // userNamePhone is userName, one space, then phone; for userName "X" and phone "123"
            // it reads "X 123".
            TextViewBindingAdapter.setText(this.userInfo, userNamePhone);
            BindingAdapters.setGoneState(this.verificationDate, viewModelOrderDetailVerificationDateIsEmpty);
            TextViewBindingAdapter.setText(this.verificationDate, viewModelOrderDetailVerificationDate);
        }
    }
    /**
     * Starts with every bit set so the binding reports pending work from creation; the
     * constructor's invalidateAll then replaces that with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getVerificationData()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
