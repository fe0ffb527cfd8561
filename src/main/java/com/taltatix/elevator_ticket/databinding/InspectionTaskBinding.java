/*
 * Exposes the views of the fragment_inspection_task layout as final public fields, plus the
 * binding of an included question layout, and provides static factories that inflate or bind that
 * layout. Each overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id, passing DataBindingUtil's default component when none is given, and casts the
 * result. A concrete subclass maps the inflated views into the constructor.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.elevator_ticket.R;

public abstract class InspectionTaskBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final CommTitleLayout commTitle;

    @androidx.annotation.NonNull
    public final LinearLayout markProblemLayout;

    /**
     * Not a view but the binding of an included layout; InspectionTaskDetailBinding registers it
     * as a contained binding and forwards the lifecycle owner, invalidation and execution to it.
     */
    @androidx.annotation.NonNull
    public final WorkOrderQuestionBinding layoutQuestionType;

    @androidx.annotation.NonNull
    public final RecyclerView rvCheckRecord;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlEquipLocation;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlEquipName;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlOrderDealPerson;

    @androidx.annotation.NonNull
    public final TextView tvSubmit;

    /**
     * Parameter names differ from the field names (mCommTitleLayout to commTitle,
     * mLLMarkProblemLayout to markProblemLayout), and this order is the order a subclass must pass
     * views in.
     */
    protected InspectionTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
                        , CommTitleLayout  mCommTitleLayout
                        , LinearLayout mLLMarkProblemLayout
                        , WorkOrderQuestionBinding mLayoutQuestionType
                        , RecyclerView mRvCheckRecord
                        , SettingRelativeLayout mSrlEquipLocation
                        , SettingRelativeLayout mSrlEquipName
                        , SettingRelativeLayout mSrlOrderDealPerson
                        ,  TextView  mTvSubmit ) {
        // Java requires this call first; _localFieldCount sizes ViewDataBinding's table of
        // observed fields, and InspectionTaskDetailBinding passes 1 for the included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.commTitle = mCommTitleLayout;
        this.markProblemLayout = mLLMarkProblemLayout;
        this.layoutQuestionType = mLayoutQuestionType;
        this.rvCheckRecord = mRvCheckRecord;
        this.srlEquipLocation = mSrlEquipLocation;
        this.srlEquipName = mSrlEquipName;
        this.srlOrderDealPerson = mSrlOrderDealPerson;
        this.tvSubmit = mTvSubmit;
    }

    @androidx.annotation.NonNull
    public static InspectionTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static InspectionTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless the app set
        // one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static InspectionTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is false the caller adds the returned root view to a parent; root then
        // only supplies layout parameters.
        return (InspectionTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inspection_task, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static InspectionTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No root and no attach: the inflated view is detached and its layout_ attributes wait
        // until it is added to a container.
        return (InspectionTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inspection_task, null, false, component);
    }

    public static InspectionTaskBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InspectionTaskBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view is expected to be the root of fragment_inspection_task; the cast assumes the
        // binding returned for it is this type.
        return (InspectionTaskBinding)ViewDataBinding.bind(component, view, R.layout.fragment_inspection_task);
    }
}
