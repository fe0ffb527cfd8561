/*
 * Holds typed references to the four views of the search_bar layout: a text input, a label for the
 * current search type, an arrow image, and the layout that wraps them for switching type. The
 * static factories wrap an existing view tree or inflate the layout, each ending in
 * ViewDataBinding.bind or inflateInternal with ResourceIds.LayoutIds.search_bar. The overloads
 * without a component argument forward DataBindingUtil's default component. A concrete subclass
 * supplies the views through the protected constructor.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.ResourceIds;

public abstract class SearchBarBinding extends ViewDataBinding {
  // views
  @androidx.annotation.NonNull
  public final ImageView ivArrow;

  @androidx.annotation.NonNull
  public final LinearLayout changeSearchTypeLayout;

  @androidx.annotation.NonNull
  public final TextView searchTypeText;

  /**
   * An AppCompatEditText, so callers read the query with getText and listen for edits themselves.
   */
  @androidx.annotation.NonNull
  public final AppCompatEditText searchEdit;

  /**
   * Parameter order is mIvArrow, mLLChangeSearchType, mTvSearchType, searchView. searchView is
   * stored as searchEdit and mLLChangeSearchType as changeSearchTypeLayout.
   */
  protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvArrow, LinearLayout mLLChangeSearchType, TextView mTvSearchType,
      AppCompatEditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = mIvArrow;
    this.changeSearchTypeLayout = mLLChangeSearchType;
    this.searchTypeText = mTvSearchType;
    this.searchEdit = searchView;
  }

  
  public static SearchBarBinding bind(@androidx.annotation.NonNull View view) {
    // Delegates with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBarBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds a view tree already inflated from search_bar.
    return (SearchBarBinding)bind(component, view, ResourceIds.LayoutIds.search_bar);
  }

  @androidx.annotation.NonNull
  public static SearchBarBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SearchBarBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SearchBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The single point where the search_bar layout id is used for inflation.
    return (SearchBarBinding)inflateInternal(inflater, ResourceIds.LayoutIds.search_bar, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SearchBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent, the returned root must be added by the caller.
    return (SearchBarBinding)inflateInternal(inflater, ResourceIds.LayoutIds.search_bar, null, false, component);
  }

  
}
