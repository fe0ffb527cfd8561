/*
 * Concrete binding that reads an OrderDetailResponse from the view model's LiveData and writes its
 * fields into the views. setViewModel sets one dirty bit, a change in the observed LiveData sets
 * another through onFieldChange, and invalidateAll sets a third. executeBindings takes and clears
 * all the bits under the object's lock. When any bit is set, it re-registers the LiveData, derives
 * display strings and visibility flags from the current value, and rewrites all nine bound views
 * at once.
 */
package com.pelmeza.housekeeper.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.OrderDetailResponse;
import com.pelmeza.housekeeper.main.service.order.OrderDetailViewModel;

public class OrderDetailBinding2 extends ActOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;

    public OrderDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: index 0 is the root, 1 to 9 are the views found by tag and cleared below, and
        // 10 to 22 come from the id table in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private OrderDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used as slot 0 for the order detail LiveData in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.id7Tv.setTag(null);
        this.lookLogisticsLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderDateTv.setTag(null);
        this.orderFeeTv.setTag(null);
        this.orderNoTv.setTag(null);
        this.orderStatusTv.setTag(null);
        this.roomInfoTv.setTag(null);
        this.userDetailTv.setTag(null);
        this.userInfoTv.setTag(null);
        setRootTag(root);
        // Overrides the all-ones field initializer with 0x4, so the first pass rebinds everything.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleLayout, 10);
        sViewsWithIds.put(R.id.id1, 11);
        sViewsWithIds.put(R.id.phoneIv, 12);
        sViewsWithIds.put(R.id.id2, 13);
        sViewsWithIds.put(R.id.id3, 14);
        sViewsWithIds.put(R.id.id31, 15);
        sViewsWithIds.put(R.id.id4, 16);
        sViewsWithIds.put(R.id.id6, 17);
        sViewsWithIds.put(R.id.copy, 18);
        sViewsWithIds.put(R.id.line, 19);
        sViewsWithIds.put(R.id.expandClickView, 20);
        sViewsWithIds.put(R.id.lookLogisticsTv, 21);
        sViewsWithIds.put(R.id.packageList, 22);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only variable id accepted; other ids return false without touching the
        // binding.
        if (17 == variableId) {
            setViewModel((OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view-model bit; executeBindings then fetches the LiveData again from
            // the new model.
            mDirtyFlags |= 0x2L;
        }
            notifyPropertyChanged(17);
        super.requestRebind();
    }

        /**
     * @return true if the data binding has pending changes
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other localFieldId is ignored.
                return onChangeViewModelOrderDetail((MutableLiveData<OrderDetailResponse>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts; any other id returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelOrderDetail(MutableLiveData<OrderDetailResponse> ViewModelOrderDetail, int fieldId) {
        switch (fieldId) {
            // 0 stands for any change of the observed value
            case 0: {
                synchronized(this) {
                            // Returning true after setting 0x1 tells ViewDataBinding that a rebind
                            // is needed for the new order detail value.
                            mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
        protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelOrderDetailPhone = null;
        // The view model is read once into a local, so the whole pass works with one instance.
        OrderDetailViewModel viewModel = mViewModel;
        String viewModelOrderDetailUserId = null;
        String viewModelOrderDetailOrderPrice = null;
        LiveData<OrderDetailResponse> viewModelOrderDetail = null;
        boolean viewModelOrderDetailIsTips = false;
        boolean viewModelOrderDetailShowLogistics = false;
        String viewModelOrderDetailUserName = null;
        String viewModelOrderDetailRealStateStr = null;
        String viewModelOrderDetailOrderTime = null;
        String viewModelOrderDetailHouseLocation = null;
        String viewModelOrderDetailOrderId = null;
        OrderDetailResponse viewModelOrderDetailGetValue = null;
        String orderPriceWithUnit = null;
        String userNameWithPhone = null;
        boolean userIdEmpty = false;
        boolean hideLogistics = false;
        boolean hideTips = false;

        // 0x7 covers all three flags, so a view-model change, a LiveData change or an invalidate
        // each lead to a full recompute.
        if ((dirtyFlags & 0x7L) != 0) {


                    viewModelOrderDetail = null;
                    if (viewModel != null) {
                        viewModelOrderDetail = viewModel.getOrderDetailData();
                    }
                    // Registration runs on every pass so that, after a view model swap, the
                    // binding follows the new LiveData; passing null drops the previous
                    // registration.
                    updateLiveDataRegistration(0, viewModelOrderDetail);


                    // getValue is read once here; a value that arrives later comes back through
                    // onChangeViewModelOrderDetail and triggers another pass.
                    viewModelOrderDetailGetValue = null;
                    if (viewModelOrderDetail != null) {
                        viewModelOrderDetailGetValue = viewModelOrderDetail.getValue();
                    }


                    // If there is no value yet, every string stays null and every boolean stays
                    // false, which makes userIdEmpty, hideLogistics and hideTips all true.
                    if (viewModelOrderDetailGetValue != null) {
                        viewModelOrderDetailPhone = viewModelOrderDetailGetValue.getPhone();
                        viewModelOrderDetailIsTips = viewModelOrderDetailGetValue.hasTips();
                        viewModelOrderDetailShowLogistics = viewModelOrderDetailGetValue.showLogistics();
                        viewModelOrderDetailUserName = viewModelOrderDetailGetValue.getUserName();
                        viewModelOrderDetailRealStateStr = viewModelOrderDetailGetValue.realStateStr();
                        viewModelOrderDetailOrderTime = viewModelOrderDetailGetValue.getOrderTime();
                        viewModelOrderDetailUserId = viewModelOrderDetailGetValue.getUserId();
                        viewModelOrderDetailOrderPrice = viewModelOrderDetailGetValue.getOrderPrice();
                        viewModelOrderDetailHouseLocation = viewModelOrderDetailGetValue.getHouseLocation();
                        viewModelOrderDetailOrderId = viewModelOrderDetailGetValue.getOrderId();
                    }

                    // The price text is followed by the rmb_unit string, resolved through
                    // orderFeeTv's resources. For example, price "25" becomes "25" plus that
                    // unit text.
                    orderPriceWithUnit = viewModelOrderDetailOrderPrice + orderFeeTv.getResources().getString(R.string.rmb_unit);
                    // TextUtils.isEmpty counts both null and a zero-length string as empty, so a
                    // missing user id gives true.
                    userIdEmpty = TextUtils.isEmpty(viewModelOrderDetailUserId);
                    // Joined with one space; for example, name "X" and phone "100" give "X 100".
                    userNameWithPhone = viewModelOrderDetailUserName + " " + viewModelOrderDetailPhone;
                    // Both flags are the negation of what the response reports: showLogistics()
                    // false gives hideLogistics true, and hasTips() true gives hideTips false.
                    hideLogistics = !viewModelOrderDetailShowLogistics;
                    hideTips = !viewModelOrderDetailIsTips;
        }
        // Uses the same 0x7 mask as the block above, so whenever values were derived all nine
        // views are written, including those whose source did not change.
        if ((dirtyFlags & 0x7L) != 0) {

            // The setGoneState calls receive the derived booleans as they are: id7Tv follows
            // hideTips, lookLogisticsLayout follows hideLogistics and userDetailTv follows
            // userIdEmpty.
            app.ui.BindingAdapters.setGoneState(this.id7Tv, hideTips);
            app.ui.BindingAdapters.setGoneState(this.lookLogisticsLayout, hideLogistics);
            TextViewBindingAdapter.setText(this.orderDateTv, viewModelOrderDetailOrderTime);
            TextViewBindingAdapter.setText(this.orderFeeTv, orderPriceWithUnit);
            TextViewBindingAdapter.setText(this.orderNoTv, viewModelOrderDetailOrderId);
            TextViewBindingAdapter.setText(this.orderStatusTv, viewModelOrderDetailRealStateStr);
            TextViewBindingAdapter.setText(this.roomInfoTv, viewModelOrderDetailHouseLocation);
            app.ui.BindingAdapters.setGoneState(this.userDetailTv, userIdEmpty);
            TextViewBindingAdapter.setText(this.userInfoTv, userNameWithPhone);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll then sets it to 0x4, and each
     * executeBindings resets it to 0 under the lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderDetail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
