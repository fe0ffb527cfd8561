/*
 * Gives typed access to the views of the commission fragment layout and holds the view model that
 * layout binds to. Callers get an instance from a static inflate or bind method, which hands the
 * fragment_commission layout id to the data binding library, and then pass a view model to
 * setViewModel. The concrete subclass that the library returns implements that setter.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmeza.baseui.binding.ToolbarBinding;
import com.pelmeza.housekeeper.main.service.commission.CommissionViewModel;
import com.taltatix.guanjia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CommissionFragmentBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatTextView settlementNumLabel;

  @androidx.annotation.NonNull
  public final ToolbarBinding titleBar;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshView;

  @androidx.annotation.NonNull
  public final RelativeLayout definiteLayout;

  @androidx.annotation.NonNull
  public final TextView settlementNText;

  @androidx.annotation.NonNull
  public final TextView settlementYText;

  @androidx.annotation.NonNull
  public final TextView totalRevenueText;

  @androidx.databinding.Bindable
  protected CommissionViewModel viewModel;

  protected CommissionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView settlementNumLabel, ToolbarBinding titleBar, RecyclerView recyclerView,
      SmartRefreshLayout refreshView, RelativeLayout definiteLayout, TextView settlementNText,
      TextView settlementYText, TextView totalRevenueText) {
    // The superclass records the root view and the count of locally observed fields. The three
    // TextView arguments share a type and are matched only by position, so swapping two of them
    // still compiles but puts a view in the wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.settlementNumLabel = settlementNumLabel;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.definiteLayout = definiteLayout;
    this.settlementNText = settlementNText;
    this.settlementYText = settlementYText;
    this.totalRevenueText = totalRevenueText;
  }

  @androidx.annotation.NonNull
  public static CommissionFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the library's default binding component and then the two-argument overload, which
    // inflates with a null root and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CommissionFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommissionFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates fragment_commission and returns the binding the library maps to
    // that layout, which is why the cast is needed.
    return (CommissionFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_commission, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommissionFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (CommissionFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_commission, null, false, component);
  }

  public static CommissionFragmentBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one. The view must come from
    // fragment_commission for the cast to hold.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommissionFragmentBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (CommissionFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_commission);
  }

  @androidx.annotation.Nullable
  public CommissionViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return viewModel;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable CommissionViewModel viewModel);
}
