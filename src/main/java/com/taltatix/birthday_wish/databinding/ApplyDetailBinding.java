/*
 * Exposes the views of the apply-detail layout as typed, non-null fields, and offers static entry
 * points that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in a ViewDataBinding call keyed by
 * AppResources.Layout2.applyDetail. The overloads without a component argument pass
 * DataBindingUtil's default component. ApplyDetailBindingImpl fills the fields once in its
 * constructor, and they are final, so they never change afterwards.
 */
package com.taltatix.birthday_wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.birthday_wish.AppResources;

public abstract class ApplyDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommLeftAndRightTextLayout clrtApplyReason;

  @NonNull
  public final CommLeftAndRightTextLayout clrtApplyRemark;

  @NonNull
  public final CommLeftAndRightTextLayout clrtApplyTime;

  @NonNull
  public final CommLeftAndRightTextLayout clrtAuditStaff;

  @NonNull
  public final CommLeftAndRightTextLayout clrtRejectRemark;

  @NonNull
  public final CommTitleLayout commTitleLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llApplyInfo;

  @NonNull
  public final LinearLayout llAuditLayout;

  @NonNull
  public final TextView tvApproveStatus;

  @NonNull
  public final TextView tvRevoke;

  /**
   * The view parameters come in a fixed order that ApplyDetailBindingImpl matches when it casts
   * entries of its bindings array, so reordering them here silently assigns views to the wrong
   * fields or fails the casts. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ApplyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout mClrtApplyReason, CommLeftAndRightTextLayout mClrtApplyRemark,
      CommLeftAndRightTextLayout mClrtApplyTime, CommLeftAndRightTextLayout mClrtAuditStaff,
      CommLeftAndRightTextLayout mClrtRejectRemark, CommTitleLayout mCommTitleLayout,
      FrameLayout mFrameLayout, LinearLayout mLLApplyInfo, LinearLayout mLLAuditLayout,
      TextView mTvApproveStatus, TextView mTvRevoke) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clrtApplyReason = mClrtApplyReason;
    this.clrtApplyRemark = mClrtApplyRemark;
    this.clrtApplyTime = mClrtApplyTime;
    this.clrtAuditStaff = mClrtAuditStaff;
    this.clrtRejectRemark = mClrtRejectRemark;
    this.commTitleLayout = mCommTitleLayout;
    this.frameLayout = mFrameLayout;
    this.llApplyInfo = mLLApplyInfo;
    this.llAuditLayout = mLLAuditLayout;
    this.tvApproveStatus = mTvApproveStatus;
    this.tvRevoke = mTvRevoke;
  }

  @NonNull
  public static ApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and no attachment, so the
    // caller must add the returned root to a hierarchy.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ApplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root is used only
    // for its layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal builds; the result is assumed to
    // be an ApplyDetailBinding.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.applyDetail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ApplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false means the returned root view has no parent.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.applyDetail, null, false, component);
  }

  public static ApplyDetailBinding bind(@NonNull View view) {
    // Used when the layout was inflated elsewhere and only the binding is needed for an existing
    // view.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from the applyDetail layout.
    return (ApplyDetailBinding)ViewDataBinding.bind(component, view, AppResources.Layout2.applyDetail);
  }
}
