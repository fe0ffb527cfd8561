/*
 * Declares the view-holder type for the expand_month layout, keeping final references to its icon,
 * top row, tip text, month text and list. Factories without a component pass DataBindingUtil's
 * default component to their deprecated twins, which call ViewDataBinding with
 * R.layout.expand_month. ExpandMonthBindingImpl supplies the views to the constructor.
 */
package com.taltatix.idle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.idle.R;

public abstract class ExpandMonthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView expandTip;

  @NonNull
  public final TextView month;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * ViewDataBinding takes the root first, then each view is kept. The two TextView parameters can
   * be told apart only by their position.
   */
  protected ExpandMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout topLayout, TextView expandTip, TextView month,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.topLayout = topLayout;
    this.expandTip = expandTip;
    this.month = month;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ExpandMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpandMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.expand_month, null, false, component);
  }

  @NonNull
  public static ExpandMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpandMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.expand_month, root, attachToRoot, component);
  }

  public static ExpandMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandMonthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from expand_month.
    return (ExpandMonthBinding)ViewDataBinding.bind(component, view, R.layout.expand_month);
  }
}
