/*
 * Declares the view references for the fee_bill layout and the static entry points that build or
 * attach a binding for it. Each inflate and bind overload that takes no component fills in the
 * default component from DataBindingUtil and forwards to a deprecated variant. That variant asks
 * ViewDataBinding to inflate or bind R.layout.fee_bill and casts the result to this type. A
 * concrete subclass finds the views and passes them to the protected constructor, which stores
 * each one in a final field that is never reassigned.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.R;

public abstract class FeeBillBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final CheckBox checkBoxDiscount;

    @androidx.annotation.NonNull
    public final View divideLine1;

    @androidx.annotation.NonNull
    public final View divideLine2;

    @androidx.annotation.NonNull
    public final View divideLine3;

    /**
     * A Guideline is an invisible anchor that other views are constrained to; it draws nothing,
     * but moving it shifts every view positioned against it.
     */
    @androidx.annotation.NonNull
    public final Guideline guideline;

    @androidx.annotation.NonNull
    public final TextView idTitle;

    /**
     * A ConstraintLayout Group has no area of its own; setting its visibility applies that
     * visibility to every view it references, so one call on this field hides or shows the whole
     * set.
     */
    @androidx.annotation.NonNull
    public final Group orderDiscountLayout;

    @androidx.annotation.NonNull
    public final TextView label1;

    @androidx.annotation.NonNull
    public final TextView label2;

    @androidx.annotation.NonNull
    public final TextView label3;

    @androidx.annotation.NonNull
    public final TextView label4;

    @androidx.annotation.NonNull
    public final TextView tvBillAmount;

    @androidx.annotation.NonNull
    public final TextView tvBillDiscountAmount;

    @androidx.annotation.NonNull
    public final TextView tvChargeAmount;

    @androidx.annotation.NonNull
    public final TextView tvOrderDiscountAmount;


    /**
     * Arguments are positional and must arrive in exactly this order. label1 to label4 and the
     * four tv fields are all TextView, so swapping two of them still compiles and silently wires
     * the wrong view to a field. For example, the subclass passes bindings[3], the view with id
     * mTv1, as label11, which ends up in label1.
     */
    protected FeeBillBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,CheckBox checkBoxDiscount1
        ,View divideLine11
        ,View divideLine21
        ,View divideLine31
        ,Guideline guideline1
        ,TextView idTitle1
        ,Group orderDiscountLayout1
        ,TextView label11
        ,TextView label21
        ,TextView label31
        ,TextView label41
        ,TextView tvBillAmount1
        ,TextView tvBillDiscountAmount1
        ,TextView tvChargeAmount1
        ,TextView tvOrderDiscountAmount1
    ) {
        // The superclass keeps the component and root; the last argument is the number of
        // observable fields to track, which the subclass passes as zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxDiscount = checkBoxDiscount1;
        this.divideLine1 = divideLine11;
        this.divideLine2 = divideLine21;
        this.divideLine3 = divideLine31;
        this.guideline = guideline1;
        this.idTitle = idTitle1;
        this.orderDiscountLayout = orderDiscountLayout1;
        this.label1 = label11;
        this.label2 = label21;
        this.label3 = label31;
        this.label4 = label41;
        this.tvBillAmount = tvBillAmount1;
        this.tvBillDiscountAmount = tvBillDiscountAmount1;
        this.tvChargeAmount = tvChargeAmount1;
        this.tvOrderDiscountAmount = tvOrderDiscountAmount1;
    }
    @androidx.annotation.NonNull
    public static FeeBillBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used to resolve the inflated root's layout params even when attachToParent
        // is false.
        return inflateWithComponentAndAttachToParent(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FeeBillBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the returned root to a
        // container itself.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FeeBillBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null parent, the root's layout params are not resolved against any container at
        // inflation time.
        return (FeeBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fee_bill, null, false, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FeeBillBinding inflateWithComponentAndAttachToParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return (FeeBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fee_bill, viewGroup, attachToParent, component);
    }

    @Deprecated
    public static FeeBillBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id tells the library which binding to build for view; the cast assumes the
        // object it returns is a FeeBillBinding.
        return (FeeBillBinding) ViewDataBinding.bind(component, view, R.layout.fee_bill);
    }

    public static FeeBillBinding bind(@androidx.annotation.NonNull View view) {
        // Use this when no custom component is needed; the default comes from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
