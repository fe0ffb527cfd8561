/*
 * Holds typed references to the views of the activity_abnormal_user_task_detail layout, and either
 * inflates that layout or wraps a view already inflated from it. Each convenience overload of bind
 * and inflate fills in DataBindingUtil's default component. It then forwards to a deprecated
 * overload that hands the layout id to ViewDataBinding, which returns the concrete binding that is
 * cast to this type. A concrete subclass supplies the views through the protected constructor,
 * which stores each one under a field name that differs from its layout id.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;

public abstract class AbnormalUserTaskDetailBinding extends ViewDataBinding {
    @NonNull
    public final CommLeftAndRightTextLayout changePhoneLayout;
    @NonNull
    public final LinearLayout correctContent;
    @NonNull
    public final ConstraintLayout correctLayout;
    @NonNull
    public final LinearLayout correctResultLayout;
    @NonNull
    public final LinearLayout doneLayout;
    @NonNull
    public final TextView doneText;
    @NonNull
    public final TextView goDealText;
    @NonNull
    public final LinearLayout houseNameLayout;
    @NonNull
    public final TextView houseNameText;
    @NonNull
    public final CommLeftAndRightTextLayout ownerNameLayout;
    @NonNull
    public final TextView ownerTypeText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView taskStatusImage;
    @NonNull
    public final CommTitleLayout titleLayout;

    /**
     * Parameters arrive ordered by their layout id names, not by field order, so each is assigned
     * explicitly. For example, the fourth view parameter, mIvTaskStatus, becomes taskStatusImage,
     * and mLLCorrectLayout becomes correctContent. The first three arguments go straight to
     * ViewDataBinding's constructor.
     */
    protected AbnormalUserTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CommLeftAndRightTextLayout mClrtChangePhone, CommLeftAndRightTextLayout mClrtOwnerName, CommTitleLayout mCommTitleLayout, ImageView mIvTaskStatus, ConstraintLayout mLLCorrect, LinearLayout mLLCorrectLayout, LinearLayout mLLCorrectResult, LinearLayout mLLDone, LinearLayout mLLHouseName, RecyclerView mRecyclerView, TextView mTvDone, TextView mTvGoDeal, TextView mTvHouseName, TextView mTvOwnerType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePhoneLayout = mClrtChangePhone;
        this.ownerNameLayout = mClrtOwnerName;
        this.titleLayout = mCommTitleLayout;
        this.taskStatusImage = mIvTaskStatus;
        this.correctLayout = mLLCorrect;
        this.correctContent = mLLCorrectLayout;
        this.correctResultLayout = mLLCorrectResult;
        this.doneLayout = mLLDone;
        this.houseNameLayout = mLLHouseName;
        this.recyclerView = mRecyclerView;
        this.doneText = mTvDone;
        this.goDealText = mTvGoDeal;
        this.houseNameText = mTvHouseName;
        this.ownerTypeText = mTvOwnerType;
    }

    /**
     * Wraps a view that was inflated elsewhere from this layout, using the default binding
     * component.
     */
    public static AbnormalUserTaskDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbnormalUserTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding resolves the binding for this view and layout id, and the result is cast
        // to this type.
        return (AbnormalUserTaskDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_abnormal_user_task_detail);
    }

    @NonNull
    public static AbnormalUserTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component, through the two-argument overload
        // below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbnormalUserTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters during inflation, and when attachToRoot is true the new
        // view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AbnormalUserTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AbnormalUserTaskDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_abnormal_user_task_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AbnormalUserTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachment off, so the new root
        // gets no layout parameters from a parent.
        return (AbnormalUserTaskDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_abnormal_user_task_detail, null, false, component);
    }
}
