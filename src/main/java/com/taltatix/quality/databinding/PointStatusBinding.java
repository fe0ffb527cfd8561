/*
 * Exposes typed, final references to the views of the point_status layout: two image views, a
 * status LinearLayout, five text views and a divider view. A concrete subclass passes the views in
 * through the protected constructor, which only stores them. The inflateView overloads create the
 * layout and its binding, and the bindView overloads wrap a tree that is already inflated. The
 * shorter overloads add DataBindingUtil's default component and forward to the longer ones, so all
 * creation goes through inflateInternal or bind with Layout2.point_status.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.quality.AppResources.Layout2;

/**
 * Abstract: callers receive whatever ViewDataBinding returns for point_status, cast to this type.
 */
public abstract class PointStatusBinding extends ViewDataBinding {

    @NonNull
    public final ImageView mIvAuditRejectReason;

    @NonNull
    public final ImageView locationFlag;

    @NonNull
    public final LinearLayout mLLStatus;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView mTvApplyCancel;

    @NonNull
    public final TextView mTvApplyForbidden;

    @NonNull
    public final TextView pointNameText;

    @NonNull
    public final TextView pointStatusText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final View lineView;

    /**
     * Views are stored in argument order. auditRejectReasonIcon, applyCancelText and
     * applyForbiddenText become mIvAuditRejectReason, mTvApplyCancel and mTvApplyForbidden.
     * pointNameText, pointStatusText and statusText are adjacent TextViews, so swapping them
     * compiles but binds the wrong views.
     */
    protected PointStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView auditRejectReasonIcon, ImageView locationFlag, LinearLayout mLLStatus, TextView addressText, TextView applyCancelText, TextView applyForbiddenText, TextView pointNameText, TextView pointStatusText, TextView statusText, View lineView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.mIvAuditRejectReason = auditRejectReasonIcon;
        this.locationFlag = locationFlag;
        this.mLLStatus = mLLStatus;
        this.addressText = addressText;
        this.mTvApplyCancel = applyCancelText;
        this.mTvApplyForbidden = applyForbiddenText;
        this.pointNameText = pointNameText;
        this.pointStatusText = pointStatusText;
        this.statusText = statusText;
        this.lineView = lineView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters are not
     * resolved against a container.
     */
    @NonNull
    public static PointStatusBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PointStatusBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component
    ) {
        // The cast succeeds only if the binding for Layout2.point_status is of this type. The
        // component may be null.
        return (PointStatusBinding) ViewDataBinding.inflateInternal(inflater, Layout2.point_status,
                null, false, component);
    }

    /**
     * With attachToRoot true the view is added to root. With false, root only provides layout
     * parameters.
     */
    @NonNull
    public static PointStatusBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PointStatusBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component
    ) {
        return (PointStatusBinding) ViewDataBinding.inflateInternal(inflater, Layout2.point_status, root, attachToRoot, component);
    }

    public static PointStatusBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PointStatusBinding bindView(@NonNull View view, @Nullable Object component
    ) {
        // The view must come from Layout2.point_status, since the result is cast to this type.
        return (PointStatusBinding) ViewDataBinding.bind(component, view, Layout2.point_status);
    }
}
