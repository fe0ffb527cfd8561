/*
 * Gives typed access to the views of the dialog_check_plan_filter layout and carries one bindable
 * property, checkFilter, of type CheckPlanViewModel. The layout has four constraint rows, each
 * paired with label and value text views, start and end date text views, a date-type chooser, a
 * divider, an arrow image and reset and confirm text views. The static inflate and bind factories
 * create the binding from that layout resource or attach it to an existing view. The overloads
 * without a component argument delegate to the @Deprecated ones using DataBindingUtil's default
 * component. The subclass implements setCheckFilter, and getCheckFilter reads back the protected
 * field.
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
 * Abstract: the concrete binding must implement setCheckFilter, while view lookup and construction
 * go through the static factories below.
 */
public abstract class CheckPlanFilterBinding extends ViewDataBinding {

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final ConstraintLayout clCheckCreateTime;

    @NonNull
    public final ConstraintLayout clCheckLine;

    @NonNull
    public final ConstraintLayout clCheckProject;

    @NonNull
    public final ConstraintLayout clCheckType;

    @NonNull
    public final TextView idCheckLine;

    @NonNull
    public final TextView idCheckProject;

    @NonNull
    public final TextView idCheckType;

    @NonNull
    public final TextView idCreateTime;

    @NonNull
    public final TextView idDate;

    @NonNull
    public final View idDivideLine1;

    @NonNull
    public final AppCompatImageView ivArrow5;

    @NonNull
    public final TextView tvCheckLine;

    @NonNull
    public final TextView tvCheckProject;

    @NonNull
    public final TextView tvCheckType;

    @NonNull
    public final TextView tvChooseDateType;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvStartDate;

    @NonNull
    public final TextView resetTv;

    @Bindable
    protected CheckPlanViewModel checkFilter;

    protected CheckPlanFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView confirmTv, ConstraintLayout mClCheckCreateTime, ConstraintLayout mClCheckLine,
            ConstraintLayout mClCheckProject, ConstraintLayout mClCheckType, TextView mIdCheckLine,
            TextView mIdCheckProject, TextView mIdCheckType, TextView mIdCreateTime,
            TextView mIdDate, View mIdDivideLine1, AppCompatImageView mIvArrow5,
            TextView mTvCheckLine, TextView mTvCheckProject, TextView mTvCheckType,
            TextView mTvChooseDateType, TextView mTvEndDate, TextView mTvStartDate,
            TextView resetTv) {
        // The argument order is the contract with the subclass that calls this constructor; each
        // view argument is stored unchanged in the field with the matching name.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmTv = confirmTv;
        this.clCheckCreateTime = mClCheckCreateTime;
        this.clCheckLine = mClCheckLine;
        this.clCheckProject = mClCheckProject;
        this.clCheckType = mClCheckType;
        this.idCheckLine = mIdCheckLine;
        this.idCheckProject = mIdCheckProject;
        this.idCheckType = mIdCheckType;
        this.idCreateTime = mIdCreateTime;
        this.idDate = mIdDate;
        this.idDivideLine1 = mIdDivideLine1;
        this.ivArrow5 = mIvArrow5;
        this.tvCheckLine = mTvCheckLine;
        this.tvCheckProject = mTvCheckProject;
        this.tvCheckType = mTvCheckType;
        this.tvChooseDateType = mTvChooseDateType;
        this.tvEndDate = mTvEndDate;
        this.tvStartDate = mTvStartDate;
        this.resetTv = resetTv;
    }

    @NonNull
    public static CheckPlanFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckPlanFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckPlanFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters; with true, the inflated
        // dialog content is added to root.
        return (CheckPlanFilterBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.dialog_check_plan_filter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CheckPlanFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation: the caller must add the root view to a container itself.
        return (CheckPlanFilterBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.dialog_check_plan_filter, null, false, component);
    }

    public static CheckPlanFilterBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from dialog_check_plan_filter, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckPlanFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from dialog_check_plan_filter.
        return (CheckPlanFilterBinding) ViewDataBinding
                .bind(component, view, R.layout.dialog_check_plan_filter);
    }

    /**
     * Returns whatever was last stored in checkFilter, or null if nothing has been stored.
     */
    @Nullable
    public CheckPlanViewModel getCheckFilter() {
        return checkFilter;
    }

    /**
     * Abstract: the concrete binding decides how the new view model is stored and when the
     * layout's expressions are re-evaluated; null is accepted.
     */
    public abstract void setCheckFilter(@Nullable CheckPlanViewModel checkFilter1);
}
