/*
 * Describes an approval card layout: a title with an image label, a description, a state row,
 * three more setting rows, a picture list with its group and caption, six divider lines and a
 * guideline. It also holds the bindable ElevatorTicketMyStartApprovalResponse the card displays.
 * MyStartApprovalItemBinding supplies these views through the protected constructor and implements
 * setItem. The static inflate and bind factories resolve R2.LayoutIds.myStartApproval through
 * ViewDataBinding, default the component from DataBindingUtil and cast the outcome to this type.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.elevator_ticket.R2;
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketMyStartApprovalResponse;

public abstract class MyStartApprovalBinding extends ViewDataBinding {

    /**
     * Protected so MyStartApprovalItemBinding.setItem can assign it before requesting a rebind. It
     * is null until then.
     */
    @androidx.databinding.Bindable
    protected ElevatorTicketMyStartApprovalResponse item;

    /**
     * As a ConstraintLayout Group, changing its visibility shows or hides all the views it
     * references together.
     */
    @androidx.annotation.NonNull
    public final Group groupPic;

    @androidx.annotation.NonNull
    public final TextView idApprovalPic;

    @androidx.annotation.NonNull
    public final View idDivideLine1;

    @androidx.annotation.NonNull
    public final View idDivideLine2;

    @androidx.annotation.NonNull
    public final View idDivideLine3;

    @androidx.annotation.NonNull
    public final View idDivideLine4;

    @androidx.annotation.NonNull
    public final View idDivideLine5;

    @androidx.annotation.NonNull
    public final View idDivideLine6;

    /**
     * ivDesc is a TextView, not an image view.
     */
    @androidx.annotation.NonNull
    public final TextView ivDesc;

    /**
     * Neither this class nor MyStartApprovalItemBinding.executeBindings sets an adapter or data on
     * this list.
     */
    @androidx.annotation.NonNull
    public final RecyclerView rvApprovalPic;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlApprovalState;

    @androidx.annotation.NonNull
    public final TextView tvApprovalType;

    /**
     * tvApprovalTypeLabel is an AppCompatImageView, and MyStartApprovalItemBinding sets its image
     * from item.approvalTypeIcon().
     */
    @androidx.annotation.NonNull
    public final AppCompatImageView tvApprovalTypeLabel;

    @androidx.annotation.NonNull
    public final TextView tvDesc;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlApplyPerson;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlWorkTimeStandard;

    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlWorkTimeWeight;

    @androidx.annotation.NonNull
    public final Guideline verticalGuideLine1;

    /**
     * Eighteen views arrive in this fixed order from the subclass's mapped array. Several share
     * the View or SettingRelativeLayout type, so a swapped position compiles and only shows up as
     * the wrong view being updated.
     */
    protected MyStartApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group mGroupPic
        , TextView mIdApprovalPic
        , View mIdDivideLine1
        , View mIdDivideLine2
        , View mIdDivideLine3
        , View mIdDivideLine4
        , View mIdDivideLine5
        , View mIdDivideLine6
        , TextView mIvDesc
        , RecyclerView mRvApprovalPic
        , SettingRelativeLayout mSrlApprovalState
        , TextView mTvApprovalType
        , AppCompatImageView mTvApprovalTypeLabel
        , TextView mTvDesc
        , SettingRelativeLayout srlApplyPerson
        , SettingRelativeLayout srlWorkTimeStandard
        , SettingRelativeLayout srlWorkTimeWeight
        , Guideline verticalGuideLine1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupPic = mGroupPic;
        this.idApprovalPic = mIdApprovalPic;
        this.idDivideLine1 = mIdDivideLine1;
        this.idDivideLine2 = mIdDivideLine2;
        this.idDivideLine3 = mIdDivideLine3;
        this.idDivideLine4 = mIdDivideLine4;
        this.idDivideLine5 = mIdDivideLine5;
        this.idDivideLine6 = mIdDivideLine6;
        this.ivDesc = mIvDesc;
        this.rvApprovalPic = mRvApprovalPic;
        this.srlApprovalState = mSrlApprovalState;
        this.tvApprovalType = mTvApprovalType;
        this.tvApprovalTypeLabel = mTvApprovalTypeLabel;
        this.tvDesc = mTvDesc;
        this.srlApplyPerson = srlApplyPerson;
        this.srlWorkTimeStandard = srlWorkTimeStandard;
        this.srlWorkTimeWeight = srlWorkTimeWeight;
        this.verticalGuideLine1 = verticalGuideLine1;
    }

    /**
     * Nullable. With null, MyStartApprovalItemBinding binds zero for the icon and colour, null
     * texts and false for the state row's visibility.
     */
    public abstract void setItem(@androidx.annotation.Nullable ElevatorTicketMyStartApprovalResponse item);

    @androidx.annotation.Nullable
    public ElevatorTicketMyStartApprovalResponse getItem() {
        return item;
    }

    @androidx.annotation.NonNull
    public static MyStartApprovalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MyStartApprovalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and unattached, so the caller places the returned root.
        return (MyStartApprovalBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.myStartApproval, null, false, component);
    }

    @androidx.annotation.NonNull
    public static MyStartApprovalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MyStartApprovalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // A non-null root with attachToRoot true adds the card to root straight away.
        return (MyStartApprovalBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.myStartApproval, root, attachToRoot, component);
    }

    public static MyStartApprovalBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyStartApprovalBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must be the root of the myStartApproval layout.
        return (MyStartApprovalBinding) ViewDataBinding.bind(component, view, R2.LayoutIds.myStartApproval);
    }
}
