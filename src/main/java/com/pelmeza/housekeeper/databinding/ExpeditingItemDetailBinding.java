/*
 * Wraps the act_expediting_item_detail layout in a data-binding object that exposes two included
 * sub-bindings, one a RefreshListBinding3 and one a ToolbarBinding. An instance comes either from
 * inflate, which builds the layout, or from bind, which attaches to a view already built from it.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to a
 * deprecated overload. That overload calls the ViewDataBinding helper with
 * R.layout.act_expediting_item_detail and casts the result to this type.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.RefreshListBinding3;
import com.pelmeza.baseui.binding.ToolbarBinding;

public abstract class ExpeditingItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final RefreshListBinding3 includeRecyclerView;

  @NonNull
  public final ToolbarBinding includeTitleBar;

  /**
   * Stores both included bindings once; the fields are final, so a binding can never be pointed at
   * other views after construction.
   */
  protected ExpeditingItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshListBinding3 mIncludeRecyclerView, ToolbarBinding mIncludeTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRecyclerView = mIncludeRecyclerView;
    this.includeTitleBar = mIncludeTitleBar;
  }

  @NonNull
  public static ExpeditingItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpeditingItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpeditingItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; the cast holds only if the
    // layout maps to this binding type.
    return (ExpeditingItemDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_expediting_item_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExpeditingItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ExpeditingItemDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_expediting_item_detail, null, false, component);
  }

  public static ExpeditingItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpeditingItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExpeditingItemDetailBinding) ViewDataBinding.bind(component, view, R.layout.act_expediting_item_detail);
  }
}
