/*
 * Abstract binding for the fee_called_house_fee_base layout: a LinearLayout root area, an included
 * layout reached through its own HouseNameBinding2, a RecyclerView and a SmartRefreshLayout. The
 * static bind and inflate factories use the fee_called_house_fee_base id, fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given, and cast the result to this
 * class. FeeCalledHouseFeeBinding is one subclass that fills these fields.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FeeCalledHouseFeeBaseBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout houseRootView;

  /**
   * A child binding rather than a view, so the included layout's views are reached through
   * topLayout, and its pending bindings are run by the subclass.
   */
  @androidx.annotation.NonNull
  public final HouseNameBinding2 topLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * A SmartRefreshLayout from a third-party library; in FeeCalledHouseFeeBinding it is the root
   * view of the layout.
   */
  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Fields are set once here, and a subclass must pass the four views in this order.
   */
  protected FeeCalledHouseFeeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout houseRootView, HouseNameBinding2 topLayout,
                                     RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.houseRootView = houseRootView;
    this.topLayout = topLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Binds an existing view tree that came from fee_called_house_fee_base, using the default
   * component.
   */
  public static FeeCalledHouseFeeBaseBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeCalledHouseFeeBaseBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Throws ClassCastException when the view's binding belongs to a different class.
    return (FeeCalledHouseFeeBaseBinding)bind(component, view, com.taltatix.fee_called.ResourceIds.LayoutIds.fee_called_house_fee_base);
  }

  /**
   * Inflates without a parent, so nothing is attached and root layout params are not applied.
   */
  @androidx.annotation.NonNull
  public static FeeCalledHouseFeeBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root only provides
   * layout params.
   */
  @androidx.annotation.NonNull
  public static FeeCalledHouseFeeBaseBinding inflateWithRoot(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeCalledHouseFeeBaseBinding inflateWithRootAndComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (FeeCalledHouseFeeBaseBinding)inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.fee_called_house_fee_base, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeCalledHouseFeeBaseBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (FeeCalledHouseFeeBaseBinding)inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.fee_called_house_fee_base, null, false, component);
  }
}
