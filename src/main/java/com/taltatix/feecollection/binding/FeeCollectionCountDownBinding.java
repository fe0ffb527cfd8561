/*
 * Holds typed references to the views of the fee_collection_count_down layout and offers static
 * entry points that either bind an existing view or inflate the layout. Each entry point casts the
 * ViewDataBinding base's result to this type. The short bind and inflate forms forward to their
 * component-taking variants with DataBindingUtil.getDefaultComponent(). All view fields are final
 * and set once in the constructor, so a subclass must supply every view at construction.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.KQCountDownTimerWidget;
import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.feecollection.R2;

public abstract class FeeCollectionCountDownBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clCountDownInfo;

    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final TextView tvAuditStatus;

    @NonNull
    public final TextView tvIdTimeTip;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final KQCountDownTimerWidget kqCountDownTimer;

    @NonNull
    public final LinearLayout llDisableLayout;

    @NonNull
    public final SettingRelativeLayout srlUserPhone;

    @NonNull
    public final SettingRelativeLayout srlDesc;

    @NonNull
    public final SettingRelativeLayout srlReserveTime;

    @NonNull
    public final SettingRelativeLayout srlReserveType;

    @NonNull
    public final SettingRelativeLayout srlUserName;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDisableTime;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTask;

    @NonNull
    public final TextView tvTaskName;

    /**
     * Arguments are positional, so a subclass must pass views in exactly this order. Some
     * parameter names differ from the fields they fill: mIdAuditStatus goes to tvAuditStatus,
     * mKQCountDownTimerWidget to kqCountDownTimer, and mRrlUserPhone to srlUserPhone.
     */
    protected FeeCollectionCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mClCountDownInfo, Guideline mGuideLine, TextView mIdAuditStatus, TextView mIdTimeTip, ImageView mIvEdit, KQCountDownTimerWidget mKQCountDownTimerWidget, LinearLayout mLLDisableLayout, SettingRelativeLayout mRrlUserPhone, SettingRelativeLayout mSrlDesc, SettingRelativeLayout mSrlReserveTime, SettingRelativeLayout mSrlReserveType, SettingRelativeLayout mSrlUserName, TextView mTvCancel, TextView mTvDisableTime, TextView mTvStatus, TextView mTvTask, TextView mTvTaskName) {
        // The base class receives the root and the observed field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCountDownInfo = mClCountDownInfo;
        this.guideLine = mGuideLine;
        this.tvAuditStatus = mIdAuditStatus;
        this.tvIdTimeTip = mIdTimeTip;
        this.ivEdit = mIvEdit;
        this.kqCountDownTimer = mKQCountDownTimerWidget;
        this.llDisableLayout = mLLDisableLayout;
        this.srlUserPhone = mRrlUserPhone;
        this.srlDesc = mSrlDesc;
        this.srlReserveTime = mSrlReserveTime;
        this.srlReserveType = mSrlReserveType;
        this.srlUserName = mSrlUserName;
        this.tvCancel = mTvCancel;
        this.tvDisableTime = mTvDisableTime;
        this.tvStatus = mTvStatus;
        this.tvTask = mTvTask;
        this.tvTaskName = mTvTaskName;
    }

    public static FeeCollectionCountDownBinding bind(@NonNull View view) {
        // Binds with the default component. The view must be the root of an inflated
        // fee_collection_count_down layout.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeeCollectionCountDownBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding produced for fee_collection_count_down being a subclass
        // of this abstract type.
        return (FeeCollectionCountDownBinding) ViewDataBinding.bind(component, view, R2.LayoutIds.fee_collection_count_down);
    }

    @NonNull
    public static FeeCollectionCountDownBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component. The caller must add the returned
        // root to a container.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeeCollectionCountDownBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. Otherwise root, if non-null,
        // only supplies layout parameters, as in LayoutInflater.
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeeCollectionCountDownBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in inflateWithComponent, and both name the same layout
        // id, so each returns the same binding type.
        return (FeeCollectionCountDownBinding) inflateInternal(inflater, R2.LayoutIds.fee_collection_count_down, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FeeCollectionCountDownBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the inflated root has no parent and gets no layout parameters
        // from one.
        return (FeeCollectionCountDownBinding) inflateInternal(inflater, R2.LayoutIds.fee_collection_count_down, null, false, component);
    }
}
