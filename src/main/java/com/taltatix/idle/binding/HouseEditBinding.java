/*
 * Typed holder for the house editing layout, exposing fifteen views. These are a CommTitleLayout
 * header, the remark EditText, a NestedScrollView, the fileList RecyclerView, three LinearLayout
 * sections, a plain topBar View, and seven TextViews for ids, titles, summary, validity period,
 * saving and toggling houses. Callers get an instance from the static bind or inflate methods,
 * which all end in the ViewDataBinding base with Layout2.houseEditLayout. The overloads without a
 * component first look up DataBindingUtil's default one. The base builds the concrete binding,
 * whose constructor fills every field once.
 */
package com.taltatix.idle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;

public abstract class HouseEditBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CommTitleLayout titleLayout;

  /**
   * remarkEdit is the only editable view in this binding; the other text fields are TextViews.
   */
  @androidx.annotation.NonNull
  public final EditText remarkEdit;

  @androidx.annotation.NonNull
  public final TextView fileIdText;

  @androidx.annotation.NonNull
  public final TextView typeIdText;

  @androidx.annotation.NonNull
  public final LinearLayout houseDetailLayout;

  @androidx.annotation.NonNull
  public final LinearLayout multiHouseLayout;

  @androidx.annotation.NonNull
  public final LinearLayout topLayout;

  @androidx.annotation.NonNull
  public final NestedScrollView scrollView;

  @androidx.annotation.NonNull
  public final RecyclerView fileList;

  @androidx.annotation.NonNull
  public final TextView houseSummaryText;

  @androidx.annotation.NonNull
  public final TextView houseTitleText;

  @androidx.annotation.NonNull
  public final TextView saveText;

  @androidx.annotation.NonNull
  public final TextView toggleHousesText;

  @androidx.annotation.NonNull
  public final TextView validPeriodText;

  /**
   * topBar is typed as a plain View, so only View methods are available on it without a cast.
   */
  @androidx.annotation.NonNull
  public final View topBar;

  /**
   * Seven TextViews and three LinearLayouts appear in this parameter list. A subclass that passes
   * views of the same type in a different order still compiles but binds the wrong views.
   */
  protected HouseEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout titleLayout, EditText remarkEdit, TextView fileIdText, TextView typeIdText,
      LinearLayout houseDetailLayout, LinearLayout multiHouseLayout, LinearLayout topLayout,
      NestedScrollView scrollView, RecyclerView fileList, TextView houseSummaryText,
      TextView houseTitleText, TextView saveText, TextView toggleHousesText,
      TextView validPeriodText, View topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.remarkEdit = remarkEdit;
    this.fileIdText = fileIdText;
    this.typeIdText = typeIdText;
    this.houseDetailLayout = houseDetailLayout;
    this.multiHouseLayout = multiHouseLayout;
    this.topLayout = topLayout;
    this.scrollView = scrollView;
    this.fileList = fileList;
    this.houseSummaryText = houseSummaryText;
    this.houseTitleText = houseTitleText;
    this.saveText = saveText;
    this.toggleHousesText = toggleHousesText;
    this.validPeriodText = validPeriodText;
    this.topBar = topBar;
  }

  public static HouseEditBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseEditBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on Layout2.houseEditLayout resolving to a HouseEditBinding subclass; every
    // inflate overload below uses the same id.
    return (HouseEditBinding)bind(component, view, com.taltatix.idle.IdleResIds.Layout2.houseEditLayout);
  }

  @androidx.annotation.NonNull
  public static HouseEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static HouseEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HouseEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (HouseEditBinding)inflateInternal(inflater, com.taltatix.idle.IdleResIds.Layout2.houseEditLayout, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HouseEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree stays detached until it is
    // added to a parent elsewhere.
    return (HouseEditBinding)inflateInternal(inflater, com.taltatix.idle.IdleResIds.Layout2.houseEditLayout, null, false, component);
  }
}
