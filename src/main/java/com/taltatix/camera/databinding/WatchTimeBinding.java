/*
 * Exposes the date and watch-time text views and two plain views of the camera live statistic time
 * layout as final fields. Static methods either inflate the layout or bind to a view already built
 * from it. Overloads without a component fetch DataBindingUtil's default one and delegate. The
 * component-taking versions pass the layout id to ViewDataBinding, which creates the concrete
 * subclass.
 */
package com.taltatix.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.camera.R;

/**
 * Abstract binding for com.taltatix.camera.CameraResources.LayoutIds.camera_item_live_statistic_time. Callers get the concrete subclass through the inflate
 * and bind methods.
 */
public abstract class WatchTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWatchTime;

  @NonNull
  public final View viewTime;

  @NonNull
  public final View viewTotal;

  /**
   * Subclasses must supply views in this order: date, watch time, time view, total view. The two
   * text views share a type, as do the two plain views, so a swap would still compile.
   */
  protected WatchTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTvDate, TextView mTvWatchTime, View mViewTime, View mViewTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = mTvDate;
    this.tvWatchTime = mTvWatchTime;
    this.viewTime = mViewTime;
    this.viewTotal = mViewTotal;
  }

  @NonNull
  public static WatchTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static WatchTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, with no layout params from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, com.taltatix.camera.CameraResources.LayoutIds.camera_item_live_statistic_time, null, false, component);
  }

  @NonNull
  public static WatchTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static WatchTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.taltatix.camera.CameraResources.LayoutIds.camera_item_live_statistic_time, root, attachToRoot, component);
  }

  public static WatchTimeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static WatchTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout resolves to a subclass of this type.
    return (WatchTimeBinding) ViewDataBinding.bind(component, view, com.taltatix.camera.CameraResources.LayoutIds.camera_item_live_statistic_time);
  }
}
