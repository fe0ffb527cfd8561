/*
 * Gives typed access to the guideInfo layout's frame container and its two text views. The bind
 * methods wrap a view that already exists, and the inflate methods build the layout from
 * AppResources.LayoutIds.guideInfo. Both paths let ViewDataBinding pick the concrete binding, and
 * a cast narrows it to this type. Callers use the three public fields once a factory method
 * returns.
 */
package com.taltatix.quality_internal.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.quality_internal.AppResources;

public abstract class GuideInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flGuideInfo;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView tvFormName;

  /**
   * Stores each view in the field at the same position; tvConfirm ends up in mTvConfirm.
   */
  protected GuideInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flGuideInfo, TextView tvConfirm, TextView tvFormName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGuideInfo = flGuideInfo;
    this.mTvConfirm = tvConfirm;
    this.tvFormName = tvFormName;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one has been set.
   */
  public static GuideInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of the guideInfo layout, because the lookup is keyed by that
    // layout id.
    return (GuideInfoBinding)bind(component, view, AppResources.LayoutIds.guideInfo);
  }

  @NonNull
  public static GuideInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the view takes its layout params from root but
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step, so every field is set on return.
    return (GuideInfoBinding)inflateInternal(inflater, AppResources.LayoutIds.guideInfo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GuideInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the parented overload with no root and no attaching.
    return (GuideInfoBinding)inflateInternal(inflater, AppResources.LayoutIds.guideInfo, null, false, component);
  }
}
