/*
 * Wraps the layout identified by R2.LayoutIds.x3, whose only exposed view is a TextView. Every
 * bind and inflate overload forwards to ViewDataBinding.bind or inflateInternal with that id,
 * filling in DataBindingUtil's default component when the caller supplies none.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public abstract class OperatorTextBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView operatorText;

  /**
   * Stores the single located TextView in a final field and passes _localFieldCount to
   * ViewDataBinding for observable tracking.
   */
  protected OperatorTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTvOperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.operatorText = mTvOperator;
  }

  public static OperatorTextBinding bind(@androidx.annotation.NonNull View view) {
    // Binds an existing view from the x3 layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OperatorTextBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Casts the base method's general binding result to this class.
    return (OperatorTextBinding)bind(component, view, R2.LayoutIds.x3);
  }

  @androidx.annotation.NonNull
  public static OperatorTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the inflater-and-component overload, so no parent is involved.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static OperatorTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller is responsible for adding the returned root view to a
    // parent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static OperatorTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The inflate call with parent arguments lands here, with x3 as the layout id.
    return (OperatorTextBinding)inflateInternal(inflater, R2.LayoutIds.x3, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static OperatorTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root and false attach give a detached view without parent layout parameters.
    return (OperatorTextBinding)inflateInternal(inflater, R2.LayoutIds.x3, null, false, component);
  }
}
