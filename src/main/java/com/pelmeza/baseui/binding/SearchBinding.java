/*
 * Collects the nine views of the search layout: a cancel text view, an edit text, two layout
 * containers, four RecyclerViews and an empty-tip text view. It also offers the static bind and
 * inflate entry points for that layout. Overloads without a component use DataBindingUtil's
 * default component and forward to the overloads that take one. Those call ViewDataBinding with
 * AppResources.Layout2.search and cast the result to SearchBinding.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmeza.baseui.AppResources;

public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RecyclerView searchResult;

  @NonNull
  public final RecyclerView type1List;

  @NonNull
  public final RecyclerView type2List;

  @NonNull
  public final RecyclerView type3List;

  @NonNull
  public final TextView emptyTip;

  @NonNull
  public final AppCompatEditText searchView;

  /**
   * The parameters run cancel, search layout, top layout, search result list, the three type
   * lists, empty tip, search view. This order differs from the order of the views in the layout,
   * so a subclass must match each argument to this list and not to the layout. All nine fields are
   * final and are set only here.
   */
  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, RelativeLayout mLLSearchLayout, LinearLayout mLLTop,
      RecyclerView mRvSearchResult, RecyclerView mRvType1, RecyclerView mRvType2,
      RecyclerView mRvType3, TextView mTvEmptyTip, AppCompatEditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.searchLayout = mLLSearchLayout;
    this.topLayout = mLLTop;
    this.searchResult = mRvSearchResult;
    this.type1List = mRvType1;
    this.type2List = mRvType2;
    this.type3List = mRvType3;
    this.emptyTip = mTvEmptyTip;
    this.searchView = searchView;
  }

  public static SearchBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBinding bind(@NonNull final View root,
      @Nullable final Object component) {
    // Throws ClassCastException if the binding resolved for this layout is not a SearchBinding.
    return (SearchBinding)ViewDataBinding.bind(component, root, AppResources.Layout2.search);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates through the deprecated two-argument overload, so the view is inflated without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup viewGroup, final boolean attachToParent,
      @Nullable final Object component) {
    // With attachToParent false, viewGroup only gives layout parameters. With true, the inflated
    // view is also added to it.
    return (SearchBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.search, viewGroup, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SearchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Passes a null parent and false, so the inflated root has no parent layout parameters.
    return (SearchBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.search, null, false, component);
  }
}
