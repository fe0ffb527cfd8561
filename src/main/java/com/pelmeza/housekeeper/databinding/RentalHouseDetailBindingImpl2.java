/*
 * Shows a rental house detail record in a row: five data-bound text views receive the record's
 * level, see-house time, source, expected time and sale status. setRentalHouseDetail and
 * invalidateAll mark pending work in a dirty-flag word. executeBindings takes and clears that word
 * under the lock, reads the record once, and writes all five texts when bit 0x1 or 0x2 was set.
 * Slots 6 and 7, a text view and a linear layout, are only found by id and are never written here.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse;

public class RentalHouseDetailBindingImpl2 extends ItemRentalHouseDetailOtherProviderBinding  {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 of the eight-slot array from mapBindings are found by id; slot 0 is the
        // root and slots 1 to 5 are the tagged views.
        sViewsWithIds.put(R.id.id_whxx, 6);
        sViewsWithIds.put(R.id.saletimeline, 7);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * All bits are set from construction, so a bind stays pending until the first executeBindings
     * clears the word.
     */
    private long mDirtyFlags = -1;
    public RentalHouseDetailBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RentalHouseDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        // Runs after the super call, which assigns these fields; the root field is set here, just
        // before its own tag is cleared.
        this.mTvGrade.setTag(null);
        this.mTvKfTime.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.txtCf.setTag(null);
        this.txtCstime.setTag(null);
        this.txtOpenStatus.setTag(null);
        setRootTag(root);
        // Requests the first pass so the texts are written even if no record is ever set; without
        // a record each view gets null.
        invalidateAll();
    }
    // 实现绑定接口
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted; other ids return false, and a value of another
        // type fails the cast.
        if (3 == variableId) {
            setRentalHouseDetail((RentalHouseDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    // 有脏数据
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    // 刷新数据
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the word, so a pending 0x1 is absorbed; either bit causes the same full
            // write.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // 替换字段
    @Override
    public void setRentalHouseDetail(@Nullable RentalHouseDetailResponse Data) {
        // The record is stored before bit 0x1 is raised under the lock, so the pass triggered by
        // that bit sees this record.
        this.mRentalHouseDetail = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 3, then schedules executeBindings instead of running
        // it inline.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    // 属性更改监听
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers no observable fields, so this callback has nothing to react to.
        return false;
    }

    // 实现数据绑定
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the word together means a set call made during the writes below
            // raises a new bit and gets its own pass.
            mDirtyFlags = 0;
        }
        // 绑定字段
        com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse rentalHouseDetail = this.mRentalHouseDetail;
        // 字段引用
        java.lang.String rentalHouseDetailLevel = null;
        java.lang.String cfTimeTextAndroidStringStrJavaLangStringCfTimeTextAndroidStringStrJavaLangObjectRentalHouseDetailExceptedTime = null;
        java.lang.String openStatusTextAndroidStringStrJavaLangStringOpenStatusTextAndroidStringStrJavaLangObjectRentalHouseDetailSaleStatus = null;
        java.lang.String kfTimeTextAndroidStringStrJavaLangStringKfTimeTextAndroidStringStrJavaLangObjectRentalHouseDetailSeeHouseTime = null;
        java.lang.String rentalHouseDetailComeFrom = null;

        // Example: a set call on a bound row leaves 0x1, and 0x1 & 0x3 is 1, so the record is
        // read. With the word at 0, both blocks are skipped and the views keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null record leaves all five values null, and each text view is then given null.
            if (rentalHouseDetail != null) {
                // 读取字段
                rentalHouseDetailLevel = rentalHouseDetail.getLevel();
                cfTimeTextAndroidStringStrJavaLangStringCfTimeTextAndroidStringStrJavaLangObjectRentalHouseDetailExceptedTime = rentalHouseDetail.getExceptedTime();
                // These two values come from saleStatus() and seeHouseTime() rather than getters,
                // and they are passed to the views unchanged.
                openStatusTextAndroidStringStrJavaLangStringOpenStatusTextAndroidStringStrJavaLangObjectRentalHouseDetailSaleStatus = rentalHouseDetail.saleStatus();
                kfTimeTextAndroidStringStrJavaLangStringKfTimeTextAndroidStringStrJavaLangObjectRentalHouseDetailSeeHouseTime = rentalHouseDetail.seeHouseTime();
                rentalHouseDetailComeFrom = rentalHouseDetail.getComeFrom();
            }
        }
        // 绑定数据
        if ((dirtyFlags & 0x3L) != 0) {
            // 设置文本
            TextViewBindingAdapter.setText(this.mTvGrade, rentalHouseDetailLevel);
            TextViewBindingAdapter.setText(this.mTvKfTime, kfTimeTextAndroidStringStrJavaLangStringKfTimeTextAndroidStringStrJavaLangObjectRentalHouseDetailSeeHouseTime);
            TextViewBindingAdapter.setText(this.txtCf, rentalHouseDetailComeFrom);
            TextViewBindingAdapter.setText(this.txtCstime, cfTimeTextAndroidStringStrJavaLangStringCfTimeTextAndroidStringStrJavaLangObjectRentalHouseDetailExceptedTime);
            TextViewBindingAdapter.setText(this.txtOpenStatus, openStatusTextAndroidStringStrJavaLangStringOpenStatusTextAndroidStringStrJavaLangObjectRentalHouseDetailSaleStatus);
        }
    }
}
