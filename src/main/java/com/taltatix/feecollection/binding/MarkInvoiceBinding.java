/*
 * Wraps the layout identified by R2.LayoutIds.K3, which exposes a single TextView. Every bind and
 * inflate overload forwards to ViewDataBinding.bind or inflateInternal with that id, and
 * DataBindingUtil's default component is supplied when none is passed.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public abstract class MarkInvoiceBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView markInvoiceText;

  /**
   * The one view is found by a subclass and stored in a final field. _localFieldCount goes to the
   * base class for observable tracking.
   */
  protected MarkInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTvMarkInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markInvoiceText = mTvMarkInvoice;
  }

  public static MarkInvoiceBinding bind(@androidx.annotation.NonNull View view) {
    // For a view already inflated from K3; adds the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkInvoiceBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Casts the base bind result, which is typed as ViewDataBinding.
    return (MarkInvoiceBinding)bind(component, view, R2.LayoutIds.K3);
  }

  @androidx.annotation.NonNull
  public static MarkInvoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MarkInvoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root only lends layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MarkInvoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal builds both the K3 view tree and its binding.
    return (MarkInvoiceBinding)inflateInternal(inflater, R2.LayoutIds.K3, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MarkInvoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (MarkInvoiceBinding)inflateInternal(inflater, R2.LayoutIds.K3, null, false, component);
  }
}
