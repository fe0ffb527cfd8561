/*
 * Fills a house-member detail layout from one HouseMemberDetailV2Bean. setData, variable id 3,
 * stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings reads phone, ID card
 * number, real name and house name from the bean. The first three strings go straight into text
 * views. Whether the house name is empty is passed to BindingAdapters.setGoneState for both the
 * house title and the house RecyclerView. Views in slots 6 to 8 are only located by id and get no
 * data here.
 */
package com.pelmeza.housekeeper.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdapters;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.HouseMemberDetailV2Bean;

public class HouseMemberDetailBinding extends HouseMemberBindingBase {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are not in this id table. They are the views whose tags the constructor
        // clears and whose content executeBindings sets.
        sViewsWithIds.put(R.id.id1, 6);
        sViewsWithIds.put(R.id.id2, 7);
        sViewsWithIds.put(R.id.mOpenTv, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public HouseMemberDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 entries are the root plus slots 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HouseMemberDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the only RecyclerView and slots 6 and 7 come from the id table. The order of
        // these casts must follow the superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]
            , (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[1]
            , (RecyclerView) bindings[5], (TextView) bindings[8]);
        // These five are the views that executeBindings writes to.
        this.idCardNumberTv.setTag(null);
        this.phoneTv.setTag(null);
        this.realNameTv.setTag(null);
        this.houseTitleTv.setTag(null);
        this.houseRecyclerView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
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
            // 0x2 is the invalidate-all bit and 0x1 marks new data. The mask 0x3 in
            // executeBindings covers both.
            mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentId) {
        return false;
    }
    @Override
    public void setData(@androidx.annotation.Nullable HouseMemberDetailV2Bean Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 is the same id that setVariable accepts for data.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 3 is handled. Other ids return false and leave the state unchanged.
            if (3 == variableId) {
                setData((HouseMemberDetailV2Bean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HouseMemberDetailV2Bean data = mData;
        java.lang.String mDataHouseName = null;
        java.lang.String mDataPhone = null;
        java.lang.String mDataIdCardNumber = null;
        java.lang.String mDataRealName = null;
        // These defaults stand when no refresh bit is set. When one is set but data is null, all
        // four strings stay null.
        boolean mDataHouseNameIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, the text views are set to null and TextUtils.isEmpty(null) is
                // true, so both house views get the empty flag.
                if (data != null) {
                    // read data.phone
                    mDataPhone = data.getPhone();
                    // read data.idCardNumber
                    mDataIdCardNumber = data.getIdCardNumber();
                    // read data.realName
                    mDataRealName = data.getRealName();
                    // read data.houseName()
                    mDataHouseName = data.houseName();
                }


                // read TextUtils.isEmpty(data.houseName())
                mDataHouseNameIsEmpty = TextUtils.isEmpty(mDataHouseName);
        }
        // Example: right after construction, invalidateAll has left dirtyFlags at 0x2, and 0x2 &
        // 0x3 = 2, so all five views are written even if setData was never called, using null
        // values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardNumberTv, mDataIdCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTv, mDataPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realNameTv, mDataRealName);
            // The title and the list share one flag, so they are always switched together.
            BindingAdapters.setGoneState(this.houseTitleTv, mDataHouseNameIsEmpty);
            BindingAdapters.setGoneState(this.houseRecyclerView, mDataHouseNameIsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
