/*
 * Declares the typed views and one bindable variable, rentalHouseDetail, for a rental-house detail
 * section with track and sk rows. The class is abstract; the static bind and inflate methods pass
 * the layout id to ViewDataBinding, which constructs the concrete subclass and fills the final
 * fields through the protected constructor. That subclass implements setRentalHouseDetail, and
 * getRentalHouseDetail returns the stored field. Non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads taking a
 * component.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse;

public abstract class RentalHouseDetailProviderBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final LinearLayout layoutTrack;

  @androidx.annotation.NonNull
  public final LinearLayout layoutSk;

  @androidx.annotation.NonNull
  public final TextView skText;

  @androidx.annotation.NonNull
  public final TextView txtTrackCount;

  @androidx.annotation.NonNull
  public final TextView ywgl;

  @androidx.databinding.Bindable
  protected RentalHouseDetailResponse rentalHouseDetail;

  protected RentalHouseDetailProviderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutTrack, LinearLayout layoutSk, TextView skText,
      TextView txtTrackCount, TextView ywgl) {
    // ViewDataBinding sizes its observed-field tracking from _localFieldCount, which the subclass
    // supplies.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTrack = layoutTrack;
    this.layoutSk = layoutSk;
    this.skText = skText;
    this.txtTrackCount = txtTrackCount;
    this.ywgl = ywgl;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() as the component. The deprecated overloads accept one explicitly.
   */
  public static RentalHouseDetailProviderBinding bind(@androidx.annotation.NonNull View view) {
    // A caller with a view already inflated from this layout uses this to obtain its binding.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentalHouseDetailProviderBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id tells the library which concrete binding to build; the result is cast to this
    // abstract type.
    return (RentalHouseDetailProviderBinding)ViewDataBinding.bind(component, view, R.layout.item_rental_house_detail_business_manager_provider);
  }

  @androidx.annotation.NonNull
  public static RentalHouseDetailProviderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // The two-argument call resolves to the deprecated (inflater, component) overload, which
    // inflates with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RentalHouseDetailProviderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // This keeps root and attachToRoot, adding only the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RentalHouseDetailProviderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates against root, attaching only if attachToRoot is true, and then
    // binds the view.
    return (RentalHouseDetailProviderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rental_house_detail_business_manager_provider, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RentalHouseDetailProviderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent means no parent-derived layout params reach the root.
    return (RentalHouseDetailProviderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rental_house_detail_business_manager_provider, null, false, component);
  }

  /**
   * The concrete subclass implements this; null is accepted.
   */
  public abstract void setRentalHouseDetail(@androidx.annotation.Nullable RentalHouseDetailResponse rentalHouseDetail);

  @androidx.annotation.Nullable
  public RentalHouseDetailResponse getRentalHouseDetail() {
    // Returns the value last passed to the setter, or null before any call.
    return rentalHouseDetail;
  }
}
