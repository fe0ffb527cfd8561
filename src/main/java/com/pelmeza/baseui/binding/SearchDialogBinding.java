/*
 * Exposes the close icon, result list, confirm and title text views, and search input of a search
 * dialog layout as a data-binding class. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the searchDialog layout id, which
 * creates the concrete subclass registered for that layout. Overloads without a component use
 * DataBindingUtil's default one. The protected constructor only stores the views the subclass
 * resolved.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmeza.baseui.AppResources;

public abstract class SearchDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatEditText searchView;

  /**
   * Views arrive already resolved and are stored in the order given; _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected SearchDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvClose, RecyclerView mRecyclerView, TextView mTvConfirm, TextView mTvTitle,
      AppCompatEditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = mIvClose;
    this.recyclerView = mRecyclerView;
    this.confirm = mTvConfirm;
    this.title = mTvTitle;
    this.searchView = searchView;
  }

  @NonNull
  public static SearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new root is added to root; when false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding registered for searchDialog is a SearchDialogBinding; any other
    // type throws ClassCastException.
    return (SearchDialogBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.searchDialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SearchDialogBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.searchDialog, null, false, component);
  }

  public static SearchDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree inflated elsewhere from the searchDialog layout, with the same cast
    // assumption.
    return (SearchDialogBinding)ViewDataBinding.bind(component, view, AppResources.Layout2.searchDialog);
  }
}
