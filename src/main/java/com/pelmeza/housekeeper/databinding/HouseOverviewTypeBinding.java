/*
 * Typed holder for the item_house_overview_type layout, keeping its two TextViews and offering
 * static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public abstract class HouseOverviewTypeBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once by the constructor.
   */
  @androidx.annotation.NonNull
  public final TextView tvTypeCount;

  @androidx.annotation.NonNull
  public final TextView tvTypeName;

  /**
   * Called by the concrete subclass chosen for the layout; the views are already resolved, so this
   * only stores them.
   */
  protected HouseOverviewTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTypeCount, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTypeCount = tvTypeCount;
    this.tvTypeName = tvTypeName;
  }

  @androidx.annotation.NonNull
  public static HouseOverviewTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HouseOverviewTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding
    // created for the layout.
    return (HouseOverviewTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_house_overview_type, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static HouseOverviewTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HouseOverviewTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent and no attaching: the result is a detached view tree.
    return (HouseOverviewTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_house_overview_type, null, false, component);
  }

  public static HouseOverviewTypeBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseOverviewTypeBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // For a view already inflated from item_house_overview_type.
    return (HouseOverviewTypeBinding)bind(component, view, R.layout.item_house_overview_type);
  }
}
