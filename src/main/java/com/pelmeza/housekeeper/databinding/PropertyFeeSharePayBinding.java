/*
 * Holds the views of the activity_property_fee_share_pay_yx layout as typed, non-null fields.
 * These are image views (back, top tip, QR code), two CommLeftAndRightTextLayout rows, a tip text,
 * a dotLineView, constraint layouts for the pay info and share areas, and linear layouts for house
 * info, operators, sharing and download. The class is abstract: a subclass finds the views and
 * hands them to the protected constructor. The static bind and inflate methods ask the data
 * binding library for the binding registered for this layout id. Overloads without a component
 * supply the default one and forward to the deprecated overloads.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.guanjia.R;

public abstract class PropertyFeeSharePayBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView backView;

    @androidx.annotation.NonNull
    public final View dotLineView;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout houseNameLayout;

    @androidx.annotation.NonNull
    public final LinearLayout houseInfoLayout;

    @androidx.annotation.NonNull
    public final ConstraintLayout payInfoLayout;

    @androidx.annotation.NonNull
    public final TextView payTipText;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout payTargetUserLayout;

    @androidx.annotation.NonNull
    public final ImageView qrCodeView;

    @androidx.annotation.NonNull
    public final ConstraintLayout shareViewLayout;

    @androidx.annotation.NonNull
    public final ImageView topTipView;

    @androidx.annotation.NonNull
    public final LinearLayout operatorLayout;

    @androidx.annotation.NonNull
    public final LinearLayout shareWeChatLayout;

    @androidx.annotation.NonNull
    public final LinearLayout downloadLayout;

    /**
     * Parameters arrive in a different order from the field declarations, and each is stored under
     * a renamed field; for example, mClPayInfo becomes payInfoLayout and mLLDownload becomes
     * downloadLayout. A subclass must pass its views in exactly this parameter order, or views
     * land in the wrong fields.
     */
    protected PropertyFeeSharePayBinding(Object bindingComponent, View view, int localFieldCount, ImageView back, ConstraintLayout mClPayInfo, ConstraintLayout mClShareView, CommLeftAndRightTextLayout mClrtHouseName, CommLeftAndRightTextLayout mClrtPayTargetUser, View mDotLineView, TextView mIdPayTip, ImageView mIvQrCode, ImageView mIvTopTip, LinearLayout mLLDownload, LinearLayout mLLHouseInfo, LinearLayout mLLOperatorLayout, LinearLayout mLLShareWeChat) {
        super(bindingComponent, view, localFieldCount);
        this.backView = back;
        this.payInfoLayout = mClPayInfo;
        this.shareViewLayout = mClShareView;
        this.houseNameLayout = mClrtHouseName;
        this.payTargetUserLayout = mClrtPayTargetUser;
        this.dotLineView = mDotLineView;
        this.payTipText = mIdPayTip;
        this.qrCodeView = mIvQrCode;
        this.topTipView = mIvTopTip;
        this.downloadLayout = mLLDownload;
        this.houseInfoLayout = mLLHouseInfo;
        this.operatorLayout = mLLOperatorLayout;
        this.shareWeChatLayout = mLLShareWeChat;
    }

    public static PropertyFeeSharePayBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PropertyFeeSharePayBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must be the root of this layout, and the cast relies on the library returning
        // the binding class registered for it.
        return (PropertyFeeSharePayBinding) ViewDataBinding.bind(component, view, R.layout.activity_property_fee_share_pay_yx);
    }

    @androidx.annotation.NonNull
    public static PropertyFeeSharePayBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PropertyFeeSharePayBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        // No parent and attachToRoot false, so the root comes back detached and the caller must
        // add it to a hierarchy.
        return (PropertyFeeSharePayBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_property_fee_share_pay_yx, null, false, component);
    }

    @androidx.annotation.NonNull
    public static PropertyFeeSharePayBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PropertyFeeSharePayBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true the library adds the root to viewGroup. Otherwise viewGroup
        // only supplies layout parameters.
        return (PropertyFeeSharePayBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_property_fee_share_pay_yx, viewGroup, attachToRoot, component);
    }
}
