/*
 * Declares the view handles of the inspection task detail screen and its single layout variable,
 * itemBean, a detail bean whose strings end up as row texts. Callers get an instance through the
 * static inflate or bind factories, which all end in ViewDataBinding with
 * R.layout.engineering_inspection_task_detail. They then hand it a bean through setItemBean.
 * InspectionTaskDetailBindingImpl2 fills the constructor from its bindings array and writes six of
 * the bean's strings into SettingRelativeLayout rows when bindings execute.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.engineering.R;
import com.taltatix.engineering.entity.response.InspectionTaskRecordDetailBean;

/**
 * Abstract binding for the engineering_inspection_task_detail layout. A concrete subclass maps the
 * views, passes them in and implements setItemBean. Every view field is final and is set only once,
 * in the constructor.
 */
public abstract class InspectionTaskDetailBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final View line;

    @androidx.annotation.NonNull
    public final TextView inspectionPersonLabel;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout communityNameLayout;

    /**
     * Five of the eleven SettingRelativeLayout rows get no value from itemBean in
     * InspectionTaskDetailBindingImpl2: defect level, equipment name, equipment status, man hours
     * and warning type. Callers must fill those rows themselves.
     */
    @androidx.annotation.NonNull
    public final SettingRelativeLayout defectLevelLayout;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout equipNameLayout;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout equipStatusLayout;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout manHourLayout;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout planEndTimeLayout;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout planNameLayout;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout projectNameLayout;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout taskStartTimeLayout;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout taskStatusLayout;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout warningTypeLayout;

    /**
     * Unlike the six rows filled in executeBindings, this text view is not bound from itemBean, so
     * its text stays whatever callers set.
     */
    @androidx.annotation.NonNull
    public final TextView tvInspectionPerson;

    /**
     * In InspectionTaskDetailBindingImpl2 this field receives the view whose id is
     * verticalGuideLine1.
     */
    @androidx.annotation.NonNull
    public final Guideline verticalGuideLine;

    /**
     * Holds the last bean given to setItemBean and starts as null. The subclass reads it only when
     * it rebinds, so assigning the field directly raises no dirty flag and schedules no rebind.
     */
    @androidx.databinding.Bindable
    protected InspectionTaskRecordDetailBean itemBean;

    /**
     * Argument order alone decides which view lands in which field. The subclass passes bindings
     * array slots in exactly this order, so reordering the parameters here must be mirrored there.
     */
    protected InspectionTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View line, TextView inspectionPersonLabel, SettingRelativeLayout communityNameLayout, SettingRelativeLayout defectLevelLayout, SettingRelativeLayout equipNameLayout, SettingRelativeLayout equipStatusLayout, SettingRelativeLayout manHourLayout, SettingRelativeLayout planEndTimeLayout, SettingRelativeLayout planNameLayout, SettingRelativeLayout projectNameLayout, SettingRelativeLayout taskStartTimeLayout, SettingRelativeLayout taskStatusLayout, SettingRelativeLayout warningTypeLayout, TextView tvInspectionPerson, Guideline verticalGuideLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.inspectionPersonLabel = inspectionPersonLabel;
        this.communityNameLayout = communityNameLayout;
        this.defectLevelLayout = defectLevelLayout;
        this.equipNameLayout = equipNameLayout;
        this.equipStatusLayout = equipStatusLayout;
        this.manHourLayout = manHourLayout;
        this.planEndTimeLayout = planEndTimeLayout;
        this.planNameLayout = planNameLayout;
        this.projectNameLayout = projectNameLayout;
        this.taskStartTimeLayout = taskStartTimeLayout;
        this.taskStatusLayout = taskStatusLayout;
        this.warningTypeLayout = warningTypeLayout;
        this.tvInspectionPerson = tvInspectionPerson;
        this.verticalGuideLine = verticalGuideLine;
    }

    /**
     * Implementations store the bean and schedule a rebind. Null is accepted; in
     * InspectionTaskDetailBindingImpl2 it makes all six bound rows receive null text.
     */
    public abstract void setItemBean(@androidx.annotation.Nullable InspectionTaskRecordDetailBean itemBean);

    @androidx.annotation.Nullable
    public InspectionTaskRecordDetailBean getItemBean() {
        // Returns null until setItemBean has been called.
        return itemBean;
    }

    @androidx.annotation.NonNull
    public static InspectionTaskDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with a null parent and attachToRoot
        // false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static InspectionTaskDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static InspectionTaskDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (InspectionTaskDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.engineering_inspection_task_detail, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static InspectionTaskDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (InspectionTaskDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.engineering_inspection_task_detail, null, false, component);
    }

    public static InspectionTaskDetailBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InspectionTaskDetailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Expects a view inflated from engineering_inspection_task_detail; that layout id is
        // passed along for the lookup.
        return (InspectionTaskDetailBinding)ViewDataBinding.bind(component, view, R.layout.engineering_inspection_task_detail);
    }
}
