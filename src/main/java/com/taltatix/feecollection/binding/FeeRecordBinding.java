/*
 * Holds typed references to the views of the fee record activity layout and offers static methods
 * to inflate that layout or bind an existing view of it. The views are a back image, top and title
 * containers, a RecyclerView, six TextViews and a plain top-bar View. Overloads without a
 * component forward to the default component, and those with one call inflateInternal with
 * R2.LayoutIds.activity_fee_record; the bind overloads follow the same pattern.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.feecollection.R2;

public abstract class FeeRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFeeType;

  @NonNull
  public final TextView tvLookCalType;

  @NonNull
  public final TextView tvScopeFilter;

  @NonNull
  public final TextView tvSortTypeFilter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topBar;

  protected FeeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ConstraintLayout llTop, RecyclerView recyclerView,
      ConstraintLayout titleLayout, TextView tvDate, TextView tvFeeType, TextView tvLookCalType,
      TextView tvScopeFilter, TextView tvSortTypeFilter, TextView tvTitle, View topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tvDate = tvDate;
    this.tvFeeType = tvFeeType;
    this.tvLookCalType = tvLookCalType;
    this.tvScopeFilter = tvScopeFilter;
    this.tvSortTypeFilter = tvSortTypeFilter;
    this.tvTitle = tvTitle;
    this.topBar = topBar;
  }

  @NonNull
  public static FeeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated root to root. Passing false uses root only for
    // layout parameters.
    return ViewDataBinding.<FeeRecordBinding>inflateInternal(inflater, R2.LayoutIds.activity_fee_record, root, attachToRoot, component);
  }

  @NonNull
  public static FeeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout_ attributes on the layout's root element are not applied until
    // the view is added to a parent.
    return ViewDataBinding.<FeeRecordBinding>inflateInternal(inflater, R2.LayoutIds.activity_fee_record, null, false, component);
  }

  public static FeeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeeRecordBinding)bind(component, view, R2.LayoutIds.activity_fee_record);
  }
}
