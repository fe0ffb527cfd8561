/*
 * Holds direct references to the five views of the filter_panel layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory ends
 * in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * AppResources.LayoutIds.filter_panel and casts the result to this type, so callers reach the
 * views without looking them up by id.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.inventory.AppResources;

public abstract class FilterPanelBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmTv;

  /**
   * The layout's root: FilterPanelBindingImpl takes it from binding slot 0, while the four
   * TextViews come from slots 1 to 4, found by view id.
   */
  @NonNull
  public final LinearLayout mLLRootView;

  @NonNull
  public final TextView mTvCategory;

  @NonNull
  public final TextView mTvStatus;

  @NonNull
  public final TextView resetTv;

  /**
   * Arguments are positional. FilterPanelBindingImpl passes the mapped views in exactly this
   * order, so reordering them here alone would put views in the wrong fields or fail a cast.
   */
  protected FilterPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmTv, LinearLayout mLLRootView, TextView mTvCategory, TextView mTvStatus,
      TextView resetTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTv = confirmTv;
    this.mLLRootView = mLLRootView;
    this.mTvCategory = mTvCategory;
    this.mTvStatus = mTvStatus;
    this.resetTv = resetTv;
  }

  public static FilterPanelBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil, which is null unless the app installed
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterPanelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterPanelBinding)bind(component, view, AppResources.LayoutIds.filter_panel);
  }

  @NonNull
  public static FilterPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // This path inflates with no parent and attachToRoot false, so the returned root is detached
    // and the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FilterPanelBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.filter_panel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FilterPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FilterPanelBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.filter_panel, null, false, component);
  }
}
