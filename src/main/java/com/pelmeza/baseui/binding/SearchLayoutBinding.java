/*
 * Abstract data binding for a search screen with a back text, background view, search input, clear
 * icon, result list and the enclosing constraint layout. Inflating goes through inflateInternal
 * with R.layout.search_layout, and the overloads without a component fill in the library's default
 * one. bind attaches to a view that is already inflated. The constructor only stores the views it
 * is given, so all lookups happen before it runs.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmeza.baseui.R;

public abstract class SearchLayoutBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView tvBack;

  @androidx.annotation.NonNull
  public final View background;

  @androidx.annotation.NonNull
  public final AppCompatEditText etSearchContent;

  @androidx.annotation.NonNull
  public final ImageView ivSearchClear;

  @androidx.annotation.NonNull
  public final RecyclerView rvSearchList;

  @androidx.annotation.NonNull
  public final ConstraintLayout searchLayout;

  /**
   * Receives the views in this parameter order and keeps each in the public field of the same
   * name; _localFieldCount tells the base how many observable fields it tracks.
   */
  protected SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBack, View background, AppCompatEditText etSearchContent, ImageView ivSearchClear,
      RecyclerView rvSearchList, ConstraintLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.background = background;
    this.etSearchContent = etSearchContent;
    this.ivSearchClear = ivSearchClear;
    this.rvSearchList = rvSearchList;
    this.searchLayout = searchLayout;
  }

  @androidx.annotation.NonNull
  public static SearchLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Shortest path: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SearchLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When root is given and attachToRoot is false, root only provides layout params; the result
    // is cast to this type.
    return ((SearchLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_layout, root, attachToRoot, component));
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SearchLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ((SearchLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_layout, null, false, component));
  }

  @androidx.annotation.NonNull
  public static SearchLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated three-argument form, the same as the four-argument call with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SearchLayoutBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchLayoutBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The binding returned for the view is cast to this type, so the call throws
    // ClassCastException if the view's binding is of another type.
    return (SearchLayoutBinding)bind(component, view, R.layout.act_base_search);
  }
}
