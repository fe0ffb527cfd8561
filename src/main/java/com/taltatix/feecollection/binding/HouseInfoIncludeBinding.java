/*
 * Exposes the two views of the house info include layout, a FrameLayout container and a
 * FeeCollectionIncludeHouseInfoWidget. It supplies bind and inflate factories that route through
 * ViewDataBinding with R2.LayoutIds.houseInfoInclude. Callers get the widget instance straight
 * from houseInfoWidget instead of searching the view tree.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public abstract class HouseInfoIncludeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final com.taltatix.feecollection.feature.task.widget.FeeCollectionIncludeHouseInfoWidget houseInfoWidget;

  /**
   * The container parameter is named mFrameLayout but is stored in flContainer. The two arguments
   * differ in type, so passing them in the wrong order does not compile.
   */
  protected HouseInfoIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mFrameLayout,
      com.taltatix.feecollection.feature.task.widget.FeeCollectionIncludeHouseInfoWidget mHouseInfoWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = mFrameLayout;
    this.houseInfoWidget = mHouseInfoWidget;
  }

  /**
   * Expects a view inflated from the house info include layout, because the lookup is keyed by
   * that layout id.
   */
  public static HouseInfoIncludeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseInfoIncludeBinding bind(@NonNull View view, @Nullable Object component) {
    return (HouseInfoIncludeBinding)bind(component, view, R2.LayoutIds.houseInfoInclude);
  }

  @NonNull
  public static HouseInfoIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated root is added to root. When root is null there is
   * nothing to attach to.
   */
  @NonNull
  public static HouseInfoIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HouseInfoIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (HouseInfoIncludeBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.houseInfoInclude, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HouseInfoIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HouseInfoIncludeBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.houseInfoInclude, null, false, component);
  }
}
