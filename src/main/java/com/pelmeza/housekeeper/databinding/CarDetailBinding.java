/*
 * Abstract data-binding holder for the car detail layout, exposing five SettingRelativeLayout rows
 * for brand, color, number, series and type. Callers get an instance in one of two ways: by
 * inflating the layout through the static factories, or by binding a view already inflated from
 * it. Each one-argument form fills in DataBindingUtil's default component and forwards to the form
 * that takes a component. The concrete object is built by the data binding library from the layout
 * id, so this class only fixes the set of view fields.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.guanjia.R;

public abstract class CarDetailBinding extends ViewDataBinding {
  @NonNull
  public final SettingRelativeLayout srlCarBrand;

  @NonNull
  public final SettingRelativeLayout srlCarColor;

  @NonNull
  public final SettingRelativeLayout srlCarNumber;

  @NonNull
  public final SettingRelativeLayout srlCarSeries;

  @NonNull
  public final SettingRelativeLayout srlCarType;

  /**
   * Each field is final and set once here, so a view reference never changes for the life of the
   * binding; arguments are matched to fields by position.
   */
  protected CarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingRelativeLayout mSrlCarBrand, SettingRelativeLayout mSrlCarColor,
      SettingRelativeLayout mSrlCarNumber, SettingRelativeLayout mSrlCarSeries,
      SettingRelativeLayout mSrlCarType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srlCarBrand = mSrlCarBrand;
    this.srlCarColor = mSrlCarColor;
    this.srlCarNumber = mSrlCarNumber;
    this.srlCarSeries = mSrlCarSeries;
    this.srlCarType = mSrlCarType;
  }

  /**
   * Inflates into an optional parent; as with LayoutInflater, attachToRoot only has an effect when
   * root is non-null.
   */
  @NonNull
  public static CarDetailBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarDetailBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflating paths pass activity_car_port_car_detail, so every instance comes from that
    // one layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_port_car_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach give a detached root, which the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_port_car_detail, null, false, component);
  }

  public static CarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the same layout; the cast relies on the library mapping
    // that layout id to this binding type.
    return (CarDetailBinding)bind(component, view, R.layout.activity_car_port_car_detail);
  }
}
