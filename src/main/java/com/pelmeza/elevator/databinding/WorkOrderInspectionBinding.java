/*
 * Abstract binding for the work_order_inspection layout that exposes sixteen non-null views of
 * mixed types, including two RecyclerViews, an AppCompatEditText, two AppCompatImageViews and a
 * WorkOrderPicChooseWidget. Subclasses such as WorkOrderDetailBinding find the views and pass them
 * to the protected constructor in its fixed parameter order. Static factories either bind an
 * existing view or inflate the layout. Those without a component argument use DataBindingUtil's
 * default component and forward to the deprecated variants, which call ViewDataBinding with the
 * layout id and cast the result.
 */
package com.pelmeza.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;
import com.pelmeza.elevator.ElevatorRes;

/**
 * Views are reached through these public final fields, so their declared types decide which
 * methods callers can use without casting.
 */
public abstract class WorkOrderInspectionBinding extends ViewDataBinding {
    /**
     * Declared as a LinearLayout; a subclass must cast the located view to this type, or
     * construction fails.
     */
    @NonNull
    public final LinearLayout mClInputAndPic;
    @NonNull
    public final ConstraintLayout mClResultShow;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View mDivideView1;
    @NonNull
    public final AppCompatEditText mEtDoneDesc;
    @NonNull
    public final AppCompatTextView mIdInspectionResultDesc;
    @NonNull
    public final AppCompatImageView mIvClose;
    @NonNull
    public final AppCompatImageView mIvOpen;
    /**
     * Declared as a ConstraintLayout, and WorkOrderDetailBinding casts slot 4 to match.
     */
    @NonNull
    public final ConstraintLayout mLLContainer;
    @NonNull
    public final LinearLayout mLLTopTitle;
    @NonNull
    public final RecyclerView mRvCheckItem;
    @NonNull
    public final RecyclerView mRvShowPic;
    @NonNull
    public final TextView mTvInputCount;
    @NonNull
    public final AppCompatTextView mTvInspectionResultDesc;
    @NonNull
    public final TextView mTvItemTitle;
    /**
     * Declared as a ConstraintLayout; the picture chooser is held separately in mWidgetChoosePic.
     */
    @NonNull
    public final ConstraintLayout mWidgetApplyInput;
    @NonNull
    public final WorkOrderPicChooseWidget mWidgetChoosePic;

    /**
     * Takes sixteen views in name order. WorkOrderDetailBinding supplies them from scattered slots
     * so that they fit this order, and _localFieldCount is 0 there.
     */
    protected WorkOrderInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout clInputAndPic, ConstraintLayout clResultShow, View divideView1,
            AppCompatEditText etDoneDesc, AppCompatTextView idInspectionResultDesc,
            AppCompatImageView ivClose, AppCompatImageView ivOpen, ConstraintLayout LLContainer,
            LinearLayout LLTopTitle, RecyclerView rvCheckItem, RecyclerView rvShowPic,
            TextView tvInputCount, AppCompatTextView tvInspectionResultDesc, TextView tvItemTitle,
            ConstraintLayout widgetApplyInput, WorkOrderPicChooseWidget widgetChoosePic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mClInputAndPic = clInputAndPic;
        this.mClResultShow = clResultShow;
        this.mDivideView1 = divideView1;
        this.mEtDoneDesc = etDoneDesc;
        this.mIdInspectionResultDesc = idInspectionResultDesc;
        this.mIvClose = ivClose;
        this.mIvOpen = ivOpen;
        this.mLLContainer = LLContainer;
        this.mLLTopTitle = LLTopTitle;
        this.mRvCheckItem = rvCheckItem;
        this.mRvShowPic = rvShowPic;
        this.mTvInputCount = tvInputCount;
        this.mTvInspectionResultDesc = tvInspectionResultDesc;
        this.mTvItemTitle = tvItemTitle;
        this.mWidgetApplyInput = widgetApplyInput;
        this.mWidgetChoosePic = widgetChoosePic;
    }

    public static WorkOrderInspectionBinding bind(@NonNull View view) {
        // Uses the default component; the view must have been inflated from work_order_inspection.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkOrderInspectionBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The library picks the concrete class registered for work_order_inspection, and the cast
        // narrows it to this base type.
        return (WorkOrderInspectionBinding)ViewDataBinding.bind(component, view, ElevatorRes.Layout2.work_order_inspection);
    }

    @NonNull
    public static WorkOrderInspectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through inflateWithComponent.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WorkOrderInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root lends layout parameters, and attachToRoot decides whether the inflated tree is
        // added to it.
        return inflateAttachedWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WorkOrderInspectionBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the work_order_inspection id with the caller's root and attach flag; the library
        // inflates the layout and builds the matching binding.
        return (WorkOrderInspectionBinding)ViewDataBinding.inflateInternal(inflater, ElevatorRes.Layout2.work_order_inspection, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WorkOrderInspectionBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With root null and attachToRoot false, the returned tree has no parent, and the layout
        // parameters of its root are not resolved against one.
        return (WorkOrderInspectionBinding)ViewDataBinding.inflateInternal(inflater, ElevatorRes.Layout2.work_order_inspection, null, false, component);
    }
}
