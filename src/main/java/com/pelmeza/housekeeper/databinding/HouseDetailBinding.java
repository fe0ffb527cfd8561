/*
 * Fills the house detail screen's owner-name and full-house-name texts from the house info
 * LiveData of a HouseDetailViewModel. Setting the view model, or a change in the observed
 * LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock, re-registers the LiveData as local field 0, reads its value and
 * writes both texts. Bit 1 means a LiveData change, bit 2 a new view model and bit 4 a full
 * invalidate, and any of them reruns the same read.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;
import com.taltatix.house.entity.response.HouseInfoDetailV2Bean;
import com.taltatix.house.contacts2.HouseDetailViewModel;
import com.pelmeza.basecore.NiceImageView;

public class HouseDetailBinding extends ActHouseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags;

    public HouseDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves 15 views into an array: slot 0 is the root, slots 1 and 2 are the
        // tagged room-info and user-name texts, and slots 3 to 14 come from the ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private HouseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (NiceImageView) bindings[5], (ConstraintLayout) bindings[4], (CommTitleLayout) bindings[3], (HorizontalScrollView) bindings[7], (ImageView) bindings[6], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[1], (TabLayout) bindings[12], (TextView) bindings[2], (ViewPager) bindings[13]);
        this.mDirtyFlags = -1;
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the root and the two bound texts.
        this.mRootLayout.setTag(null);
        this.roomInfo.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setHouseDetail(@Nullable HouseDetailViewModel ViewModel) {
        this.mHouseDetail = ViewModel;
        synchronized (this) {
            // Example: after construction the flags are 4; setting a view model makes them 6, and
            // 6 & 7 is nonzero, so both texts are rewritten on the next pass.
            this.mDirtyFlags |= 2;
        }
        // 17 is the same variable id that setVariable routes to this setter, so observers of that
        // id learn of the change.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        String userName2;
        String roomInfo2;
        long dirtyFlags;
        HouseInfoDetailV2Bean houseInfo;
        MutableLiveData<HouseInfoDetailV2Bean> houseInfoLiveData;
        synchronized (this) {
            // Flags are read and zeroed in one synchronized step, so a change that arrives during
            // the binding pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HouseDetailViewModel houseDetailViewModel = this.mHouseDetail;
        if ((dirtyFlags & 7) != 0) {
            if (houseDetailViewModel != null) {
                houseInfoLiveData = houseDetailViewModel.getHouseInfoLiveData();
            } else {
                houseInfoLiveData = null;
            }
            // Registering under local field 0 ties later LiveData changes to case 0 of
            // onFieldChange; each pass replaces the earlier registration, so swapping view models
            // moves observation to the new LiveData.
            updateLiveDataRegistration(0, houseInfoLiveData);
            if (houseInfoLiveData != null) {
                houseInfo = houseInfoLiveData.getValue();
            } else {
                houseInfo = null;
            }
            // A null view model, a null LiveData or a null value all leave both texts null, and
            // the texts are then set to null.
            if (houseInfo != null) {
                userName2 = houseInfo.houseOwnerName();
                roomInfo2 = houseInfo.fullHouseName();
            } else {
                userName2 = null;
                roomInfo2 = null;
            }
        } else {
            userName2 = null;
            roomInfo2 = null;
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.roomInfo, roomInfo2);
            TextViewBindingAdapter.setText(this.userName, userName2);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHouseInfo((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelHouseInfo(MutableLiveData<HouseInfoDetailV2Bean> ViewModelHouseInfo, int fieldId) {
        // Only field id 0, a change of the whole LiveData value, sets bit 1; any other id returns
        // false and schedules no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setHouseDetail((HouseDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        // Maps the ids of views that carry no binding expression to array slots 3 to 14 for
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mCommTitleLayout, 3);
        sViewsWithIds.put(R.id.mClBaseInfo, 4);
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.mIvMore, 6);
        sViewsWithIds.put(R.id.mHsvHouseStatus, 7);
        sViewsWithIds.put(R.id.mTvSaleStatus, 8);
        sViewsWithIds.put(R.id.mTvDeliveryStatus, 9);
        sViewsWithIds.put(R.id.mTvMortgageStatus, 10);
        sViewsWithIds.put(R.id.mTvForeclosureStatus, 11);
        sViewsWithIds.put(R.id.tabLayout, 12);
        sViewsWithIds.put(R.id.viewpager, 13);
        sViewsWithIds.put(R.id.mTvMemberManager, 14);
    }
}
