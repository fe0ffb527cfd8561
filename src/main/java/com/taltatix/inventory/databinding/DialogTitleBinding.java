/*
 * Declares the typed view holder for the dialog_title layout: a close ImageView, two item
 * TextViews and a title TextView, all final and set once in the constructor. The static inflate
 * overloads create the layout, and bind wraps an existing view. Overloads without a component look
 * up the default component and forward, so each entry style has one path into ViewDataBinding,
 * keyed by the dialog_title layout id.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.inventory.AppResources;

public abstract class DialogTitleBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView mIvClose;

  @androidx.annotation.NonNull
  public final TextView mTvFirstItem;

  @androidx.annotation.NonNull
  public final TextView mTvSecondItem;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass views by position, so swapping two of the three TextView arguments still
   * compiles but wires the wrong views. The m-prefixed fields take the parameters named without
   * the prefix.
   */
  protected DialogTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvClose, TextView tvFirstItem, TextView tvSecondItem, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvClose = mIvClose;
    this.mTvFirstItem = tvFirstItem;
    this.mTvSecondItem = tvSecondItem;
    this.tvTitle = tvTitle;
  }

  @androidx.annotation.NonNull
  public static DialogTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DialogTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Every inflate overload ends here or in the one below. The cast relies on dialog_title
    // resolving to a DialogTitleBinding subclass.
    return (DialogTitleBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.dialog_title, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DialogTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root with false leaves the view detached and without parent layout parameters.
    return (DialogTitleBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.dialog_title, null, false, component);
  }

  public static DialogTitleBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTitleBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Both bind overloads arrive here, so the view should be the root of a dialog_title layout.
    return (DialogTitleBinding)bind(component, view, AppResources.LayoutIds.dialog_title);
  }
}
