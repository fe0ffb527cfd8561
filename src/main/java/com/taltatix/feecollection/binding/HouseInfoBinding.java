/*
 * Gives typed access to the views of the house_info layout. The constructor stores the root
 * LinearLayout and the house name TextView handed over by a subclass. The static methods obtain an
 * instance either by binding a view already inflated from that layout or by inflating it. Every
 * entry point ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R2.LayoutIds.house_info, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public abstract class HouseInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView houseNameText;

  protected HouseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView houseNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.houseNameText = houseNameText;
  }

  public static HouseInfoBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseInfoBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only when the binding produced for R2.LayoutIds.house_info is a
    // HouseInfoBinding, so the view must come from that layout.
    return (HouseInfoBinding)ViewDataBinding.bind(_bindingComponent, view, R2.LayoutIds.house_info);
  }

  @NonNull
  public static HouseInfoBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HouseInfoBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HouseInfoBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (HouseInfoBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.house_info, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HouseInfoBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return (HouseInfoBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.house_info, null, false, _bindingComponent);
  }
}
