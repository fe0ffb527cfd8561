/*
 * Binds the views of the fee_share_dialog layout: a close icon, a QR code image, two constraint
 * containers, and text views for the house name, user name, tip title and tip content, plus two
 * named for download and share. The inflate and bind factories pass this layout resource to the
 * data binding library, which builds the concrete subclass. That subclass gives the ten views to
 * the protected constructor, and they stay fixed in public final fields.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FeeShareDialogBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clFeeInfo;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvHouseName;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvTipContent;

    @NonNull
    public final TextView tvTipTitle;

    @NonNull
    public final TextView tvUserName;

    /**
     * Ten view arguments follow the base three. Six of them are TextViews, so only this parameter
     * order keeps, for example, the user name view out of the house name field.
     */
    protected FeeShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout mClBottom, ConstraintLayout mClFeeInfo, AppCompatImageView mIvClose,
            ImageView mIvQrCode, TextView mTvDownload, TextView mTvHouseName, TextView mTvShare,
            TextView mTvTipContent, TextView mTvTipTitle, TextView mTvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = mClBottom;
        this.clFeeInfo = mClFeeInfo;
        this.ivClose = mIvClose;
        this.ivQrCode = mIvQrCode;
        this.tvDownload = mTvDownload;
        this.tvHouseName = mTvHouseName;
        this.tvShare = mTvShare;
        this.tvTipContent = mTvTipContent;
        this.tvTipTitle = mTvTipTitle;
        this.tvUserName = mTvUserName;
    }

    @NonNull
    public static FeeShareDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeeShareDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument reaches the library unchanged; with attachToRoot false, root only
        // lends layout parameters.
        return (FeeShareDialogBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.fee_share_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FeeShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the dialog content is inflated detached and the caller must place
        // it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeeShareDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FeeShareDialogBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.fee_share_dialog, null, false, component);
    }

    public static FeeShareDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeeShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library returns for this view, which must have been inflated
        // from fee_share_dialog.
        return (FeeShareDialogBinding)ViewDataBinding.bind(component, view, com.taltatix.fee_called.ResourceIds.LayoutIds.fee_share_dialog);
    }
}
