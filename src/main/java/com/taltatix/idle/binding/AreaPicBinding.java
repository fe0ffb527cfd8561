/*
 * Declares the view-holder type for the area_pic layout, keeping final references to eight of its
 * views. Static factories either inflate that layout or attach to a view already inflated from it.
 * Each factory without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component, and that twin calls into ViewDataBinding with R.layout.area_pic.
 * AreaPicBindingImpl finds the views and hands them to the constructor, so every field is set once
 * and never changes.
 */
package com.taltatix.idle.binding;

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

import com.taltatix.idle.R;

public abstract class AreaPicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout areaPicLayout;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView areaPicRecycler;

  @NonNull
  public final RecyclerView pointsRecycler;

  @NonNull
  public final TextView addNewPoint;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final TextView areaPicName;

  @NonNull
  public final ImageView delIcon;

  /**
   * ViewDataBinding takes the root and local field count first, then each view is stored in the
   * order given. A subclass must pass the views in exactly this parameter order: several share a
   * type, so a swap would still compile.
   */
  protected AreaPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout areaPicLayout, View line, RecyclerView areaPicRecycler,
      RecyclerView pointsRecycler, TextView addNewPoint, TextView areaName, TextView areaPicName,
      ImageView delIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaPicLayout = areaPicLayout;
    this.line = line;
    this.areaPicRecycler = areaPicRecycler;
    this.pointsRecycler = pointsRecycler;
    this.addNewPoint = addNewPoint;
    this.areaName = areaName;
    this.areaPicName = areaPicName;
    this.delIcon = delIcon;
  }

  @NonNull
  public static AreaPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AreaPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view is not added to any parent, so the
    // caller must place it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.area_pic, null, false, component);
  }

  @NonNull
  public static AreaPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AreaPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is given it supplies layout parameters, and attachToRoot true also adds the
    // inflated view to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.area_pic, root, attachToRoot, component);
  }

  public static AreaPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AreaPicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the area_pic layout.
    return (AreaPicBinding)ViewDataBinding.bind(component, view, R.layout.area_pic);
  }
}
