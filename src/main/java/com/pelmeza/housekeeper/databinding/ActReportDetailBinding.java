/*
 * Gives typed access to the views of the act_report_detail layout and to one bindable
 * RepairReportViewModel variable, repair. Callers get an instance through the static bind or
 * inflate overloads. Each overload ends in ViewDataBinding's bind or inflateInternal with that
 * layout id, using DataBindingUtil's default binding component unless one is passed. The class is
 * abstract, so a subclass supplies setRepair and the binding logic. This class only stores the
 * views given to its constructor and returns the stored model from getRepair.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.ToolbarBinding;
import com.pelmeza.housekeeper.main.service.repair.RepairReportViewModel;

public abstract class ActReportDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView copyTv;

    @NonNull
    public final TextView idTv1;

    @NonNull
    public final TextView idTv2;

    @NonNull
    public final TextView idTv3;

    @NonNull
    public final TextView idTv4;

    @NonNull
    public final TextView idTv5;

    @NonNull
    public final TextView idTv6;

    /**
     * Barriers draw nothing; they only supply an edge, taken from the furthest of their referenced
     * views, for other views to constrain against.
     */
    @NonNull
    public final Barrier idBarrier;

    @NonNull
    public final Barrier idBarrierLine;

    @NonNull
    public final Barrier idBarrierLine2;

    @NonNull
    public final View idLine;

    @NonNull
    public final View idLine1;

    @NonNull
    public final View idLine2;

    @NonNull
    public final View idLine3;

    @NonNull
    public final View idLine4;

    @NonNull
    public final View idLine5;

    @NonNull
    public final View idLine6;

    @NonNull
    public final TextView idNoTv;

    /**
     * Setting a ConstraintLayout Group's visibility applies it to every view the group references,
     * so those views show or hide together.
     */
    @NonNull
    public final Group imgGroup;

    @NonNull
    public final RecyclerView imgList;

    /**
     * Binding of an included layout; that layout's views are reached through this object, not
     * through fields of this class.
     */
    @NonNull
    public final ToolbarBinding includeTitleBar;

    @NonNull
    public final AppCompatImageView phoneIv;

    @NonNull
    public final TextView profileTv;

    @NonNull
    public final Group profileGroup;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView reportContentTv;

    @NonNull
    public final TextView reportIdTv;

    @NonNull
    public final TextView reportTimeTv;

    @NonNull
    public final TextView reporterTv;

    @NonNull
    public final TextView typeTv;

    /**
     * Protected so the subclass's setRepair can assign it; null until that happens.
     */
    @Bindable
    protected RepairReportViewModel repair;

    /**
     * Each view argument goes into its matching final field by position. Many arguments share the
     * TextView or View type, so swapping two of them still compiles but binds the wrong view.
     * _localFieldCount is passed to ViewDataBinding, which uses it to size its table of observed
     * local fields.
     */
    protected ActReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView copy, TextView id1, TextView id2, TextView id3, TextView id4,
            TextView id5, TextView id6, Barrier idBarrier, Barrier idBarrierLine,
            Barrier idBarrierLine2, View idLine, View idLine1, View idLine2, View idLine3,
            View idLine4, View idLine5, View idLine6, TextView idNo, Group imgGroup,
            RecyclerView imgList, ToolbarBinding mIncludeTitleBar, AppCompatImageView phoneIv,
            TextView profile, Group profileGroup, RecyclerView recyclerview,
            TextView reportContent, TextView reportId, TextView reportTime,
            TextView reporter, TextView typeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyTv = copy;
        this.idTv1 = id1;
        this.idTv2 = id2;
        this.idTv3 = id3;
        this.idTv4 = id4;
        this.idTv5 = id5;
        this.idTv6 = id6;
        this.idBarrier = idBarrier;
        this.idBarrierLine = idBarrierLine;
        this.idBarrierLine2 = idBarrierLine2;
        this.idLine = idLine;
        this.idLine1 = idLine1;
        this.idLine2 = idLine2;
        this.idLine3 = idLine3;
        this.idLine4 = idLine4;
        this.idLine5 = idLine5;
        this.idLine6 = idLine6;
        this.idNoTv = idNo;
        this.imgGroup = imgGroup;
        this.imgList = imgList;
        this.includeTitleBar = mIncludeTitleBar;
        this.phoneIv = phoneIv;
        this.profileTv = profile;
        this.profileGroup = profileGroup;
        this.recyclerview = recyclerview;
        this.reportContentTv = reportContent;
        this.reportIdTv = reportId;
        this.reportTimeTv = reportTime;
        this.reporterTv = reporter;
        this.typeTv = typeTv;
    }

    /**
     * Abstract: the subclass decides how the model is stored and when the views refresh, and
     * getRepair returns whatever the subclass assigned.
     */
    public abstract void setRepair(@Nullable RepairReportViewModel repair);

    @Nullable
    public RepairReportViewModel getRepair() {
        return repair;
    }

    public static ActReportDetailBinding bind(@NonNull View view) {
        // Uses the component DataBindingUtil holds as its default, which is null if none was ever
        // set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding over a view tree that is already inflated. The cast holds only if the
        // binding found for act_report_detail is a subclass of this type; otherwise it throws
        // ClassCastException.
        return (ActReportDetailBinding)bind(component, view, R.layout.act_report_detail);
    }

    @NonNull
    public static ActReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout parameters for the inflated view, and attachToRoot
        // decides whether the view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActReportDetailBinding)inflateInternal(inflater, R.layout.act_report_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater ignores the layout_ attributes on the layout's root
        // view, so the caller must supply layout parameters when it adds the view.
        return (ActReportDetailBinding)inflateInternal(inflater, R.layout.act_report_detail, null, false, component);
    }
}
