/*
 * Holds the views of the item_car_port_pay_record layout as public final fields, so callers can
 * fill a parking-space payment record without looking views up. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, using DataBindingUtil's default component
 * unless one is passed in. bind wraps a view that is already inflated. A concrete subclass
 * supplies the views through the protected constructor.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.guanjia.R;

public abstract class CarPortPayRecordBinding extends ViewDataBinding {
    /**
     * These seven label/value rows hold the record's dates, months, amounts and remark. Each one
     * is assigned once in the constructor.
     */
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout endDateRow;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout feeMonthRow;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout monthRow;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout realAmountRow;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout remarkRow;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout startDateRow;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout totalAmountRow;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final TextView dateTimeText;
    @androidx.annotation.NonNull
    public final TextView payNumText;

    /**
     * The views arrive by position, so a subclass must pass them in exactly this order. Swapping
     * two arguments of the same type still compiles but puts the wrong row behind a field.
     */
    protected CarPortPayRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, CommLeftAndRightTextLayout mClrtEndDate, CommLeftAndRightTextLayout mClrtFeeMonth, CommLeftAndRightTextLayout mClrtMonth, CommLeftAndRightTextLayout mClrtRealAmount, CommLeftAndRightTextLayout mClrtRemark, CommLeftAndRightTextLayout mClrtStartDate, CommLeftAndRightTextLayout mClrtTotalAmount, View mDivide1, TextView mTvDateTime, TextView mTvPayNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endDateRow = mClrtEndDate;
        this.feeMonthRow = mClrtFeeMonth;
        this.monthRow = mClrtMonth;
        this.realAmountRow = mClrtRealAmount;
        this.remarkRow = mClrtRemark;
        this.startDateRow = mClrtStartDate;
        this.totalAmountRow = mClrtTotalAmount;
        this.divider = mDivide1;
        this.dateTimeText = mTvDateTime;
        this.payNumText = mTvPayNum;
    }

    @androidx.annotation.NonNull
    public static CarPortPayRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent. The overload it calls passes a null root and false, so the
        // returned root is neither attached nor given a parent's layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CarPortPayRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CarPortPayRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast holds only while item_car_port_pay_record maps to this binding class. If the
        // layout maps to another binding, this line throws ClassCastException.
        return (CarPortPayRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_car_port_pay_record, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CarPortPayRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (CarPortPayRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_car_port_pay_record, null, false, component);
    }

    public static CarPortPayRecordBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view already inflated from item_car_port_pay_record, using the default
        // component. A view from any other layout fails the cast in the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarPortPayRecordBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (CarPortPayRecordBinding) ViewDataBinding.bind(component, view, R.layout.item_car_port_pay_record);
    }
}
