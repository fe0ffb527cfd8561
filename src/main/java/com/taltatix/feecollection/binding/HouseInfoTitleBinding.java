package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.feecollection.R2;
import com.taltatix.feecollection.feature.task.widget.FeeCollectionIncludeHouseInfoWidget;

/**
 * Holds the views of the house_info_title layout: a title bar, a FrameLayout and the house info
 * widget. Each field is final and set once.
 */
public abstract class HouseInfoTitleBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CommTitleLayout titleLayout;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout;

  @androidx.annotation.NonNull
  public final FeeCollectionIncludeHouseInfoWidget houseInfoWidget;

  /**
   * The three views have distinct types, so passing them in the wrong order fails to compile
   * instead of binding silently.
   */
  protected HouseInfoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout titleLayout, FrameLayout frameLayout,
      FeeCollectionIncludeHouseInfoWidget houseInfoWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.frameLayout = frameLayout;
    this.houseInfoWidget = houseInfoWidget;
  }

  @androidx.annotation.NonNull
  public static HouseInfoTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static HouseInfoTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot only takes effect when root is non-null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static HouseInfoTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on house_info_title producing a binding of this type.
    return (HouseInfoTitleBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.house_info_title, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static HouseInfoTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (HouseInfoTitleBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.house_info_title, null, false, component);
  }

  public static HouseInfoTitleBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseInfoTitleBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be the root of a house_info_title layout.
    return (HouseInfoTitleBinding)ViewDataBinding.bind(component, view, R2.LayoutIds.house_info_title);
  }
}
