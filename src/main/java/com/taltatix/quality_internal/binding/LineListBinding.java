/*
 * Data-binding base for the line-list layout, exposing an arrow ImageView, a LinearLayout group, a
 * RecyclerView and a name TextView. The static inflate and bind overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with AppResources.LayoutIds.lineList,
 * taking the default component from DataBindingUtil when none is given. LineListDetailBinding is a
 * concrete subclass whose constructor supplies the four views.
 */
package com.taltatix.quality_internal.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.quality_internal.AppResources;

public abstract class LineListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout lineGroup;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView lineNameText;

  /**
   * The RecyclerView parameter is stored in the field mRecyclerView; the other views keep their
   * parameter names.
   */
  protected LineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, LinearLayout lineGroup, RecyclerView recyclerView,
      TextView lineNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.lineGroup = lineGroup;
    this.mRecyclerView = recyclerView;
    this.lineNameText = lineNameText;
  }

  @NonNull
  public static LineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.lineList, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned binding's
    // root to a container itself.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.lineList, null, false, component);
  }

  public static LineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LineListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime maps this layout id to a LineListBinding subclass such as
    // LineListDetailBinding.
    return (LineListBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.lineList);
  }
}
