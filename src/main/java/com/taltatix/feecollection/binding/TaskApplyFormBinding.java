/*
 * Gives typed access to the views of the task_apply_form layout: eight SettingRelativeLayout rows,
 * a Guideline, a container FrameLayout, a LinearLayout and two status TextViews. A concrete
 * subclass passes the views to the protected constructor, which stores each one in a public final
 * field. The static bind and inflate overloads add DataBindingUtil's default component when none
 * is given, call ViewDataBinding's bind or inflateInternal with R.layout.task_apply_form, and cast
 * the result to this type.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.feecollection.R;

/**
 * The class is abstract and its fields are final, so each instance keeps one fixed set of views.
 * The class sets no row values or status text, so callers fill in the form.
 */
public abstract class TaskApplyFormBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final FrameLayout flChooseDoc;
    /**
     * The Guideline is exposed like any other view, so a caller can move it at runtime. Nothing
     * here changes it.
     */
    @androidx.annotation.NonNull
    public final Guideline guideLine;
    @androidx.annotation.NonNull
    public final TextView idAuditStatus;
    @androidx.annotation.NonNull
    public final LinearLayout llTaskDetail;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlApplyReason;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlApplyTime;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlApplyUserName;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlApplyUserPhone;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlDetailReason;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlPartAName;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlTaskLevel;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlTaskName;
    @androidx.annotation.NonNull
    public final TextView tvStatus;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. The eight SettingRelativeLayout
     * arguments all share one type and are stored by position, so a subclass that reorders them
     * would compile but bind the wrong rows, for example the task-name row into srlTaskLevel.
     */
    protected TaskApplyFormBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FrameLayout mFlChooseDoc,
            Guideline mGuideLine,
            TextView mIdAuditStatus,
            LinearLayout mLLTaskDetail,
            SettingRelativeLayout mSrlApplyReason,
            SettingRelativeLayout mSrlApplyTime,
            SettingRelativeLayout mSrlApplyUserName,
            SettingRelativeLayout mSrlApplyUserPhone,
            SettingRelativeLayout mSrlDetailReason,
            SettingRelativeLayout mSrlPartAName,
            SettingRelativeLayout mSrlTaskLevel,
            SettingRelativeLayout mSrlTaskName,
            TextView mTvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flChooseDoc = mFlChooseDoc;
        this.guideLine = mGuideLine;
        this.idAuditStatus = mIdAuditStatus;
        this.llTaskDetail = mLLTaskDetail;
        this.srlApplyReason = mSrlApplyReason;
        this.srlApplyTime = mSrlApplyTime;
        this.srlApplyUserName = mSrlApplyUserName;
        this.srlApplyUserPhone = mSrlApplyUserPhone;
        this.srlDetailReason = mSrlDetailReason;
        this.srlPartAName = mSrlPartAName;
        this.srlTaskLevel = mSrlTaskLevel;
        this.srlTaskName = mSrlTaskName;
        this.tvStatus = mTvStatus;
    }

    /**
     * Fills in DataBindingUtil's default component, which is null if none was set, and defers to
     * the two-argument bind.
     */
    public static TaskApplyFormBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated. Use DataBindingUtil class in Data Binding library component.
     */
    @Deprecated
    public static TaskApplyFormBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind builds the binding for a view already inflated from this layout.
        // The cast succeeds only for a view from R.layout.task_apply_form.
        return (TaskApplyFormBinding)bind(component, view, R.layout.task_apply_form);
    }

    @androidx.annotation.NonNull
    public static TaskApplyFormBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching by way of the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TaskApplyFormBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot) {
        // root may be null. When attachToRoot is true and root is given, the view is added to
        // root. Otherwise root only shapes the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated. Use DataBindingUtil class in Data Binding library component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static TaskApplyFormBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // This and the method below are the only places that name the layout id for inflation.
        // Every other overload reaches one of them.
        return (TaskApplyFormBinding)inflateInternal(inflater, R.layout.task_apply_form,
            root, attachToRoot, component);
    }

    /**
     * This method is deprecated. Use DataBindingUtil class in Data Binding library component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static TaskApplyFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // The returned root is unattached and gets no layout parameters from a parent. A caller
        // that places it in a container must add it there itself.
        return (TaskApplyFormBinding)inflateInternal(inflater, R.layout.task_apply_form,
            null, false, component);
    }
}
