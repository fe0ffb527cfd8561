/*
 * Gives typed access to the views of the feeCalledDetail layout and offers static factories that
 * inflate that layout or wrap an existing view of it. Each overload without a component fetches
 * DataBindingUtil's default component and passes it to the overload that takes one. That overload
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.feeCalledDetail. The
 * concrete binding built for the layout hands its views to the protected constructor, which stores
 * each in a final public field, so a field never points to another view during the binding's
 * lifetime.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.fee_called.R;

public abstract class FeeCalledDetailBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView ivBack;

    @androidx.annotation.NonNull
    public final ConstraintLayout payInfoLayout;

    @androidx.annotation.NonNull
    public final ConstraintLayout shareViewLayout;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout houseNameLayout;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout payTargetUserLayout;

    @androidx.annotation.NonNull
    public final View dotLineView;

    @androidx.annotation.NonNull
    public final AppCompatImageView idAlipay;

    @androidx.annotation.NonNull
    public final TextView idPayTip;

    @androidx.annotation.NonNull
    public final TextView idPriceUnit;

    @androidx.annotation.NonNull
    public final AppCompatImageView idWx;

    @androidx.annotation.NonNull
    public final ImageView ivQrCode;

    @androidx.annotation.NonNull
    public final ImageView ivTopTip;

    @androidx.annotation.NonNull
    public final LinearLayout llDownload;

    @androidx.annotation.NonNull
    public final LinearLayout llHouseInfo;

    @androidx.annotation.NonNull
    public final LinearLayout llOperatorLayout;

    @androidx.annotation.NonNull
    public final LinearLayout llPayIcon;

    @androidx.annotation.NonNull
    public final LinearLayout llShareWeChat;

    @androidx.annotation.NonNull
    public final RecyclerView rvFeeItems;

    @androidx.annotation.NonNull
    public final TextView tvTotalPrice;

    /**
     * Arguments fill the fields one-to-one in declaration order, and _localFieldCount goes to
     * ViewDataBinding as the number of local fields a subclass may observe. Several arguments
     * share a type: two ConstraintLayouts, two CommLeftAndRightTextLayouts, two
     * AppCompatImageViews, three ImageViews, five LinearLayouts and three TextViews. Passing any
     * of these in the wrong order still compiles but wires the wrong view to a field.
     */
    protected FeeCalledDetailBinding(
            Object _bindingComponent, View _root, int _localFieldCount , ImageView back
            , ConstraintLayout mClPayInfo
            , ConstraintLayout mClShareView
            , CommLeftAndRightTextLayout mClrtHouseName
            , CommLeftAndRightTextLayout mClrtPayTargetUser
            , View mDotLineView
            , AppCompatImageView mIdAlipay
            , TextView mIdPayTip
            , TextView mIdPriceUnit
            , AppCompatImageView mIdWx
            , ImageView mIvQrCode
            , ImageView mIvTopTip
            , LinearLayout mLLDownload
            , LinearLayout mLLHouseInfo
            , LinearLayout mLLOperatorLayout
            , LinearLayout mLLPayIcon
            , LinearLayout mLLShareWeChat
            , RecyclerView mRvFeeItems
            , TextView mTvTotalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = back;

        this.payInfoLayout = mClPayInfo;

        this.shareViewLayout = mClShareView;

        this.houseNameLayout = mClrtHouseName;

        this.payTargetUserLayout = mClrtPayTargetUser;

        this.dotLineView = mDotLineView;

        this.idAlipay = mIdAlipay;

        this.idPayTip = mIdPayTip;

        this.idPriceUnit = mIdPriceUnit;

        this.idWx = mIdWx;

        this.ivQrCode = mIvQrCode;

        this.ivTopTip = mIvTopTip;

        this.llDownload = mLLDownload;

        this.llHouseInfo = mLLHouseInfo;

        this.llOperatorLayout = mLLOperatorLayout;

        this.llPayIcon = mLLPayIcon;

        this.llShareWeChat = mLLShareWeChat;

        this.rvFeeItems = mRvFeeItems;

        this.tvTotalPrice = mTvTotalPrice;

    }

    @androidx.annotation.NonNull
    public static FeeCalledDetailBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater
    ) {
        // Delegates to the component overload below, which inflates with a null parent and
        // attachToRoot false. The returned root is therefore detached and has no layout params
        // taken from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FeeCalledDetailBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot
    ) {
        // When root is given it supplies layout params for the inflated root, and attachToRoot
        // true also adds the inflated view to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FeeCalledDetailBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot
            , @androidx.annotation.Nullable Object component
    ) {
        // The layout id alone decides what is inflated. The generic result of inflateInternal is
        // inferred as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.feeCalledDetail, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FeeCalledDetailBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater
            , @androidx.annotation.Nullable Object component
    ) {
        // Same path as the overload above, with no parent and no attach.
        return ViewDataBinding.inflateInternal(inflater, R.layout.feeCalledDetail, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static FeeCalledDetailBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeeCalledDetailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast relies on the library resolving R.layout.feeCalledDetail to a subclass of this
        // type.
        return (FeeCalledDetailBinding) ViewDataBinding.bind(component, view, R.layout.feeCalledDetail);
    }
}
