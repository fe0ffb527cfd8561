/*
 * Holds typed references to the search layout's views, including a text input, three RecyclerViews
 * and a result list with an empty-state text. The static methods either inflate the search layout
 * or wrap an existing view, and each returns a SearchBinding. The non-deprecated overloads add the
 * library's default component and forward to the deprecated ones, which call ViewDataBinding.
 * SearchBindingImpl is the subclass that fills the fields through the protected constructor.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView tvCancel;

  @androidx.annotation.NonNull
  public final RelativeLayout llSearchLayout;

  @androidx.annotation.NonNull
  public final LinearLayout llTop;

  @androidx.annotation.NonNull
  public final RecyclerView rvSearchResult;

  @androidx.annotation.NonNull
  public final RecyclerView rvType1;

  @androidx.annotation.NonNull
  public final RecyclerView rvType2;

  @androidx.annotation.NonNull
  public final RecyclerView rvType3;

  @androidx.annotation.NonNull
  public final TextView tvEmptyTip;

  @androidx.annotation.NonNull
  public final AppCompatEditText searchView;

  /**
   * Fields are assigned in the order the parameters are listed; SearchBindingImpl depends on this
   * order when it passes its array slots, so reordering parameters means reordering its arguments
   * too.
   */
  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, RelativeLayout mLLSearchLayout, LinearLayout mLLTop,
      RecyclerView mRvSearchResult, RecyclerView mRvType1, RecyclerView mRvType2,
      RecyclerView mRvType3, TextView mTvEmptyTip, AppCompatEditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = cancel;
    this.llSearchLayout = mLLSearchLayout;
    this.llTop = mLLTop;
    this.rvSearchResult = mRvSearchResult;
    this.rvType1 = mRvType1;
    this.rvType2 = mRvType2;
    this.rvType3 = mRvType3;
    this.tvEmptyTip = mTvEmptyTip;
    this.searchView = searchView;
  }

  @androidx.annotation.NonNull
  public static SearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, leaving the root detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component before forwarding, so parent and attach behave as in the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The library picks the binding for the search layout, which yields a SearchBindingImpl whose
    // type matches this cast; with attachToRoot true, the new root is added to root.
    return (SearchBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.elevator_ticket.R2.LayoutIds.search, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Uses a null parent, so layout params declared on the root of the search layout are not
    // applied.
    return (SearchBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.elevator_ticket.R2.LayoutIds.search, null, false, component);
  }

  public static SearchBinding bind(@androidx.annotation.NonNull View view) {
    // Forwards with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Expects a view inflated from the search layout; the layout id selects the binding class to
    // build around it.
    return (SearchBinding)ViewDataBinding.bind(component, view, com.taltatix.elevator_ticket.R2.LayoutIds.search);
  }
}
