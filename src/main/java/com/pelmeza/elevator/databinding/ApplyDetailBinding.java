/*
 * Holds typed references to the views of the apply_detail layout, and creates instances either by
 * inflating that layout or by attaching to a view already inflated from it. Each inflate and bind
 * overload ends in one call on ViewDataBinding that takes R.layout.apply_detail; the convenience
 * forms first supply DataBindingUtil's default component. The class is abstract, so the object
 * returned is always a subclass instance. That subclass fills the final view fields once through
 * the protected constructor, and callers then reach the views directly through those fields.
 */
package com.pelmeza.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.pelmeza.elevator.R;

/**
 * Has no layout variables of its own. Every public field is final and set once in the constructor,
 * so a binding refers to the same view objects for its whole life.
 */
public abstract class ApplyDetailBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final View divideView;
    @androidx.annotation.NonNull
    public final LinearLayout llApplyPic;
    @androidx.annotation.NonNull
    public final LinearLayout llStartApply;
    @androidx.annotation.NonNull
    public final LinearLayout llTop;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout layoutApplyRemark;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout layoutAuditRemark;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout layoutAuditStatus;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout layoutDuration;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout layoutEquipAddress;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout layoutEquipType;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout layoutInspectionUser;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout layoutProjectName;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout layoutRecordTime;
    @androidx.annotation.NonNull
    public final RecyclerView rvPic;
    @androidx.annotation.NonNull
    public final TextView tvDelEquipApply;
    @androidx.annotation.NonNull
    public final AppCompatTextView tvEquipmentName;
    @androidx.annotation.NonNull
    public final AppCompatTextView tvTaskState;
    /**
     * The three leading arguments go straight to ViewDataBinding. Each remaining parameter is
     * stored unchecked into the field of the same name, so callers must pass views in the declared
     * order. Swapping two views of one type, such as two CommLeftAndRightTextLayout rows, would
     * compile and bind the wrong row.
     */
    protected ApplyDetailBinding(Object _bindingComponent,
        View _root, int _localFieldCount,View divideView,
        LinearLayout llApplyPic, LinearLayout llStartApply, LinearLayout llTop, CommLeftAndRightTextLayout layoutApplyRemark,
        CommLeftAndRightTextLayout layoutAuditRemark, CommLeftAndRightTextLayout layoutAuditStatus,
        CommLeftAndRightTextLayout layoutDuration, CommLeftAndRightTextLayout layoutEquipAddress,
        CommLeftAndRightTextLayout layoutEquipType, CommLeftAndRightTextLayout layoutInspectionUser,
        CommLeftAndRightTextLayout layoutProjectName, CommLeftAndRightTextLayout layoutRecordTime,
        RecyclerView rvPic, TextView tvDelEquipApply, AppCompatTextView tvEquipmentName,
        AppCompatTextView tvTaskState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divideView = divideView;
        this.llApplyPic = llApplyPic;
        this.llStartApply = llStartApply;
        this.llTop = llTop;
        this.layoutApplyRemark = layoutApplyRemark;
        this.layoutAuditRemark = layoutAuditRemark;
        this.layoutAuditStatus = layoutAuditStatus;
        this.layoutDuration = layoutDuration;
        this.layoutEquipAddress = layoutEquipAddress;
        this.layoutEquipType = layoutEquipType;
        this.layoutInspectionUser = layoutInspectionUser;
        this.layoutProjectName = layoutProjectName;
        this.layoutRecordTime = layoutRecordTime;
        this.rvPic = rvPic;
        this.tvDelEquipApply = tvDelEquipApply;
        this.tvEquipmentName = tvEquipmentName;
        this.tvTaskState = tvTaskState;
    }

    @androidx.annotation.NonNull
    public static ApplyDetailBinding  inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with a null parent and no
        // attachment. The root view therefore gets no layout params from a container; use the
        // three-argument form when the result will sit in a ViewGroup.
        return  inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ApplyDetailBinding  inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                              @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag through unchanged and only adds the default
        // component.
        return  inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ApplyDetailBinding  inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                              @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Every inflate path ends here. The cast throws ClassCastException if the binding created
        // for R.layout.apply_detail is not an ApplyDetailBinding.
        return (ApplyDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.apply_detail, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ApplyDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                             @androidx.annotation.Nullable Object bindingComponent) {
        // Same as the four-argument form with root null and attachToRoot false. The new view stays
        // detached until the caller adds binding.getRoot() to a parent.
        return (ApplyDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.apply_detail, null, false, bindingComponent);
    }
    public static ApplyDetailBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view that was already inflated from apply_detail, using the default component;
        // no inflation happens here.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ApplyDetailBinding bind(@androidx.annotation.NonNull View view,
                                          @androidx.annotation.Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which layout's binding to build for the given view.
        return (ApplyDetailBinding)bind(bindingComponent, view, R.layout.apply_detail);
    }
}
