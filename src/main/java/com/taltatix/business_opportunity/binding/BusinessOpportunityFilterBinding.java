/*
 * Declares the typed view fields of the business_opportunity_filter layout and the static entry
 * points that inflate or bind that layout. Every inflate and bind overload without a component
 * argument fetches DataBindingUtil's default component and delegates to a deprecated overload.
 * Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id
 * and cast the result. A subclass finds the views in the inflated tree and passes them up through
 * the protected constructor, which stores each one in a public final field. Callers then read
 * fields such as etAreaMin or tagFeeType directly instead of looking views up by id.
 */
package com.taltatix.business_opportunity.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.TextViewIconRotationWidget;
import com.taltatix.business_opportunity.R2;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Abstract. Instances come from a subclass that calls the protected constructor with views it has
 * already located in the tree.
 */
public abstract class BusinessOpportunityFilterBinding extends ViewDataBinding {

    /**
     * Like every field below, this is assigned once in the constructor and marked NonNull, so the
     * subclass must pass a view for each parameter.
     */
    @androidx.annotation.NonNull
    public final TextView confirmTv;

    @androidx.annotation.NonNull
    public final AppCompatEditText etAreaMax;

    @androidx.annotation.NonNull
    public final AppCompatEditText etAreaMin;

    @androidx.annotation.NonNull
    public final TextView idAreaUnit1;

    @androidx.annotation.NonNull
    public final TextView idAreaUnit2;

    @androidx.annotation.NonNull
    public final ConstraintLayout llArea;

    @androidx.annotation.NonNull
    public final LinearLayout llFollowUpDate;

    @androidx.annotation.NonNull
    public final View line1;

    @androidx.annotation.NonNull
    public final View line2;

    @androidx.annotation.NonNull
    public final TagFlowLayout tagBusinessLevel;

    @androidx.annotation.NonNull
    public final TagFlowLayout tagBusinessStatus;

    @androidx.annotation.NonNull
    public final TagFlowLayout tagFeeType;

    @androidx.annotation.NonNull
    public final TextViewIconRotationWidget tvBusinessArea;

    @androidx.annotation.NonNull
    public final TextViewIconRotationWidget tvBusinessFollowUpDate;

    @androidx.annotation.NonNull
    public final TextViewIconRotationWidget tvBusinessLevel;

    @androidx.annotation.NonNull
    public final TextViewIconRotationWidget tvBusinessStatus;

    /**
     * tvEndDate and tvStartDate are declared as AppCompatTextView, while the other labels are
     * TextView or TextViewIconRotationWidget. The declared type decides which methods callers can
     * use without a cast.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView tvEndDate;

    @androidx.annotation.NonNull
    public final TextViewIconRotationWidget tvFeeType;

    @androidx.annotation.NonNull
    public final TextViewIconRotationWidget tvFirstBusinessType;

    @androidx.annotation.NonNull
    public final TextView tvFirstBusinessTypeValue;

    @androidx.annotation.NonNull
    public final TextViewIconRotationWidget tvSecondBusinessType;

    @androidx.annotation.NonNull
    public final TextView tvSecondBusinessTypeValue;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvStartDate;

    @androidx.annotation.NonNull
    public final TextView tvReset;

    /**
     * Parameters carry an m prefix that the fields drop, and resetTv is stored as tvReset, so
     * searching for one name will not find the other. Several parameters share a type, so passing
     * them in the wrong order still compiles.
     */
    protected BusinessOpportunityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmTv,
            AppCompatEditText mEtAreaMax, AppCompatEditText mEtAreaMin, TextView mIdAreaUnit1,
            TextView mIdAreaUnit2, ConstraintLayout mLLArea, LinearLayout mLLFollowUpDate, View mLine1,
            View mLine2, TagFlowLayout mTagBusinessLevel, TagFlowLayout mTagBusinessStatus,
            TagFlowLayout mTagFeeType, TextViewIconRotationWidget mTvBusinessArea,
            TextViewIconRotationWidget mTvBusinessFollowUpDate,
            TextViewIconRotationWidget mTvBusinessLevel, TextViewIconRotationWidget mTvBusinessStatus,
            AppCompatTextView mTvEndDate, TextViewIconRotationWidget mTvFeeType,
            TextViewIconRotationWidget mTvFirstBusinessType, TextView mTvFirstBusinessTypeValue,
            TextViewIconRotationWidget mTvSecondBusinessType, TextView mTvSecondBusinessTypeValue,
            AppCompatTextView mTvStartDate, TextView resetTv) {
        // _localFieldCount is forwarded unchanged and sets how many observable fields
        // ViewDataBinding tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmTv = confirmTv;
        this.etAreaMax = mEtAreaMax;
        this.etAreaMin = mEtAreaMin;
        this.idAreaUnit1 = mIdAreaUnit1;
        this.idAreaUnit2 = mIdAreaUnit2;
        this.llArea = mLLArea;
        this.llFollowUpDate = mLLFollowUpDate;
        this.line1 = mLine1;
        this.line2 = mLine2;
        this.tagBusinessLevel = mTagBusinessLevel;
        this.tagBusinessStatus = mTagBusinessStatus;
        this.tagFeeType = mTagFeeType;
        this.tvBusinessArea = mTvBusinessArea;
        this.tvBusinessFollowUpDate = mTvBusinessFollowUpDate;
        this.tvBusinessLevel = mTvBusinessLevel;
        this.tvBusinessStatus = mTvBusinessStatus;
        this.tvEndDate = mTvEndDate;
        this.tvFeeType = mTvFeeType;
        this.tvFirstBusinessType = mTvFirstBusinessType;
        this.tvFirstBusinessTypeValue = mTvFirstBusinessTypeValue;
        this.tvSecondBusinessType = mTvSecondBusinessType;
        this.tvSecondBusinessTypeValue = mTvSecondBusinessTypeValue;
        this.tvStartDate = mTvStartDate;
        this.tvReset = resetTv;
    }

    /**
     * root supplies layout params for the inflated root. With attachToRoot true, the tree is also
     * added to root.
     */
    @androidx.annotation.NonNull
    public static BusinessOpportunityFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static BusinessOpportunityFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static BusinessOpportunityFilterBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads above that take no component delegate here with the default component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static BusinessOpportunityFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // The cast expects inflateInternal to return a binding of this type for this layout id.
        // Any other type fails with ClassCastException.
        return (BusinessOpportunityFilterBinding) ViewDataBinding.inflateInternal(inflater, R2.Layout2.business_opportunity_filter, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BusinessOpportunityFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot set to false.
        return (BusinessOpportunityFilterBinding) ViewDataBinding.inflateInternal(inflater, R2.Layout2.business_opportunity_filter, null, false, component);
    }

    @Deprecated
    public static BusinessOpportunityFilterBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // component comes first in ViewDataBinding.bind, unlike in this method's own signature.
        return (BusinessOpportunityFilterBinding) ViewDataBinding.bind(component, view, R2.Layout2.business_opportunity_filter);
    }
}
