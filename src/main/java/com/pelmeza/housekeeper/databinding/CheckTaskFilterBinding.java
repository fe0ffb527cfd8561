/*
 * Abstract data-binding class for the dialog_check_task_filter dialog layout, plus a bindable
 * CheckPlanViewModel. It holds final references to the dialog's rows for check type, project, line
 * and creation time, their label and value texts, the date type, start and end date texts, two
 * arrow icons, a divider, and the reset and confirm texts. The constructor only copies the views
 * passed by a concrete subclass. setViewModel is abstract, so that subclass decides how the model
 * is stored and the bindings refreshed. The static bind and inflate overloads route through
 * ViewDataBinding with the dialog layout id, using DataBindingUtil's default component when none
 * is given.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.main.service.check.CheckPlanViewModel;

/**
 * 巡检筛选弹窗
 */
public abstract class CheckTaskFilterBinding extends ViewDataBinding {
    /**
     * The view fields below are all non-null final references, assigned once in the constructor
     * from the views the concrete subclass found in the dialog layout.
     */
    @NonNull
    public final TextView confirmText;

    @NonNull
    public final ConstraintLayout checkCreateTimeLayout;
    @NonNull
    public final ConstraintLayout checkLineLayout;
    @NonNull
    public final ConstraintLayout checkProjectLayout;
    @NonNull
    public final ConstraintLayout checkTypeLayout;

    @NonNull
    public final TextView checkLineLabel;
    @NonNull
    public final TextView checkProjectLabel;
    @NonNull
    public final TextView checkTypeLabel;
    @NonNull
    public final TextView createTimeLabel;
    @NonNull
    public final TextView dateLabel;
    @NonNull
    public final View divideLine;

    @NonNull
    public final AppCompatImageView arrowIconFour;
    @NonNull
    public final AppCompatImageView arrowIconFive;

    @NonNull
    public final TextView checkLineValue;
    @NonNull
    public final TextView checkProjectValue;
    @NonNull
    public final TextView checkTypeValue;
    @NonNull
    public final TextView chooseDateTypeText;
    @NonNull
    public final TextView endDateText;
    @NonNull
    public final TextView startDateText;
    @NonNull
    public final TextView resetText;

    /**
     * Bindable property holding the dialog's view model; it is protected so the subclass's
     * setViewModel implementation can store it.
     */
    @Bindable
    protected CheckPlanViewModel viewModel;

    /**
     * Each parameter is copied into the field of matching role, for example mIdCheckLine into
     * checkLineLabel and mTvCheckLine into checkLineValue. Argument order must match exactly,
     * because many neighbouring parameters share the TextView type and a swap would still compile.
     */
    protected CheckTaskFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView confirmTv, ConstraintLayout mClCheckCreateTime, ConstraintLayout mClCheckLine, ConstraintLayout mClCheckProject,
                                     ConstraintLayout mClCheckType, TextView mIdCheckLine, TextView mIdCheckProject,
                                     TextView mIdCheckType, TextView mIdCreateTime, TextView mIdDate, View mIdDivideLine1, AppCompatImageView mIvArrow4,
                                     AppCompatImageView mIvArrow5, TextView mTvCheckLine, TextView mTvCheckProject, TextView mTvCheckType,
                                     TextView mTvChooseDateType, TextView mTvEndDate, TextView mTvStartDate, TextView resetTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmText = confirmTv;
        this.checkCreateTimeLayout = mClCheckCreateTime;
        this.checkLineLayout = mClCheckLine;
        this.checkProjectLayout = mClCheckProject;
        this.checkTypeLayout = mClCheckType;
        this.checkLineLabel = mIdCheckLine;
        this.checkProjectLabel = mIdCheckProject;
        this.checkTypeLabel = mIdCheckType;
        this.createTimeLabel = mIdCreateTime;
        this.dateLabel = mIdDate;
        this.divideLine = mIdDivideLine1;
        this.arrowIconFour = mIvArrow4;
        this.arrowIconFive = mIvArrow5;
        this.checkLineValue = mTvCheckLine;
        this.checkProjectValue = mTvCheckProject;
        this.checkTypeValue = mTvCheckType;
        this.chooseDateTypeText = mTvChooseDateType;
        this.endDateText = mTvEndDate;
        this.startDateText = mTvStartDate;
        this.resetText = resetTv;
    }

    // getter for variable
    @Nullable
    public CheckPlanViewModel getViewModel() {
        // Returns null until setViewModel has been called with a model.
        return viewModel;
    }

    // setter for variable
    public abstract void setViewModel(@Nullable CheckPlanViewModel viewModel);


    public static CheckTaskFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckTaskFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for dialog_check_task_filter through the data-binding library;
        // callers normally use the one-argument bind, which passes the default component.
        return (CheckTaskFilterBinding) ViewDataBinding.bind(component, view, R.layout.dialog_check_task_filter);
    }

    @NonNull
    public static CheckTaskFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckTaskFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Fills in the default component; when attachToRoot is true the inflated dialog content is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckTaskFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_check_task_filter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CheckTaskFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place getRoot()
        // itself, for example as a dialog's content view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_check_task_filter, null, false, component);
    }

}
