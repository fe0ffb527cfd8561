/*
 * Offers the title bar and submit text of the submit_title layout as typed final fields, with
 * static factories that inflate that layout or attach to an existing instance of it. Overloads
 * without a component use DataBindingUtil's default and forward to the matching overload that
 * takes one. There, ViewDataBinding does the inflating or binding.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.engineering.R;

public abstract class SubmitTitleBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView submit;

  @androidx.annotation.NonNull
  public final CommTitleLayout titleLayout;

  /**
   * The parameters arrive as titleLayout then submit, the reverse of the field declarations, so
   * subclasses must pass them in that order.
   */
  protected SubmitTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout titleLayout, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.submit = submit;
  }

  /**
   * Inflates detached, with no parent and not attached, via the component overload.
   */
  @androidx.annotation.NonNull
  public static SubmitTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot has no effect when root is null.
   */
  @androidx.annotation.NonNull
  public static SubmitTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SubmitTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (SubmitTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.submit_title, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SubmitTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (SubmitTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.submit_title, null, false, component);
  }

  /**
   * Expects the root of a submit_title layout and uses the default component.
   */
  public static SubmitTitleBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubmitTitleBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (SubmitTitleBinding)bind(component, view, R.layout.submit_title);
  }
}
