/*
 * Gives typed access to the activity_advance_charge_choose_house layout: a title layout, a drawer,
 * two frame containers and an included search bar binding. The inflate overloads fill in the
 * default binding component and pass everything to ViewDataBinding with this layout resource. bind
 * does the same for a view that already exists. The class declares no binding variables, so it
 * only carries view references, each set once in the constructor.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.fee_called.databinding.SearchBarBinding;
import com.taltatix.guanjia.R;

public abstract class ActivityAdvanceChargeChooseHouseBinding extends ViewDataBinding {

  @NonNull
  public final CommTitleLayout commTitle;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout filterFragment;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The binding of an included layout, not a View; the search bar's own views are reached through
   * it.
   */
  @NonNull
  public final SearchBarBinding includeSearch;

  /**
   * Each m-prefixed argument lands in the field of the same name without the prefix; the two
   * FrameLayouts are told apart only by position.
   */
  protected ActivityAdvanceChargeChooseHouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommTitleLayout mCommTitleLayout, DrawerLayout mDrawerLayout, FrameLayout mFilterFragment, FrameLayout mFrameLayout, SearchBarBinding mIncludeSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitle = mCommTitleLayout;
    this.drawerLayout = mDrawerLayout;
    this.filterFragment = mFilterFragment;
    this.frameLayout = mFrameLayout;
    this.includeSearch = mIncludeSearch;
  }

  /**
   * root, when given, supplies layout params; attachToRoot decides whether the inflated view is
   * also added to it.
   */
  @NonNull
  public static ActivityAdvanceChargeChooseHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdvanceChargeChooseHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the default binding component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvanceChargeChooseHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_advance_charge_choose_house and returns its binding, cast by the
    // declared return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_advance_charge_choose_house, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAdvanceChargeChooseHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_advance_charge_choose_house, null, false, component);
  }

  public static ActivityAdvanceChargeChooseHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvanceChargeChooseHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view comes from this layout; a view from another layout would fail the
    // cast.
    return (ActivityAdvanceChargeChooseHouseBinding)ViewDataBinding.bind(component, view, R.layout.activity_advance_charge_choose_house);
  }
}
