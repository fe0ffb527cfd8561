/*
 * Abstract binding for the LINE_GROUP layout that exposes an arrow icon, a LinearLayout container,
 * a RecyclerView and two text views. A concrete subclass hands the views to the protected
 * constructor in a fixed order, and the constructor stores them in public final fields. The static
 * bind and inflate helpers pass the layout id to ViewDataBinding and cast the result.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.quality.AppResources;

public abstract class LineGroupBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView arrowIcon;

  @androidx.annotation.NonNull
  public final LinearLayout mLLLineGroup;

  @androidx.annotation.NonNull
  public final RecyclerView mRecyclerView;

  @androidx.annotation.NonNull
  public final TextView lineName;

  @androidx.annotation.NonNull
  public final TextView mTvScoreInfo;

  /**
   * Subclasses must pass views in this order: arrow, container, list, line name, score text. The
   * two TextViews can be swapped without a compile error. mIvArrow fills arrowIcon and mTvLineName
   * fills lineName.
   */
  protected LineGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvArrow, LinearLayout mLLLineGroup, RecyclerView mRecyclerView, TextView mTvLineName,
      TextView mTvScoreInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = mIvArrow;
    this.mLLLineGroup = mLLLineGroup;
    this.mRecyclerView = mRecyclerView;
    this.lineName = mTvLineName;
    this.mTvScoreInfo = mTvScoreInfo;
  }

  /**
   * Binds an inflated view with the default DataBindingUtil component.
   */
  public static LineGroupBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LineGroupBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast to
    // this type.
    return (LineGroupBinding)ViewDataBinding.bind(component, view, AppResources.Layout2.LINE_GROUP);
  }

  @androidx.annotation.NonNull
  public static LineGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LineGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LineGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates LINE_GROUP under root and attaches it only when attachToRoot is
    // true.
    return (LineGroupBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.LINE_GROUP, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LineGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent the returned root stays detached, and the caller must add it.
    return (LineGroupBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.LINE_GROUP, null, false, component);
  }
}
