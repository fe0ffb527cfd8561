/*
 * Gives typed access to the views of the ticket_layout_deal_person layout: a phone input, three
 * text views, a divider, a delete icon and a guideline. Callers either inflate the layout through
 * a static inflate overload or wrap an already inflated view with bind. Both routes go through
 * ViewDataBinding, which creates the concrete subclass that calls the protected constructor. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads that take one.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DealPersonBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatEditText dealPersonTelInput;

  @androidx.annotation.NonNull
  public final TextView dealPersonLabel;

  @androidx.annotation.NonNull
  public final TextView dealPersonTelLabel;

  @androidx.annotation.NonNull
  public final View dividerLine;

  @androidx.annotation.NonNull
  public final AppCompatImageView deleteIcon;

  @androidx.annotation.NonNull
  public final TextView dealPersonValue;

  @androidx.annotation.NonNull
  public final Guideline verticalGuideline;

  /**
   * Called by the concrete subclass once the view tree is mapped. _localFieldCount, the number of
   * observable fields the binding tracks, goes to ViewDataBinding unchanged, and each view
   * argument is stored in its final field.
   */
  protected DealPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText dealPersonTelInput, TextView dealPersonLabel, TextView dealPersonTelLabel,
      View dividerLine, AppCompatImageView deleteIcon, TextView dealPersonValue,
      Guideline verticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealPersonTelInput = dealPersonTelInput;
    this.dealPersonLabel = dealPersonLabel;
    this.dealPersonTelLabel = dealPersonTelLabel;
    this.dividerLine = dividerLine;
    this.deleteIcon = deleteIcon;
    this.dealPersonValue = dealPersonValue;
    this.verticalGuideline = verticalGuideline;
  }

  @androidx.annotation.NonNull
  public static DealPersonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root comes back detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DealPersonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DealPersonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, using component
    // for any binding adapters.
    return ViewDataBinding.inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.ticket_layout_deal_person, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DealPersonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.ticket_layout_deal_person, null, false, component);
  }

  public static DealPersonBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealPersonBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Returns the binding for a view already inflated from ticket_layout_deal_person; the cast
    // only holds for views of that layout.
    return (DealPersonBinding)ViewDataBinding.bind(component, view, com.taltatix.ticket.R2.Layout2.ticket_layout_deal_person);
  }
}
