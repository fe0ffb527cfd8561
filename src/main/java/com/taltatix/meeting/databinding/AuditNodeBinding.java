/*
 * Data-binding holder for the audit_node layout. It keeps final references to that layout's three
 * plain views, five text views and one vertical guideline, and offers static factories that create
 * a concrete binding or attach one to an existing view tree. Each inflate overload fills in the
 * default binding component when none is given and ends in inflateInternal, while bind wraps views
 * that are already inflated. The data-binding runtime's concrete subclass supplies the views
 * through the protected constructor.
 */
package com.taltatix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AuditNodeBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View dot;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNode;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * The view arguments arrive in a different order from the fields, and each is stored by its
   * role, so dian goes to dot and verticalGuideLine1 goes to verticalGuideline.
   */
  protected AuditNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dian, View mBottomLine, View mTopLine, TextView mTvAuditStatus, TextView mTvDate,
      TextView mTvNode, TextView mTvRejectReason, TextView mTvTime, Guideline verticalGuideLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = mBottomLine;
    this.dot = dian;
    this.topLine = mTopLine;
    this.tvAuditStatus = mTvAuditStatus;
    this.tvDate = mTvDate;
    this.tvNode = mTvNode;
    this.tvRejectReason = mTvRejectReason;
    this.tvTime = mTvTime;
    this.verticalGuideline = verticalGuideLine1;
  }

  @NonNull
  public static AuditNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuditNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuditNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return ViewDataBinding.<AuditNodeBinding>inflateInternal(inflater, com.taltatix.meeting.AppResources.Layout2.audit_node, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AuditNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuditNodeBinding>inflateInternal(inflater, com.taltatix.meeting.AppResources.Layout2.audit_node, null, false, component);
  }

  public static AuditNodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuditNodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an inflated audit_node layout.
    return (AuditNodeBinding)bind(component, view, com.taltatix.meeting.AppResources.Layout2.audit_node);
  }
}
