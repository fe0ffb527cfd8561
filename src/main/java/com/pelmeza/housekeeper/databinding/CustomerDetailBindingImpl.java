/*
 * Binds a customer detail screen to a CustomerViewModel. setCustomer stores the view model and
 * sets bit 0x2. executeBindings then fetches the view model's customer-detail LiveData, registers
 * it in observable slot 0, reads the current response and writes twenty-four text views, two of
 * them with composed text. When that LiveData changes, onFieldChange sets bit 0x1 and a rebind
 * follows, while invalidateAll sets 0x4. An included title bar binding in slot 25 is treated as a
 * child: invalidation, pending checks, the lifecycle owner and execution are all passed on to it,
 * after this binding's own work.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelmeza.housekeeper.entity.response.CustomerDetailResponse;
import com.pelmeza.housekeeper.main.service.rental.customer.CustomerViewModel;

public class CustomerDetailBindingImpl extends CustomerDetailBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Forty-five slots in all; the view at slot 0 includes the include_login_titlebar layout,
        // and that layout's binding lands in slot 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(0, new String[]{"include_login_titlebar"},
            new int[]{25}, new int[]{com.taltatix.guanjia.R.layout.include_login_titlebar});
        // Views 26 to 44 are found by resource id, while mapBindings fills slots 1 to 24 from the
        // layout's bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.guanjia.R.id.imgtype, 26);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.yy, 27);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.v1, 28);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.dk, 29);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.v2, 30);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.yxj, 31);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.v3, 32);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.cj, 33);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.typetxt, 34);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.whxx, 35);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.waytxt, 36);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.ywgl, 37);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.layout_track, 38);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.layoutsk, 39);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.sktxt, 40);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.agentList, 41);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.optionLl, 42);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.edit, 43);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.contacts, 44);
    }
    // views
    @androidx.annotation.Nullable
    private final com.pelmeza.baseui.binding.ToolbarBinding mboundView01;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomerDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private CustomerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, slot 0, which executeBindings uses for the customer-detail
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[27]
            );
        // Clears the tags used to locate the bound views; the root LinearLayout at slot 0 gets the
        // same step below.
        this.area.setTag(null);
        this.button.setTag(null);
        this.business.setTag(null);
        this.comefrom.setTag(null);
        this.decoration.setTag(null);
        this.description.setTag(null);
        this.direction.setTag(null);
        this.district.setTag(null);
        this.floor.setTag(null);
        this.hall.setTag(null);
        this.level.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.pelmeza.baseui.binding.ToolbarBinding) bindings[25];
        // Attaches the title bar binding as a child of this one, instead of clearing a tag as with
        // the plain views.
        setContainedBinding(this.mboundView01);
        this.name.setTag(null);
        this.price.setTag(null);
        this.pt.setTag(null);
        this.room.setTag(null);
        this.statue.setTag(null);
        this.time.setTag(null);
        this.toilet.setTag(null);
        this.txtTrackCount.setTag(null);
        this.type.setTag(null);
        this.use.setTag(null);
        this.uuid.setTag(null);
        this.way.setTag(null);
        this.wy.setTag(null);
        setRootTag(root);
        // Forces a first full bind of this binding and of the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which the 0x7 mask in executeBindings accepts.
                // The child is invalidated too, so the title bar also rebinds.
                mDirtyFlags = 0x4L;
        }
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no pending bits of its own, this binding still reports work while the title
        // bar has pending bindings.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 17 matches the id passed to notifyPropertyChanged in setCustomer; other ids return
        // false.
        if (17 == variableId) {
            setCustomer((CustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomer(@androidx.annotation.Nullable CustomerViewModel ViewModel) {
        // The new view model's LiveData is not fetched or registered here, only on the next
        // executeBindings pass.
        this.customer = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the title bar's LiveData follow the same lifecycle. The
        // superclass call gives this binding's own LiveData registration its owner, which data
        // binding needs before it observes LiveData.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds whichever customer-detail LiveData executeBindings last registered; there
        // is no other slot, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomerDetail((androidx.lifecycle.MutableLiveData<com.pelmeza.housekeeper.entity.response.CustomerDetailResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomerDetail(androidx.lifecycle.MutableLiveData<com.pelmeza.housekeeper.entity.response.CustomerDetailResponse> ViewModelCustomerDetail, int fieldId) {
        // LiveData changes arrive with field id 0. Returning true tells the base class the change
        // matters, so a rebind is scheduled.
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
        // Reads and clears the flags together, so updates made during the pass set fresh bits and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customerDetailClientLevel = null;
        java.lang.String customerDetailFloor = null;
        java.lang.String customerDetailPurpose = null;
        java.lang.String customerDetailDirectionString = null;
        java.lang.String customerDetailDecoration = null;
        java.lang.String customerDetailArchsqureString = null;
        java.lang.String customerDetailBusinessesString = null;
        java.lang.String customerDetailAge = null;
        // Stays 0 when there is no response, so the trace count text then starts with 0.
        int customerDetailTraceNum = 0;
        java.lang.String customerDetailToilet = null;
        java.lang.String customerDetailPayWayString = null;
        java.lang.String customerDetailStructureString = null;
        java.lang.String customerDetailClientStatus = null;
        java.lang.String customerDetailName = null;
        java.lang.String customerDetailUuid = null;
        java.lang.String customerDetailWy = null;
        java.lang.String customerDetailArchTypeString = null;
        java.lang.String customerDetailComeFrom = null;
        java.lang.String customerDetailPriceString = null;
        java.lang.String customerDetailDescription = null;
        java.lang.String customerDetailPt = null;
        java.lang.String customerDetailHallString = null;
        java.lang.String customerDetailTag = null;
        java.lang.String customerDetailDistrictString = null;
        java.lang.String traceNumText = null;
        java.lang.String uuidText = null;
        LiveData<CustomerDetailResponse> customerDetail = null;
        CustomerDetailResponse customerDetailValue = null;
        com.pelmeza.housekeeper.main.service.rental.customer.CustomerViewModel customer = this.customer;

        // Any of the three bits re-runs the whole read, because the shown values depend both on
        // the view model and on its LiveData's current value.
        if ((dirtyFlags & 0x7L) != 0) {

                // Without a view model the LiveData reference stays null.
                if (customer != null) {
                    // read viewModel.customerDetail
                    customerDetail = customer.getCustomerDetailLiveData();
                }
                // Registering on every pass keeps slot 0 on the LiveData the current view model
                // returns. Passing null drops the previous registration, so clearing the view
                // model also stops change callbacks from the old LiveData.
                updateLiveDataRegistration(0, customerDetail);

                // getValue can be null before the LiveData has been given a value; then every
                // field below keeps its default.
                if (customerDetail != null) {
                    // read viewModel.customerDetail.getValue()
                    customerDetailValue = customerDetail.getValue();
                }

                // All twenty-four values are read from the same response object, so one pass never
                // mixes two responses.
                if (customerDetailValue != null) {
                    customerDetailClientLevel = customerDetailValue.getClientLevel();
                    customerDetailFloor = customerDetailValue.getFloor();
                    customerDetailPurpose = customerDetailValue.getPurpose();
                    customerDetailDirectionString = customerDetailValue.getDirectionString();
                    customerDetailDecoration = customerDetailValue.getDecoration();
                    customerDetailArchsqureString = customerDetailValue.getArchsqureString();
                    customerDetailBusinessesString = customerDetailValue.getBusinessesString();
                    customerDetailAge = customerDetailValue.getAge();
                    customerDetailTraceNum = customerDetailValue.getTraceNum();
                    customerDetailToilet = customerDetailValue.getToilet();
                    customerDetailPayWayString = customerDetailValue.getPayWayString();
                    customerDetailStructureString = customerDetailValue.getStructureString();
                    customerDetailClientStatus = customerDetailValue.getClientStatus();
                    customerDetailName = customerDetailValue.getName();
                    customerDetailUuid = customerDetailValue.getUuid();
                    customerDetailWy = customerDetailValue.getWy();
                    customerDetailArchTypeString = customerDetailValue.getArchTypeString();
                    customerDetailComeFrom = customerDetailValue.getComeFrom();
                    customerDetailPriceString = customerDetailValue.getPriceString();
                    customerDetailDescription = customerDetailValue.getDescription();
                    customerDetailPt = customerDetailValue.getPt();
                    customerDetailHallString = customerDetailValue.getHallString();
                    customerDetailTag = customerDetailValue.getTag();
                    customerDetailDistrictString = customerDetailValue.getDistrictString();
                }

                // Built by concatenation even without a response: a trace count of 3 gives "3"
                // followed by the fixed suffix, and a missing response gives "0" followed by it.
                traceNumText = customerDetailTraceNum + "\u6b21";
                // The fixed prefix plus the uuid; a null uuid prints "null" after the prefix.
                uuidText = "\u5ba2\u6e90\u7f16\u53f7\uff1a" + customerDetailUuid;
        }

        // All twenty-four text views are written on every pass, so null values clear text a
        // previous response had set.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.area, customerDetailArchsqureString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, customerDetailTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.business, customerDetailBusinessesString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comefrom, customerDetailComeFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.decoration, customerDetailDecoration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, customerDetailDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.direction, customerDetailDirectionString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.district, customerDetailDistrictString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.floor, customerDetailFloor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hall, customerDetailHallString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.level, customerDetailClientLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, customerDetailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, customerDetailPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pt, customerDetailPt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.room, customerDetailStructureString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statue, customerDetailClientStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, customerDetailAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toilet, customerDetailToilet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTrackCount, traceNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, customerDetailArchTypeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.use, customerDetailPurpose);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uuid, uuidText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.way, customerDetailPayWayString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wy, customerDetailWy);
        }
        // The title bar runs its own pending bindings after this binding's, on every pass, even
        // when none of this binding's bits were set.
        ViewDataBinding.executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.customerDetail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
