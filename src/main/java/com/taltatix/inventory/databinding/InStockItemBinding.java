/*
 * Exposes the views of the in_stock_item layout as typed final fields and offers static ways to
 * create or attach the binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.in_stock_item, and every bind overload ends in the base class bind with the same
 * layout id. The shorter overloads only fill in DataBindingUtil's default component and, for the
 * single-argument inflate, a null parent with attachToRoot false. A concrete subclass supplies the
 * views through the protected constructor, which stores each one once, so the final fields never
 * change afterwards.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class InStockItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View divideLine;

  @androidx.annotation.NonNull
  public final TextView contactUserIdText;

  @androidx.annotation.NonNull
  public final TextView inDateIdText;

  @androidx.annotation.NonNull
  public final TextView inOrderNumIdText;

  @androidx.annotation.NonNull
  public final TextView inStockStatusIdText;

  @androidx.annotation.NonNull
  public final TextView projectIdText;

  @androidx.annotation.NonNull
  public final TextView supplierIdText;

  @androidx.annotation.NonNull
  public final LinearLayout titleLayout;

  @androidx.annotation.NonNull
  public final ImageView chooseFlagImage;

  @androidx.annotation.NonNull
  public final TextView contactUserText;

  @androidx.annotation.NonNull
  public final TextView inDateText;

  @androidx.annotation.NonNull
  public final TextView inOrderNumText;

  @androidx.annotation.NonNull
  public final TextView inStockStatusText;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final TextView projectText;

  @androidx.annotation.NonNull
  public final TextView supplierText;

  @androidx.annotation.NonNull
  public final Guideline verticalGuideline;

  /**
   * Only a subclass can call this, after it has looked up the views. The arguments are positional,
   * so their order must match the order the subclass passes them, or a view lands in the wrong
   * field. Each parameter is renamed on the way in, for example mIdContactUser becomes
   * contactUserIdText. _localFieldCount goes to the base class as the number of observable fields
   * it tracks.
   */
  protected InStockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mDivideLine, TextView mIdContactUser, TextView mIdInDate, TextView mIdInOrderNum,
      TextView mIdInStockStatus, TextView mIdProject, TextView mIdSupplier,
      LinearLayout mIdTitle, ImageView mIvChooseFlag, TextView mTvContactUser,
      TextView mTvInDate, TextView mTvInOrderNum, TextView mTvInStockStatus, TextView mTvName,
      TextView mTvProject, TextView mTvSupplier, Guideline verticalGuideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideLine = mDivideLine;
    this.contactUserIdText = mIdContactUser;
    this.inDateIdText = mIdInDate;
    this.inOrderNumIdText = mIdInOrderNum;
    this.inStockStatusIdText = mIdInStockStatus;
    this.projectIdText = mIdProject;
    this.supplierIdText = mIdSupplier;
    this.titleLayout = mIdTitle;
    this.chooseFlagImage = mIvChooseFlag;
    this.contactUserText = mTvContactUser;
    this.inDateText = mTvInDate;
    this.inOrderNumText = mTvInOrderNum;
    this.inStockStatusText = mTvInStockStatus;
    this.nameText = mTvName;
    this.projectText = mTvProject;
    this.supplierText = mTvSupplier;
    this.verticalGuideline = verticalGuideLine;
  }

  @androidx.annotation.NonNull
  public static InStockItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component to the two-argument overload, so the layout is
    // inflated with no parent and is not attached to anything.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static InStockItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InStockItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding created for R.layout.in_stock_item is of
    // another type. With attachToRoot true, the inflated view is added to root.
    return (InStockItemBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.inventory.R.layout.in_stock_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InStockItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached view, so the caller must add
    // binding.getRoot() to a container itself.
    return (InStockItemBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.inventory.R.layout.in_stock_item, null, false, bindingComponent);
  }

  public static InStockItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InStockItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Builds the binding for R.layout.in_stock_item from a view that was already inflated from
    // that layout, instead of inflating a new one.
    return (InStockItemBinding)bind(bindingComponent, view, com.taltatix.inventory.R.layout.in_stock_item);
  }
}
