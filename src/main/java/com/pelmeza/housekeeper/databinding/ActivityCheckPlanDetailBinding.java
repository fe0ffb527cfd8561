/*
 * Gives typed handles on the check plan detail views and carries one bindable CheckPlanResponse.
 * Callers inflate or bind through the static factories, which all resolve
 * activity_check_plan_detail through the data binding library, and then pass a plan to
 * setCheckPlan, whose concrete implementation decides how the views reflect it. The two-argument
 * inflate and one-argument bind forms differ from the deprecated ones only in supplying the
 * default binding component.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.CheckPlanResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCheckPlanDetailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRectifyProgress;

    @NonNull
    public final CommTitleLayout commTitleLayout;

    @NonNull
    public final FrameLayout flPlanInfo;

    @NonNull
    public final TextView idHasGenTaskCount;

    @NonNull
    public final ImageView ivRightIcon;

    @NonNull
    public final SmartRefreshLayout topRefreshLayout;

    @NonNull
    public final TextView tvHasGenTaskCount;

    @NonNull
    public final TextView tvRectifyProgress;

    /**
     * The annotation registers this as an observable property of the binding; it is protected so
     * the concrete setter can write it directly.
     */
    @Bindable
    protected CheckPlanResponse checkPlan;

    /**
     * Views are assigned one to one in parameter order; several share a type, so swapping two
     * TextView arguments would still compile but point fields at the wrong views.
     */
    protected ActivityCheckPlanDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clRectifyProgress, CommTitleLayout commTitleLayout,
        FrameLayout flPlanInfo, TextView idHasGenTaskCount, ImageView ivRightIcon,
        SmartRefreshLayout topRefreshLayout, TextView tvHasGenTaskCount,
        TextView tvRectifyProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRectifyProgress = clRectifyProgress;
        this.commTitleLayout = commTitleLayout;
        this.flPlanInfo = flPlanInfo;
        this.idHasGenTaskCount = idHasGenTaskCount;
        this.ivRightIcon = ivRightIcon;
        this.topRefreshLayout = topRefreshLayout;
        this.tvHasGenTaskCount = tvHasGenTaskCount;
        this.tvRectifyProgress = tvRectifyProgress;
    }

    /**
     * Returns the value last stored, which is null before any setCheckPlan call or after null was
     * passed.
     */
    @Nullable
    public CheckPlanResponse getCheckPlan() {
        return checkPlan;
    }

    /**
     * Abstract, so only a concrete subclass stores the plan that getCheckPlan returns; null is an
     * accepted argument.
     */
    public abstract void setCheckPlan(@Nullable CheckPlanResponse checkPlan);

    @NonNull
    public static ActivityCheckPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the registered default component, null if the app never set one, to the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCheckPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCheckPlanDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCheckPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so this factory cannot produce a binding for any other view
        // tree.
        return ViewDataBinding.<ActivityCheckPlanDetailBinding>inflateInternal(inflater, R.layout.activity_check_plan_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCheckPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityCheckPlanDetailBinding>inflateInternal(inflater, R.layout.activity_check_plan_detail, null, false, component);
    }

    @Deprecated
    public static ActivityCheckPlanDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id passed selects the binding that is created, and the cast assumes it is
        // this one, so the view must come from activity_check_plan_detail.
        return (ActivityCheckPlanDetailBinding)bind(component, view, R.layout.activity_check_plan_detail);
    }
}
