/*
 * Declares typed, non-null references to the views of the point_group layout, and static methods
 * that either inflate that layout or attach to a view already inflated from it. Every inflate and
 * bind path ends in ViewDataBinding with R.layout.point_group and casts the result to this type.
 * The layout resource must therefore resolve to a subclass of this class. That subclass finds the
 * views and hands them in through the protected constructor.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.quality.R;

public abstract class PointGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;
  @NonNull
  public final RecyclerView mRvPoint;
  @NonNull
  public final TextView tvPointGroup;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The three views are final and set once
   * here, so callers can keep them for the binding's whole lifetime.
   */
  protected PointGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, RecyclerView rvPoint, TextView tvPointGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.mRvPoint = rvPoint;
    this.tvPointGroup = tvPointGroup;
  }

  @NonNull
  public static PointGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with a null parent and
    // attachToRoot false, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself. With true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (PointGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.point_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PointGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PointGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.point_group, null, false, component);
  }

  /**
   * Expects a view inflated from point_group. The default component comes from DataBindingUtil,
   * the same as on the inflate paths.
   */
  public static PointGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (PointGroupBinding)ViewDataBinding.bind(component, view, R.layout.point_group);
  }
}
