/*
 * Holds typed references to the nineteen views of R.layout.work_order_record plus one bindable
 * variable, itemBean, whose setter is left to a concrete subclass so that it can pair the
 * assignment with a rebind. getItemBean returns whatever was last assigned. Static inflate and
 * bind methods create the holder for that layout or attach it to an existing root, going through
 * ViewDataBinding with either a given component or the default one.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.ticket.R;
import com.taltatix.ticket.entity.response.WorkOrderRecordBean;

public abstract class WorkOrderRecordBinding2 extends ViewDataBinding {
  @NonNull
  public final View divideView;

  @NonNull
  public final AppCompatTextView idAddress;

  @NonNull
  public final AppCompatTextView idContent;

  @NonNull
  public final AppCompatTextView idProject;

  @NonNull
  public final AppCompatTextView idReportPerson;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvCustomTicketFlag;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final TextView tvOperator1;

  @NonNull
  public final TextView tvOperator2;

  @NonNull
  public final TextView tvOperator3;

  @NonNull
  public final TextView tvOperator4;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOverTimeTip;

  @NonNull
  public final AppCompatTextView tvProject;

  @NonNull
  public final AppCompatTextView tvReportPerson;

  @NonNull
  public final TextView state;

  /**
   * The subclass's executeBindings reads this field. Assign it only through setItemBean, because a
   * direct write neither marks the binding dirty nor requests a rebind, so the views keep showing
   * the old text.
   */
  @Bindable
  protected WorkOrderRecordBean itemBean;

  /**
   * Each view argument is positional and stored as-is in a final field; with this many TextView
   * parameters, passing two in the wrong order would compile and silently swap the views.
   */
  protected WorkOrderRecordBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View divideView, AppCompatTextView idAddress, AppCompatTextView idContent,
      AppCompatTextView idProject, AppCompatTextView idReportPerson, AppCompatTextView tvAddress,
      AppCompatTextView tvContent, TextView tvCustomTicketFlag, AppCompatTextView tvDate,
      TextView tvOperator1, TextView tvOperator2, TextView tvOperator3, TextView tvOperator4,
      TextView tvOrderCode, TextView tvOrderType, TextView tvOverTimeTip,
      AppCompatTextView tvProject, AppCompatTextView tvReportPerson, TextView state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideView = divideView;
    this.idAddress = idAddress;
    this.idContent = idContent;
    this.idProject = idProject;
    this.idReportPerson = idReportPerson;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvCustomTicketFlag = tvCustomTicketFlag;
    this.tvDate = tvDate;
    this.tvOperator1 = tvOperator1;
    this.tvOperator2 = tvOperator2;
    this.tvOperator3 = tvOperator3;
    this.tvOperator4 = tvOperator4;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderType = tvOrderType;
    this.tvOverTimeTip = tvOverTimeTip;
    this.tvProject = tvProject;
    this.tvReportPerson = tvReportPerson;
    this.state = state;
  }

  /**
   * Abstract so the subclass can pair the assignment with dirty marking and a rebind request; null
   * is accepted.
   */
  public abstract void setItemBean(@Nullable WorkOrderRecordBean itemBean);

  @Nullable
  public WorkOrderRecordBean getItemBean() {
    return itemBean;
  }

  @NonNull
  public static WorkOrderRecordBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkOrderRecordBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates work_order_record and returns the binding built for it; attachToRoot decides
    // whether the tree is added to root right away.
    return ViewDataBinding.inflateInternal(inflater, R.layout.work_order_record, root, attachToRoot, component);
  }

  @NonNull
  public static WorkOrderRecordBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkOrderRecordBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and its layout_ attributes are not resolved
    // until it is added to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.work_order_record, null, false, component);
  }

  public static WorkOrderRecordBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderRecordBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Works only on a root inflated from work_order_record; for a root of another layout the
    // lookup or the cast fails.
    return (WorkOrderRecordBinding2)ViewDataBinding.bind(component, view, R.layout.work_order_record);
  }
}
