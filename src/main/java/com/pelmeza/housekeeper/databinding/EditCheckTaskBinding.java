/*
 * Gives typed access to the views of the activity_edit_check_task layout and holds one bindable
 * value, the check items response. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and both bind overloads end in the library's bind call with the same id. As
 * a result, each entry point yields the same binding type for the same view tree. The class is
 * abstract: it stores the view references and the value, and leaves the setter for the check items
 * to a subclass.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CheckInputReasonWithCountLayout;
import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.CheckTaskCheckItemsResponse;

public abstract class EditCheckTaskBinding extends ViewDataBinding {


    /**
     * Each view field is final and set once in the constructor, so the references stay fixed for
     * the life of the binding; pointing at a different view means building a new binding.
     */
    @NonNull
    public final CheckInputReasonWithCountLayout checkConditionInput;

    @NonNull
    public final CheckInputReasonWithCountLayout rectificationRequireInput;

    @NonNull
    public final ConstraintLayout rejectLayout;

    @NonNull
    public final CommTitleLayout commTitle;

    @NonNull
    public final AppCompatEditText markEditText;

    @NonNull
    public final TextView idText;

    @NonNull
    public final TextView idPicText;

    @NonNull
    public final TextView idRectificationRequireText;

    @NonNull
    public final CommLeftAndRightTextLayout markingStandardLayout;

    @NonNull
    public final CommLeftAndRightTextLayout rejectPersonLayout;

    @NonNull
    public final CommLeftAndRightTextLayout rejectReasonLayout;

    @NonNull
    public final CommLeftAndRightTextLayout rejectRemarkLayout;

    @NonNull
    public final RecyclerView picRecyclerView;

    @NonNull
    public final TextView checkConditionText;

    @NonNull
    public final TextView checkContentText;

    @NonNull
    public final TextView rejectText;

    @NonNull
    public final TextView scoreTipText;

    @NonNull
    public final TextView submitText;

    @Bindable
    protected CheckTaskCheckItemsResponse mCheckItems;

    /**
     * The caller must pass the eighteen views in exactly this order, since each one is assigned to
     * the matching public field: mId1 becomes idText and mRvPic becomes picRecyclerView. Several
     * parameters share a type, such as the TextView ones, so a swapped order would still compile
     * but wire the wrong view to a field.
     */
    protected EditCheckTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckInputReasonWithCountLayout mCiCheckCondition,
        CheckInputReasonWithCountLayout mCiRectificationRequire,
        ConstraintLayout mClReject,
        CommTitleLayout mCommTitleLayout,
        AppCompatEditText mEtMark,
        TextView mId1,
        TextView mIdPic,
        TextView mIdRectificationRequire,
        CommLeftAndRightTextLayout mLayoutMarkingStandard,
        CommLeftAndRightTextLayout mLayoutRejectPerson,
        CommLeftAndRightTextLayout mLayoutRejectReason,
        CommLeftAndRightTextLayout mLayoutRejectRemark,
        RecyclerView mRvPic,
        TextView mTvCheckCondition,
        TextView mTvCheckContent,
        TextView mTvReject,
        TextView mTvScoreTip,
        TextView mTvSubmit) {
        // The base class gets the binding component, the root view and the number of observed
        // local fields before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkConditionInput = mCiCheckCondition;
        this.rectificationRequireInput = mCiRectificationRequire;
        this.rejectLayout = mClReject;
        this.commTitle = mCommTitleLayout;
        this.markEditText = mEtMark;
        this.idText = mId1;
        this.idPicText = mIdPic;
        this.idRectificationRequireText = mIdRectificationRequire;
        this.markingStandardLayout = mLayoutMarkingStandard;
        this.rejectPersonLayout = mLayoutRejectPerson;
        this.rejectReasonLayout = mLayoutRejectReason;
        this.rejectRemarkLayout = mLayoutRejectRemark;
        this.picRecyclerView = mRvPic;
        this.checkConditionText = mTvCheckCondition;
        this.checkContentText = mTvCheckContent;
        this.rejectText = mTvReject;
        this.scoreTipText = mTvScoreTip;
        this.submitText = mTvSubmit;
    }

    /**
     * The value may be null; getCheckItems returns whatever the implementation stored in
     * mCheckItems.
     */
    public abstract void setCheckItems(@Nullable CheckTaskCheckItemsResponse checkItems);

    @Nullable
    public CheckTaskCheckItemsResponse getCheckItems() {
        return mCheckItems;
    }

    /**
     * Uses the component DataBindingUtil holds as the default, which is null unless one was set,
     * and inflates with no parent view.
     */
    @NonNull
    public static EditCheckTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is true, the inflated tree is added to root. If root is non-null and
     * attachToRoot is false, root only supplies layout parameters, following the usual
     * LayoutInflater rules.
     */
    @NonNull
    public static EditCheckTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast succeeds only if the binding created for activity_edit_check_task is this class or
     * a subclass of it; otherwise a ClassCastException is thrown here.
     */
    @NonNull
    @Deprecated
    public static EditCheckTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EditCheckTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_check_task, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null parent and no attachment, so the returned root
     * has no parent yet.
     */
    @NonNull
    @Deprecated
    public static EditCheckTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (EditCheckTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_check_task, null, false, component);
    }

    /**
     * Binds an already inflated view tree of this layout rather than inflating a new one, using
     * the default component.
     */
    public static EditCheckTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id so the library can build the binding for that layout; the cast then has
     * the same requirement as in the inflate overloads.
     */
    @Deprecated
    public static EditCheckTaskBinding bind(@NonNull View view, @Nullable Object component) {
        return (EditCheckTaskBinding)bind(component, view, R.layout.activity_edit_check_task);
    }
}
