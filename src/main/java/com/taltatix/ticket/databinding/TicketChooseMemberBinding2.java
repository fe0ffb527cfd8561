/*
 * Gives typed access to the views of the ticket_adjust_work_time layout, and offers static
 * factories that either inflate that layout or attach to a view tree that is already inflated.
 * Every public factory fills in DataBindingUtil's default component and passes control to the
 * ViewDataBinding helpers bind or inflateInternal. Those helpers choose the concrete subclass
 * registered for the layout id, and the result is cast back to this type. The view fields are
 * final and are assigned once by the subclass constructor, so a caller holding a binding reads
 * them directly.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.ticket.widget.TicketChooseMemberLayout;

public abstract class TicketChooseMemberBinding2 extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TicketChooseMemberLayout cmlAdjustWeight;

  @androidx.annotation.NonNull
  public final TextView adjustWeightText;

  @androidx.annotation.NonNull
  public final TextView changeWorkTimeLabel;

  @androidx.annotation.NonNull
  public final View divider1;

  @androidx.annotation.NonNull
  public final View divider11;

  @androidx.annotation.NonNull
  public final View divider2;

  @androidx.annotation.NonNull
  public final TextView standardWorkTimeIdText;

  @androidx.annotation.NonNull
  public final TextView cancelText;

  @androidx.annotation.NonNull
  public final TextView changeWorkTimeText;

  @androidx.annotation.NonNull
  public final TextView confirmText;

  @androidx.annotation.NonNull
  public final TextView standardWorkTimeText;

  /**
   * Protected, so only a concrete subclass can call it; that subclass has already resolved each
   * view from the inflated tree. The views must arrive in exactly this parameter order, and the
   * superclass takes the root view and the count of observed fields.
   */
  protected TicketChooseMemberBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, TicketChooseMemberLayout cmlAdjustWeight, TextView adjustWeightText,
      TextView changeWorkTimeLabel, View divider1, View divider11, View divider2,
      TextView standardWorkTimeIdText, TextView cancelText, TextView changeWorkTimeText,
      TextView confirmText, TextView standardWorkTimeText) {
    // The superclass has to be set up first; only after that are the view references stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cmlAdjustWeight = cmlAdjustWeight;
    this.adjustWeightText = adjustWeightText;
    this.changeWorkTimeLabel = changeWorkTimeLabel;
    this.divider1 = divider1;
    this.divider11 = divider11;
    this.divider2 = divider2;
    this.standardWorkTimeIdText = standardWorkTimeIdText;
    this.cancelText = cancelText;
    this.changeWorkTimeText = changeWorkTimeText;
    this.confirmText = confirmText;
    this.standardWorkTimeText = standardWorkTimeText;
  }

  /**
   * Uses whatever component DataBindingUtil currently holds as its default, which is null if none
   * was ever set.
   */
  public static TicketChooseMemberBinding2 bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketChooseMemberBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The lookup is keyed on the ticket_adjust_work_time layout id, so the view passed in is
    // expected to be the root of that layout.
    return (TicketChooseMemberBinding2)bind(component, view, com.taltatix.ticket.R2.Layout2.ticket_adjust_work_time);
  }

  @androidx.annotation.NonNull
  public static TicketChooseMemberBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, by delegating to the component overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToParent is false, the parent only supplies layout parameters for the new root; if it
   * is true, the root is also added to the parent.
   */
  @androidx.annotation.NonNull
  public static TicketChooseMemberBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TicketChooseMemberBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    return (TicketChooseMemberBinding2)inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.ticket_adjust_work_time, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TicketChooseMemberBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and is
    // detached until the caller adds it somewhere.
    return (TicketChooseMemberBinding2)inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.ticket_adjust_work_time, null, false, component);
  }
}
