/*
 * Abstract data-binding holder for the zone_select layout, exposing two ImageViews, two
 * LinearLayouts, a RecyclerView and a TextView as public final fields that a subclass constructor
 * assigns once. Views are reached either by binding a view already inflated from the layout or by
 * inflating a new one. The plain methods fetch DataBindingUtil.getDefaultComponent() and delegate
 * to deprecated variants that take a component. Those variants call the ViewDataBinding base
 * helper with R.layout.zone_select and cast the returned binding.
 */
package com.pelmeza.baseui.binding;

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

import com.pelmeza.baseui.R;

public abstract class ZoneSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivChooseFlag;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvZqName;

  /**
   * The base receives the local field count unchanged; the view arguments follow the field order,
   * ivArrow first and tvZqName last.
   */
  protected ZoneSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivChooseFlag, LinearLayout llSelect, LinearLayout llTopView,
      RecyclerView recyclerView, TextView tvZqName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivChooseFlag = ivChooseFlag;
    this.llSelect = llSelect;
    this.llTopView = llTopView;
    this.recyclerView = recyclerView;
    this.tvZqName = tvZqName;
  }

  /**
   * For a view already inflated from zone_select.
   */
  public static ZoneSelectBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZoneSelectBinding bindComponent(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base returns this type for R.layout.zone_select.
    return (ZoneSelectBinding)bind(component, view, R.layout.zone_select);
  }

  @NonNull
  public static ZoneSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZoneSelectBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Forwards the caller's parent and attach choice together with the default component.
    return inflateAttachComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZoneSelectBinding inflateAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ZoneSelectBinding)inflateInternal(inflater, R.layout.zone_select, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ZoneSelectBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached.
    return (ZoneSelectBinding)inflateInternal(inflater, R.layout.zone_select, null, false, component);
  }
}
