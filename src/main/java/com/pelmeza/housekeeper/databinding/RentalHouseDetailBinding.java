/*
 * Binds a rental house detail screen made of a title bar include, a list and six included section
 * bindings. One HouseSourceViewModel variable feeds it, and setHouseSource marks a flag and
 * requests a rebind. executeBindings then reads the model's detail LiveData, observes it in slot 0
 * and pushes the current value into every section include before running their bindings. Lifecycle
 * owner, invalidation and pending checks are forwarded to the contained includes, so the screen
 * rebinds as one unit.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelmeza.baseui.binding.ToolbarBinding;

public class RentalHouseDetailBinding extends ActRentalHouseDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0's container holds the title bar include in slot 4. Slot 1's container holds the
        // six section includes in slots 5 to 10, in the listed order.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_login_titlebar"},
            new int[] {4},
            new int[] {com.taltatix.guanjia.R.layout.include_login_titlebar});
        sIncludes.setIncludes(1, 
            new String[] {"item_rental_house_detail_primary_info_provider", "item_rental_house_detail_base_info_provider", "item_rental_house_detail_deal_provider", "item_rental_house_detail_other_provider", "item_rental_house_detail_community_info_provider", "item_rental_house_detail_business_manager_provider"},
            new int[] {5, 6, 7, 8, 9, 10},
            new int[] {com.taltatix.guanjia.R.layout.item_rental_house_detail_primary_info_provider, com.taltatix.guanjia.R.layout.item_rental_house_detail_base_info_provider, com.taltatix.guanjia.R.layout.item_rental_house_detail_deal_provider, com.taltatix.guanjia.R.layout.item_rental_house_detail_other_provider, com.taltatix.guanjia.R.layout.item_rental_house_detail_community_info_provider, com.taltatix.guanjia.R.layout.item_rental_house_detail_business_manager_provider});
        sViewsWithIds = new SparseIntArray();
        // Plain views with ids take slots 11 to 15, after the include slots.
        sViewsWithIds.put(com.taltatix.guanjia.R.id.deal_line, 11);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.line, 12);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.recyclerview, 13);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.edit, 14);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.contacts, 15);
    }
    @Nullable
    private final ToolbarBinding titleBarBinding;
    @NonNull
    private final LinearLayout topLayout;
    @NonNull
    private final LinearLayout bottomLayout;
    @Nullable
    private final ItemBannerProviderBinding headerInclude;
    @Nullable
    private final ItemRentalHouseDetailBaseInfoProviderBinding baseInfoBinding;
    @Nullable
    private final ItemRentalHouseDetailDealProviderBinding dealBinding;
    @Nullable
    private final ItemRentalHouseDetailOtherProviderBinding otherBinding;
    @Nullable
    private final RentalHouseDetailTagsBinding footerInclude;
    @Nullable
    private final ItemRentalHouseDetailCommunityInfoBinding communityInfoBinding;
    @Nullable
    private final RentalHouseDetailProviderBinding businessManagerBinding;

    public RentalHouseDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The owner is forwarded to the seven contained bindings. headerInclude and footerInclude are
     * not contained and receive no owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
        primaryInfo.setLifecycleOwner(lifecycleOwner);
        baseInfoBinding.setLifecycleOwner(lifecycleOwner);
        dealBinding.setLifecycleOwner(lifecycleOwner);
        otherBinding.setLifecycleOwner(lifecycleOwner);
        communityInfoBinding.setLifecycleOwner(lifecycleOwner);
        businessManagerBinding.setLifecycleOwner(lifecycleOwner);
    }

    private RentalHouseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching slots 0 (the detail LiveData) and 1
        // (primaryInfo) in onFieldChange. Arguments follow the parent's parameter order, and
        // primaryInfo comes from slot 5.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[12]
            , (com.pelmeza.housekeeper.databinding.RentalHouseDetailPrimaryInfoProviderBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        this.titleBarBinding = (com.pelmeza.baseui.binding.ToolbarBinding) bindings[4];
        // Marking an include as contained ties it to this binding, so its rebinds are driven from
        // here through executeBindingsOn.
        setContainedBinding(this.titleBarBinding);
        this.topLayout = (android.widget.LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        // headerInclude and footerInclude are bound directly from their views only when their
        // slots are filled, and are never registered as contained.
        this.headerInclude = bindings[2] != null ? ItemBannerProviderBinding.bind((android.view.View) bindings[2]) : null;
        this.baseInfoBinding = (com.pelmeza.housekeeper.databinding.ItemRentalHouseDetailBaseInfoProviderBinding) bindings[6];
        setContainedBinding(this.baseInfoBinding);
        this.dealBinding = (com.pelmeza.housekeeper.databinding.ItemRentalHouseDetailDealProviderBinding) bindings[7];
        setContainedBinding(this.dealBinding);
        this.otherBinding = (com.pelmeza.housekeeper.databinding.ItemRentalHouseDetailOtherProviderBinding) bindings[8];
        setContainedBinding(this.otherBinding);
        this.footerInclude = bindings[3] != null ? RentalHouseDetailTagsBinding.bind((android.view.View) bindings[3]) : null;
        this.communityInfoBinding = (com.pelmeza.housekeeper.databinding.ItemRentalHouseDetailCommunityInfoBinding) bindings[9];
        setContainedBinding(this.communityInfoBinding);
        this.businessManagerBinding = (com.pelmeza.housekeeper.databinding.RentalHouseDetailProviderBinding) bindings[10];
        setContainedBinding(this.businessManagerBinding);
        // primaryInfo is a parent field, so it can only be registered after super() has stored it.
        setContainedBinding(this.primaryInfo);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x8 and invalidates each include, so the
        // first pass rebinds everything.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. After that, any include with pending work makes the whole
        // screen pending.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (primaryInfo.hasPendingBindings()) {
            return true;
        }
        if (baseInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (dealBinding.hasPendingBindings()) {
            return true;
        }
        if (otherBinding.hasPendingBindings()) {
            return true;
        }
        if (communityInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (businessManagerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xd mask used in executeBindings, so an invalidation always
                // re-pushes the detail to the includes.
                mDirtyFlags = 0x8L;
        }
        titleBarBinding.invalidateAll();
        primaryInfo.invalidateAll();
        baseInfoBinding.invalidateAll();
        dealBinding.invalidateAll();
        otherBinding.invalidateAll();
        communityInfoBinding.invalidateAll();
        businessManagerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id this binding pairs with houseSource, the same id setHouseSource reports
        // through notifyPropertyChanged. Any other id returns false.
        if (17 == variableId) {
            setHouseSource((com.pelmeza.housekeeper.main.service.rental.housesource.HouseSourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHouseSource(@Nullable com.pelmeza.housekeeper.main.service.rental.housesource.HouseSourceViewModel houseSource) {
        this.mHouseSource = houseSource;
        synchronized(this) {
            // Flag 0x4 marks the model as replaced, which makes the next pass fetch the detail
            // LiveData again from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings and slot 1 is primaryInfo. A true
        // result asks the library for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHouseSourceDetail((androidx.lifecycle.MutableLiveData<com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse>) object, fieldId);
            case 1 :
                return onChangeRentalPrimaryInfo((com.pelmeza.housekeeper.databinding.RentalHouseDetailPrimaryInfoProviderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHouseSourceDetail(androidx.lifecycle.MutableLiveData<com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse> HouseSourceDetail, int fieldId) {
        // Only fieldId 0 counts. Here it sets 0x1 so that the next pass reads the LiveData's new
        // value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRentalPrimaryInfo(com.pelmeza.housekeeper.databinding.RentalHouseDetailPrimaryInfoProviderBinding RentalPrimaryInfo, int fieldId) {
        // Sets 0x2, which is outside the 0xd mask. A primaryInfo change alone therefore skips
        // re-pushing the detail and only reruns the includes' own bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh flags rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse> houseSourceGetRentalHouseDetail = null;
        com.pelmeza.housekeeper.main.service.rental.housesource.HouseSourceViewModel houseSource = mHouseSource;
        com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse houseSourceDetail = null;

        // 0xd combines 0x1, 0x4 and 0x8. For example, setHouseSource leaves 0x4, and 0x4 & 0xd =
        // 0x4, so the detail is re-read. 0x2 alone gives 0, so the detail is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (houseSource != null) {
                    // read houseSource.rentalHouseDetail
                    houseSourceGetRentalHouseDetail = houseSource.getRentalHouseDetail();
                }
                // Slot 0 is re-registered on each such pass so that it tracks the current model's
                // LiveData. Its later changes come back through onFieldChange.
                updateLiveDataRegistration(0, houseSourceGetRentalHouseDetail);


                if (houseSourceGetRentalHouseDetail != null) {
                    // read houseSource.rentalHouseDetail.getValue()
                    houseSourceDetail = houseSourceGetRentalHouseDetail.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model or no value yet, every section include receives null.
            this.baseInfoBinding.setRentalHouseDetail(houseSourceDetail);
            this.dealBinding.setRentalHouseDetail(houseSourceDetail);
            this.otherBinding.setRentalHouseDetail(houseSourceDetail);
            this.communityInfoBinding.setRentalHouse(houseSourceDetail);
            this.businessManagerBinding.setRentalHouseDetail(houseSourceDetail);
            this.primaryInfo.setDetail(houseSourceDetail);
        }
        // Includes run their bindings only after receiving the new detail, so the screen is fully
        // updated when this pass returns.
        executeBindingsOn(titleBarBinding);
        executeBindingsOn(primaryInfo);
        executeBindingsOn(baseInfoBinding);
        executeBindingsOn(dealBinding);
        executeBindingsOn(otherBinding);
        executeBindingsOn(communityInfoBinding);
        executeBindingsOn(businessManagerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): houseSource.rentalHouseDetail
        flag 1 (0x2L): primaryInfo
        flag 2 (0x4L): houseSource
        flag 3 (0x8L): null
    flag mapping end*/
}
