/*
 * Exposes the views of the inspection list layout: a title bar, a jump-to-top icon, an operator
 * row, a nested status binding and the item list. All the static bind and inflate helpers end in
 * ViewDataBinding with the inspection_list layout id. The plain overloads supply DataBindingUtil's
 * default component to the component-taking ones, and each helper casts the result to this type.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.engineering.R2;

public abstract class InspectionListBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleLayout commTitle;

  @NonNull
  public final AppCompatImageView ivToTop;

  @NonNull
  public final LinearLayout llOperator;

  /**
   * Unlike the other fields, this one holds the binding of an included layout, not a view; its
   * views are reached through that binding's own fields.
   */
  @NonNull
  public final LossStatusBinding layoutSwitchEquipment;

  @NonNull
  public final RecyclerView rvInspectionItem;

  /**
   * Subclasses pass the looked-up views in parameter order; every field is final and is set only
   * here.
   */
  protected InspectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout mCommTitleLayout, AppCompatImageView mIvToTop, LinearLayout mLLOperator,
      LossStatusBinding mLayoutSwitchEquipment, RecyclerView mRvInspectionItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitle = mCommTitleLayout;
    this.ivToTop = mIvToTop;
    this.llOperator = mLLOperator;
    this.layoutSwitchEquipment = mLayoutSwitchEquipment;
    this.rvInspectionItem = mRvInspectionItem;
  }

  public static InspectionListBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionListBinding bindComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's root belongs to inspection_list.
    return (InspectionListBinding)ViewDataBinding.bind(component, view, R2.Layout2.inspection_list);
  }

  @NonNull
  public static InspectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InspectionListBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to it.
    return inflateWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionListBinding inflateWithRootComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (InspectionListBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.inspection_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InspectionListBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return (InspectionListBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.inspection_list, null, false, component);
  }
}
