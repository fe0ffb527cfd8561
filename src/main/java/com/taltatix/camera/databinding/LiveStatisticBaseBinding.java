/*
 * Abstract binding for the camera_activity_live_statistic layout that holds fifteen views as
 * public final fields. These are a CommTitleLayout, a ConstraintLayout Group, an ImageView, two
 * LinearLayouts, a RecyclerView and ten TextViews. The constructor only stores what a subclass
 * passes, and LiveStatisticBinding supplies them from its mapped array. The static bind and
 * inflate methods all route through ViewDataBinding with the one layout id, using the default
 * component unless one is given.
 */
package com.taltatix.camera.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.camera.CameraResources;

public abstract class LiveStatisticBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CommTitleLayout commTitleLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupDate;
    @NonNull
    public final TextView idTotal;
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final LinearLayout llChooseEquipment;
    @NonNull
    public final LinearLayout llDateType;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvCustom;
    @NonNull
    public final TextView tvDateDuration;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvEquipmentName;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final TextView tvTotalTimeUnit;
    @NonNull
    public final TextView tvWeek;

    /**
     * Parameters run in alphabetical order of field name, which is the order a subclass must
     * follow. Most are TextViews, so a swapped argument still compiles but stores the wrong view
     * in the field.
     */
    protected LiveStatisticBaseBinding(Object __bindingComponent, View __root, int __localeFieldCount
        , CommTitleLayout commTitleLayout
        , androidx.constraintlayout.widget.Group groupDate
        , TextView idTotal
        , ImageView ivDel
        , LinearLayout llChooseEquipment
        , LinearLayout llDateType
        , RecyclerView recyclerView
        , TextView tvCustom
        , TextView tvDateDuration
        , TextView tvDay
        , TextView tvEquipmentName
        , TextView tvMonth
        , TextView tvTotalTime
        , TextView tvTotalTimeUnit
        , TextView tvWeek
        ) {
        // __localeFieldCount is the number of observable fields the subclass tracks;
        // LiveStatisticBinding passes 0.
        super(__bindingComponent, __root, __localeFieldCount);
        this.commTitleLayout = commTitleLayout;
        this.groupDate = groupDate;
        this.idTotal = idTotal;
        this.ivDel = ivDel;
        this.llChooseEquipment = llChooseEquipment;
        this.llDateType = llDateType;
        this.recyclerView = recyclerView;
        this.tvCustom = tvCustom;
        this.tvDateDuration = tvDateDuration;
        this.tvDay = tvDay;
        this.tvEquipmentName = tvEquipmentName;
        this.tvMonth = tvMonth;
        this.tvTotalTime = tvTotalTime;
        this.tvTotalTimeUnit = tvTotalTimeUnit;
        this.tvWeek = tvWeek;
    }

    public static LiveStatisticBaseBinding bind( @NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveStatisticBaseBinding bindWithComponent( @NonNull View view, @Nullable Object component) {
        // Returns whatever binding the mapper creates for this layout id, cast to this type.
        return (LiveStatisticBaseBinding)ViewDataBinding.bind(component, view, CameraResources.LayoutIds.camera_activity_live_statistic);
    }

    @NonNull
    public static LiveStatisticBaseBinding inflate( @NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveStatisticBaseBinding inflateWithRoot( @NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot adds the inflated view to root only
        // when root is non-null.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveStatisticBaseBinding inflateWithRootAndComponent( @NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot,  @Nullable Object component) {
        return (LiveStatisticBaseBinding)ViewDataBinding.inflateInternal(inflater, CameraResources.LayoutIds.camera_activity_live_statistic, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LiveStatisticBaseBinding inflateWithComponent( @NonNull LayoutInflater inflater,  @Nullable Object component) {
        // A null parent and false mean the root is inflated detached.
        return (LiveStatisticBaseBinding)ViewDataBinding.inflateInternal(inflater, CameraResources.LayoutIds.camera_activity_live_statistic, null, false, component);
    }



}
