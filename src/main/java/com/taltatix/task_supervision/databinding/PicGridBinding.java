/*
 * Exposes the picture grid layout's RecyclerView and two TextViews as public final fields. Every
 * inflate and bind overload resolves to R.layout.pic_grid through ViewDataBinding. The overloads
 * without a component parameter fall back to DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.task_supervision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.task_supervision.R;

public abstract class PicGridBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvTip;

  /**
   * The fields never change after this point, so each one refers to the same view for the whole
   * life of the binding.
   */
  protected PicGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPic, TextView tvLeftText, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPic = rvPic;
    this.tvLeftText = tvLeftText;
    this.tvTip = tvTip;
  }

  @NonNull
  public static PicGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PicGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PicGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root before it is returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pic_grid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PicGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pic_grid, null, false, component);
  }

  /**
   * The view should be the root of a pic_grid layout, because the result is cast to
   * PicGridBinding.
   */
  public static PicGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PicGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (PicGridBinding)ViewDataBinding.bind(component, view, R.layout.pic_grid);
  }
}
