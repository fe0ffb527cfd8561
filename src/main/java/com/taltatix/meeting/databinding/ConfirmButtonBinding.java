/*
 * Abstract data binding for the confirm_button layout that holds one text view as a final field.
 * The static bind and inflate methods are the entry points. The non-deprecated forms supply the
 * default binding component and delegate to the deprecated forms, and those forms pass the layout
 * id to the ViewDataBinding base, which creates the concrete subclass.
 */
package com.taltatix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.meeting.AppResources;

/**
   * @see {AppResources.Layout.confirm_button}
   */
public abstract class ConfirmButtonBinding extends ViewDataBinding {
  /**
   * @see {AppResources.Id.mTvConfirm}
   */
  @NonNull
  public final TextView confirmTv;

  /**
   * Only subclasses call this, with the text view already found in the inflated tree; the field is
   * set once and keeps that view.
   */
  protected ConfirmButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTv = mTvConfirm;
  }

  /**
   * @deprecated use {@link ConfirmButtonBinding#bind(View)}
   */
  @Deprecated
  public static ConfirmButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The base looks up the binding for this view by layout id; the cast holds only if the view
    // was inflated from confirm_button.
    return (ConfirmButtonBinding)bind(component, view, AppResources.Layout.confirm_button);
  }

  public static ConfirmButtonBinding bind(@NonNull View view) {
    return ConfirmButtonBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ConfirmButtonBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ConfirmButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the base so a binding comes back rather than a bare view; root and
    // attachToRoot follow LayoutInflater rules.
    return (ConfirmButtonBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.confirm_button, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link ConfirmButtonBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ConfirmButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the view is created detached, so no parent layout parameters are applied.
    return (ConfirmButtonBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.confirm_button, null, false, component);
  }

  @NonNull
  public static ConfirmButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ConfirmButtonBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return ConfirmButtonBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
