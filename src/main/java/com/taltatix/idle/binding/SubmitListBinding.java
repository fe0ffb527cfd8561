/*
 * Declares the view-holder type for the submit_list layout, holding its title bar, list and submit
 * text. The inflate overloads build the layout, optionally under a parent, and bind wraps a view
 * already inflated from it. The overloads without a component use DataBindingUtil's default one.
 * SubmitListBindingImpl maps the views and passes them to the constructor.
 */
package com.taltatix.idle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.idle.R;

public abstract class SubmitListBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleLayout commTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitText;

  /**
   * ViewDataBinding records the root and field count before the three views are kept.
   */
  protected SubmitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout commTitle, RecyclerView recyclerView, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitle = commTitle;
    this.recyclerView = recyclerView;
    this.submitText = submitText;
  }

  @NonNull
  public static SubmitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubmitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.submit_list, null, false, component);
  }

  @NonNull
  public static SubmitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubmitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.submit_list, root, attachToRoot, component);
  }

  public static SubmitListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubmitListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from submit_list.
    return (SubmitListBinding)ViewDataBinding.bind(component, view, R.layout.submit_list);
  }
}
