/*
 * Holds the views of layout IdleResIds.Layout2.searchHouse: an AppCompatEditText search field, a
 * TagFlowLayout of recommended entries and a result RecyclerView, among others. Static factories
 * inflate the layout or bind a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result to this type, and a
 * subclass fills the fields through the protected constructor.
 */
package com.taltatix.idle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.idle.IdleResIds;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class SearchHouseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout recommendHouseLayout;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * The binding gives searchResultList no adapter or layout manager; the caller supplies both.
   */
  @NonNull
  public final RecyclerView searchResultList;

  /**
   * No adapter is set on recommendHouseFlow here.
   */
  @NonNull
  public final TagFlowLayout recommendHouseFlow;

  @NonNull
  public final AppCompatEditText searchView;

  @NonNull
  public final CommTitleLayout titleLayout;

  /**
   * topBar is a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View topBar;

  /**
   * The parameter order starts with titleLayout and differs from the field order; the subclass
   * passes views by position and must follow this list.
   */
  protected SearchHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout titleLayout, LinearLayout recommendHouseLayout, LinearLayout topLayout,
      RecyclerView searchResultList, TagFlowLayout recommendHouseFlow,
      AppCompatEditText searchView, View topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendHouseLayout = recommendHouseLayout;
    this.topLayout = topLayout;
    this.searchResultList = searchResultList;
    this.recommendHouseFlow = recommendHouseFlow;
    this.searchView = searchView;
    this.titleLayout = titleLayout;
    this.topBar = topBar;
  }

  /**
   * Inflates with an explicit parent, attach flag and component; the three-argument overload
   * delegates here.
   */
  @Deprecated
  @NonNull
  public static SearchHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchHouseBinding)ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.searchHouse, root, attachToRoot, component);
  }

  /**
   * Default component and no parent: the root returns unattached and without parent layout params.
   */
  @NonNull
  public static SearchHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SearchHouseBinding)ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.searchHouse, null, false, component);
  }

  @NonNull
  public static SearchHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires view to be the root of a searchHouse layout.
   */
  public static SearchHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHouseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SearchHouseBinding)ViewDataBinding.bind(component, view, IdleResIds.Layout2.searchHouse);
  }
}
