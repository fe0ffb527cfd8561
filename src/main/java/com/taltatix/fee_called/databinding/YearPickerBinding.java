/*
 * Abstract binding for the year_picker layout, giving typed access to its image, container, list
 * and year-text views. Static inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the overload that takes one, which passes the
 * year_picker layout id to ViewDataBinding. A concrete subclass supplies the views through the
 * protected constructor.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.fee_called.ResourceIds;

public abstract class YearPickerBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView ivArrow;

  @androidx.annotation.NonNull
  public final ImageView ivChooseFlag;

  @androidx.annotation.NonNull
  public final LinearLayout llSelect;

  @androidx.annotation.NonNull
  public final LinearLayout llTopView;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView tvYear;

  /**
   * Subclasses must pass the views in this order: arrow, choose flag, select row, top row, list,
   * year text. Swapping two views of the same type would still compile but would bind the wrong
   * view.
   */
  protected YearPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvArrow, ImageView mIvChooseFlag, LinearLayout mLLSelect, LinearLayout mLLTopView,
      RecyclerView mRecyclerView, TextView mTvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = mIvArrow;
    this.ivChooseFlag = mIvChooseFlag;
    this.llSelect = mLLSelect;
    this.llTopView = mLLTopView;
    this.recyclerView = mRecyclerView;
    this.tvYear = mTvYear;
  }

  @androidx.annotation.NonNull
  public static YearPickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static YearPickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Uses no parent, so the returned root is detached and the caller adds it to a view hierarchy.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.year_picker, null, false, component);
  }

  @androidx.annotation.NonNull
  public static YearPickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static YearPickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With a parent given, the root takes its layout params from it. attachToRoot decides whether
    // the tree is also added to that parent.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.year_picker, root, attachToRoot, component);
  }

  public static YearPickerBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YearPickerBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast only holds when the view was inflated from the year_picker layout.
    return (YearPickerBinding)ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.year_picker);
  }
}
