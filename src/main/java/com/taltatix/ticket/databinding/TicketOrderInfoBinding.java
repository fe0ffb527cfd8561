/*
 * Gives typed access to the views of the ticket_order_info layout, such as the date text, the
 * order code row with its copy icon, a divider, the description and the subsidy amount texts. The
 * static bind and inflate overloads all end in ViewDataBinding.bind or inflateInternal, keyed on
 * that layout id. Where the caller passes no component, the overload supplies the default one from
 * DataBindingUtil. A concrete subclass resolves the views and passes them to the protected
 * constructor, which stores them in final fields.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TicketOrderInfoBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final View divideLine;

  @androidx.annotation.NonNull
  public final LinearLayout orderNumLayout;

  @androidx.annotation.NonNull
  public final TextView idSubsidyAmount;

  @androidx.annotation.NonNull
  public final ImageView copyIcon;

  /**
   * Declared as AppCompatTextView rather than a plain TextView, so a subclass has to supply a view
   * of that type here.
   */
  @androidx.annotation.NonNull
  public final AppCompatTextView dateText;

  @androidx.annotation.NonNull
  public final TextView orderCodeText;

  @androidx.annotation.NonNull
  public final TextView subsidyAmountText;

  @androidx.annotation.NonNull
  public final TextView ticketDescText;

  /**
   * The parameter order is fixed, and a subclass's casts from its bindings array have to follow it
   * one for one; _localFieldCount is passed straight on to the superclass.
   */
  protected TicketOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divideLine, LinearLayout orderNumLayout, TextView idSubsidyAmount, ImageView copyIcon,
      AppCompatTextView dateText, TextView orderCodeText, TextView subsidyAmountText,
      TextView ticketDescText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideLine = divideLine;
    this.orderNumLayout = orderNumLayout;
    this.idSubsidyAmount = idSubsidyAmount;
    this.copyIcon = copyIcon;
    this.dateText = dateText;
    this.orderCodeText = orderCodeText;
    this.subsidyAmountText = subsidyAmountText;
    this.ticketDescText = ticketDescText;
  }

  public static TicketOrderInfoBinding bind(@androidx.annotation.NonNull View view) {
    // Falls back to DataBindingUtil's default component, which stays null until something
    // registers one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketOrderInfoBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binding is keyed on ticket_order_info, so the view is expected to be the root of an inflated
    // instance of that layout.
    return (TicketOrderInfoBinding)bind(component, view, com.taltatix.ticket.R2.Layout2.ticket_order_info);
  }

  @androidx.annotation.NonNull
  public static TicketOrderInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TicketOrderInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null; attachToParent then has no parent to attach to, and the root comes
    // back detached.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TicketOrderInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    // The concrete binding instance is created by inflateInternal; this method only fixes the
    // layout id and narrows the returned type.
    return (TicketOrderInfoBinding)inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.ticket_order_info, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TicketOrderInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Always inflates detached and without parent layout parameters, because it passes a null
    // parent and false.
    return (TicketOrderInfoBinding)inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.ticket_order_info, null, false, component);
  }
}
