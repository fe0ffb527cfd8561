/*
 * Abstract binding for the fee_called_year layout that keeps seven views: a top ConstraintLayout,
 * two flag icons, a choice LinearLayout, a RecyclerView, and fee-amount and year texts. A subclass
 * passes them in through the protected constructor. Callers use the static bind or inflate
 * overloads; the ones without a component supply DataBindingUtil's default. They delegate to the
 * ones that pass fee_called_year to ViewDataBinding and cast the result.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.fee_called.ResourceIds;

public abstract class FeeYearBinding extends ViewDataBinding {

  // items
  @androidx.annotation.NonNull
  public final ConstraintLayout clTopItem;
  @androidx.annotation.NonNull
  public final ImageView chooseFlagIcon;
  @androidx.annotation.NonNull
  public final ImageView closeFlagIcon;
  @androidx.annotation.NonNull
  public final LinearLayout chooseLayout;
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;
  @androidx.annotation.NonNull
  public final TextView feeAmountText;

  @androidx.annotation.NonNull
  public final TextView yearText;


  /**
   * The two ImageView parameters are adjacent and share a type, so swapping chooseFlagIcon and
   * closeFlagIcon compiles but binds each to the other's view.
   */
  protected FeeYearBinding(
      Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopItem, ImageView chooseFlagIcon,
      ImageView closeFlagIcon, LinearLayout chooseLayout,
      RecyclerView recyclerView, TextView feeAmountText,
      TextView yearText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopItem = clTopItem;
    this.chooseFlagIcon = chooseFlagIcon;
    this.closeFlagIcon = closeFlagIcon;
    this.chooseLayout = chooseLayout;
    this.recyclerView = recyclerView;
    this.feeAmountText = feeAmountText;
    this.yearText = yearText;
  }

  /**
   * For a view already inflated from fee_called_year; nothing new is inflated.
   */
  public static FeeYearBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeYearBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (FeeYearBinding)ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.fee_called_year);
  }

  @androidx.annotation.NonNull
  public static FeeYearBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FeeYearBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the new view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeYearBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (FeeYearBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fee_called_year, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeYearBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached and its own layout parameters
    // are not applied.
    return (FeeYearBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fee_called_year, null, false, component);
  }
}
