/*
 * Declares the view-holder type for the house_item2 layout, holding its arrow icon and name text.
 * Static inflate and bind methods turn that layout, or a view already inflated from it, into this
 * type. The overloads without a component argument use DataBindingUtil's default one and forward
 * to their deprecated counterparts.
 */
package com.taltatix.idle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.idle.R;

public abstract class HouseItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView houseName;

  /**
   * Stores the two views given by a subclass after ViewDataBinding has recorded the root.
   */
  protected HouseItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon, TextView houseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.houseName = houseName;
  }

  @NonNull
  public static HouseItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HouseItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.house_item2, null, false, component);
  }

  @NonNull
  public static HouseItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HouseItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A supplied root gives layout parameters, and attachToRoot decides whether the new view is
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.house_item2, root, attachToRoot, component);
  }

  public static HouseItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseItemBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from house_item2, since the cast requires that type.
    return (HouseItemBinding2)ViewDataBinding.bind(component, view, R.layout.house_item2);
  }
}
