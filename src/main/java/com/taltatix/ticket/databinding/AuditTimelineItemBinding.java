/*
 * Exposes the views of the audit_timeline_item layout together with one observable property,
 * auditResult, of type WorkOrderAuditResultBean. A caller gets an instance from the static inflate
 * or bind factories, all keyed by R.layout.audit_timeline_item, then hands a bean to
 * setAuditResult. That setter is abstract, so what the bean does to the views is decided by the
 * concrete subclass. getAuditResult only reads back the protected field.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.ticket.R;
import com.taltatix.ticket.entity.response.WorkOrderAuditResultBean;

public abstract class AuditTimelineItemBinding extends ViewDataBinding {
  @NonNull
  public final View dotView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dealPersonText;

  @NonNull
  public final TextView dealReasonText;

  @NonNull
  public final TextView nodeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final Guideline verticalGuideline;

  @Bindable
  protected WorkOrderAuditResultBean auditResult;

  /**
   * The views arrive positionally from the subclass. dotView, bottomLine and topLine are all View,
   * and five parameters are TextView, so swapping two of the same type compiles but binds each
   * field to the wrong view.
   */
  protected AuditTimelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dotView, View bottomLine, View topLine, TextView dateText, TextView dealPersonText,
      TextView dealReasonText, TextView nodeText, TextView timeText, Guideline verticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotView = dotView;
    this.bottomLine = bottomLine;
    this.topLine = topLine;
    this.dateText = dateText;
    this.dealPersonText = dealPersonText;
    this.dealReasonText = dealReasonText;
    this.nodeText = nodeText;
    this.timeText = timeText;
    this.verticalGuideline = verticalGuideline;
  }

  public abstract void setAuditResult(@Nullable WorkOrderAuditResultBean auditResult);

  @Nullable
  public WorkOrderAuditResultBean getAuditResult() {
    return auditResult;
  }

  @NonNull
  public static AuditTimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is non-null, LayoutInflater adds the new tree to root. With
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static AuditTimelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuditTimelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.audit_timeline_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AuditTimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes wait until the view is placed
    // in a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.audit_timeline_item, null, false, component);
  }

  /**
   * The return is not annotated non-null, unlike the inflate factories.
   */
  public static AuditTimelineItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuditTimelineItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuditTimelineItemBinding) ViewDataBinding.bind(component, view, R.layout.audit_timeline_item);
  }
}
