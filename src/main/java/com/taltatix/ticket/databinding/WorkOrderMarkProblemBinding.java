/*
 * Declares the view fields for layout_work_order_mark_problem and the static factories that
 * produce them. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and each bind overload ends in ViewDataBinding.bind. The result is cast to this abstract type,
 * so the instance is some concrete subclass that finds the views and passes them to the protected
 * constructor. After construction every field is final and set, so callers read views directly
 * instead of looking them up.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.baseui.widget.WorkOrderEditItemWidget;
import com.taltatix.ticket.R;

public abstract class WorkOrderMarkProblemBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group. Changing its visibility changes the visibility of the views it
     * references, so a whole section can be shown or hidden in one call.
     */
    @androidx.annotation.NonNull
    public final Group groupMarkProblem;
    @androidx.annotation.NonNull
    public final Group groupPic;
    @androidx.annotation.NonNull
    public final View idDivideLine;
    @androidx.annotation.NonNull
    public final View idDivideLine1;
    @androidx.annotation.NonNull
    public final View idDivideLine10;
    @androidx.annotation.NonNull
    public final View idDivideLine11;
    @androidx.annotation.NonNull
    public final View idDivideLine31;
    @androidx.annotation.NonNull
    public final View idDivideLine4;
    @androidx.annotation.NonNull
    public final View idDivideLine5;
    @androidx.annotation.NonNull
    public final TextView idEquipmentInfo;
    @androidx.annotation.NonNull
    public final TextView idMarkProblem;
    @androidx.annotation.NonNull
    public final TextView idOrderCode;
    @androidx.annotation.NonNull
    public final TextView idOriDoneTime;
    @androidx.annotation.NonNull
    public final TextView idPic;
    @androidx.annotation.NonNull
    public final TextView idReportAddress;
    @androidx.annotation.NonNull
    public final TextView idReportContent;
    @androidx.annotation.NonNull
    public final TextView idReportPerson;
    @androidx.annotation.NonNull
    public final ImageView ivScanEquip;
    /**
     * Needs a LayoutManager and an adapter from the caller before it shows items; nothing in this
     * class sets either.
     */
    @androidx.annotation.NonNull
    public final RecyclerView rvPic;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlGoMarkEquipProblem;
    @androidx.annotation.NonNull
    public final TextView tvCopy;
    @androidx.annotation.NonNull
    public final TextView tvEquipmentName;
    @androidx.annotation.NonNull
    public final TextView tvMarkProblemEquipName;
    @androidx.annotation.NonNull
    public final TextView tvOrderCode;
    @androidx.annotation.NonNull
    public final TextView tvOriDoneTime;
    @androidx.annotation.NonNull
    public final TextView tvReportAddress;
    @androidx.annotation.NonNull
    public final TextView tvReportContent;
    @androidx.annotation.NonNull
    public final TextView tvReportPersonBindHouse;
    @androidx.annotation.NonNull
    public final TextView tvReportPersonEdit;
    @androidx.annotation.NonNull
    public final TextView tvReportUser;
    @androidx.annotation.NonNull
    public final TextView tvReportUserTel;
    @androidx.annotation.NonNull
    public final ConstraintLayout widgetEquipmentName;
    /**
     * Three fields share the WorkOrderEditItemWidget type, so swapping their constructor arguments
     * compiles without error; only argument position tells them apart.
     */
    @androidx.annotation.NonNull
    public final WorkOrderEditItemWidget widgetOrderType;
    @androidx.annotation.NonNull
    public final WorkOrderEditItemWidget widgetProfessionLine;
    @androidx.annotation.NonNull
    public final WorkOrderEditItemWidget widgetProfessionSubject;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlCommunity;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlProject;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlProjectFullName;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlReportSubject;
    /**
     * Guidelines take no space on screen; other views in the ConstraintLayout position themselves
     * against them.
     */
    @androidx.annotation.NonNull
    public final Guideline verticalGuideLine1;
    @androidx.annotation.NonNull
    public final Guideline verticalGuideLine2;

    /**
     * Parameters arrive in the same order as the field assignments below. Many are TextView or
     * View, so a caller that shifts a position binds a view to the wrong field with no error.
     * _localFieldCount goes straight to ViewDataBinding for its observed-field tracking.
     */
    protected WorkOrderMarkProblemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Group mGroupMarkProblem
            , Group mGroupPic
            , View mIdDivideLine
            , View mIdDivideLine1
            , View mIdDivideLine10
            , View mIdDivideLine11
            , View mIdDivideLine31
            , View mIdDivideLine4
            , View mIdDivideLine5
            , TextView mIdEquipmentInfo
            , TextView mIdMarkProblem
            , TextView mIdOrderCode
            , TextView mIdOriDoneTime
            , TextView mIdPic
            , TextView mIdReportAddress
            , TextView mIdReportContent
            , TextView mIdReportPerson
            , ImageView mIvScanEquip
            , RecyclerView mRvPic
            , SettingRelativeLayout mSrlGoMarkEquipProblem
            , TextView mTvCopy
            , TextView mTvEquipmentName
            , TextView mTvMarkProblemEquipName
            , TextView mTvOrderCode
            , TextView mTvOriDoneTime
            , TextView mTvReportAddress
            , TextView mTvReportContent
            , TextView mTvReportPersonBindHouse
            , TextView mTvReportPersonEdit
            , TextView mTvReportUser
            , TextView mTvReportUserTel
            , ConstraintLayout mWidgetEquipmentName
            , WorkOrderEditItemWidget mWidgetOrderType
            , WorkOrderEditItemWidget mWidgetProfessionLine
            , WorkOrderEditItemWidget mWidgetProfessionSubject
            , SettingRelativeLayout srlCommunity
            , SettingRelativeLayout srlProject
            , SettingRelativeLayout srlProjectFullName
            , SettingRelativeLayout srlReportSubject
            , Guideline verticalGuideLine1
            , Guideline verticalGuideLine2) {
        // Java requires the super call to come before the field assignments.
        super(_bindingComponent, _root, _localFieldCount);
        this.groupMarkProblem = mGroupMarkProblem;
        this.groupPic = mGroupPic;
        this.idDivideLine = mIdDivideLine;
        this.idDivideLine1 = mIdDivideLine1;
        this.idDivideLine10 = mIdDivideLine10;
        this.idDivideLine11 = mIdDivideLine11;
        this.idDivideLine31 = mIdDivideLine31;
        this.idDivideLine4 = mIdDivideLine4;
        this.idDivideLine5 = mIdDivideLine5;
        this.idEquipmentInfo = mIdEquipmentInfo;
        this.idMarkProblem = mIdMarkProblem;
        this.idOrderCode = mIdOrderCode;
        this.idOriDoneTime = mIdOriDoneTime;
        this.idPic = mIdPic;
        this.idReportAddress = mIdReportAddress;
        this.idReportContent = mIdReportContent;
        this.idReportPerson = mIdReportPerson;
        this.ivScanEquip = mIvScanEquip;
        this.rvPic = mRvPic;
        this.srlGoMarkEquipProblem = mSrlGoMarkEquipProblem;
        this.tvCopy = mTvCopy;
        this.tvEquipmentName = mTvEquipmentName;
        this.tvMarkProblemEquipName = mTvMarkProblemEquipName;
        this.tvOrderCode = mTvOrderCode;
        this.tvOriDoneTime = mTvOriDoneTime;
        this.tvReportAddress = mTvReportAddress;
        this.tvReportContent = mTvReportContent;
        this.tvReportPersonBindHouse = mTvReportPersonBindHouse;
        this.tvReportPersonEdit = mTvReportPersonEdit;
        this.tvReportUser = mTvReportUser;
        this.tvReportUserTel = mTvReportUserTel;
        this.widgetEquipmentName = mWidgetEquipmentName;
        this.widgetOrderType = mWidgetOrderType;
        this.widgetProfessionLine = mWidgetProfessionLine;
        this.widgetProfessionSubject = mWidgetProfessionSubject;
        // These four parameters lack the m prefix the others use and share their field's name, so
        // this. is needed to assign the field rather than the parameter to itself.
        this.srlCommunity = srlCommunity;
        this.srlProject = srlProject;
        this.srlProjectFullName = srlProjectFullName;
        this.srlReportSubject = srlReportSubject;
        this.verticalGuideLine1 = verticalGuideLine1;
        this.verticalGuideLine2 = verticalGuideLine2;
    }

    /**
     * Produces a view tree not attached to any parent, using the default component; the overload
     * it calls passes a null parent and false.
     */
    @androidx.annotation.NonNull
    public static WorkOrderMarkProblemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null root and attachToRoot false, root only supplies layout parameters and the
     * caller adds the view later. With attachToRoot true, the inflated view is added to root at
     * once.
     */
    @androidx.annotation.NonNull
    public static WorkOrderMarkProblemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
            , @androidx.annotation.Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed to inflateInternal unchanged along with the layout id. The returned
     * ViewDataBinding is cast to this class, so a mismatched layout id would surface as
     * ClassCastException.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static WorkOrderMarkProblemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
            , @androidx.annotation.Nullable ViewGroup root
            , boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (WorkOrderMarkProblemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_work_order_mark_problem, root, attachToRoot, component);
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static WorkOrderMarkProblemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable  Object component) {
        return (WorkOrderMarkProblemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_work_order_mark_problem, null, false, component);
    }

    /**
     * Wraps a view that is already inflated. The view must be the root of
     * layout_work_order_mark_problem, since the call names that layout id and casts the result.
     */
    public static WorkOrderMarkProblemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkOrderMarkProblemBinding bind(@androidx.annotation.NonNull View view
            , @androidx.annotation.Nullable  Object component) {
        return (WorkOrderMarkProblemBinding)ViewDataBinding.bind(component, view, R.layout.layout_work_order_mark_problem);
    }
}
