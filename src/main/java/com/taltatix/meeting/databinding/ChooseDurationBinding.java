/*
 * Abstract data binding for the choose_duration layout that exposes six of its views as final
 * fields: a close image, a confirm row, a height-capped recycler list and three text views.
 * Callers enter through the static bind and inflate methods. The non-deprecated forms pass the
 * default binding component to the deprecated forms, which give the layout id to the
 * ViewDataBinding base so the library builds the concrete subclass and returns it.
 */
package com.taltatix.meeting.databinding;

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

import com.taltatix.baseui.widget.MaxHeightRecyclerView;
import com.taltatix.meeting.AppResources;

/**
   * @see {AppResources.Layout.choose_duration}
   */
public abstract class ChooseDurationBinding extends ViewDataBinding {
  /**
   * @see {AppResources.Id.mIvClose}
   */
  @NonNull
  public final ImageView closeIv;

  /**
   * @see {AppResources.Id.mLLConfirmLayout}
   */
  @NonNull
  public final LinearLayout confirmLayout;

  /**
   * @see {AppResources.Id.mRecyclerView}
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  /**
   * @see {AppResources.Id.mTvChooseDuration}
   */
  @NonNull
  public final TextView chooseDurationTv;

  /**
   * @see {AppResources.Id.mTvSubmit}
   */
  @NonNull
  public final TextView submitTv;

  /**
   * @see {AppResources.Id.mTvTitle}
   */
  @NonNull
  public final TextView titleTv;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; each field is set
   * once here, so it stays tied to the view it was built with.
   */
  protected ChooseDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvClose, LinearLayout mLLConfirmLayout, MaxHeightRecyclerView mRecyclerView,
      TextView mTvChooseDuration, TextView mTvSubmit, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = mIvClose;
    this.confirmLayout = mLLConfirmLayout;
    this.recyclerView = mRecyclerView;
    this.chooseDurationTv = mTvChooseDuration;
    this.submitTv = mTvSubmit;
    this.titleTv = mTvTitle;
  }

  /**
   * @deprecated use {@link ChooseDurationBinding#bind(View)}
   */
  @Deprecated
  public static ChooseDurationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base resolves the binding for this view by layout id; the cast holds only if the view
    // came from choose_duration.
    return (ChooseDurationBinding)bind(component, view, AppResources.Layout.choose_duration);
  }

  public static ChooseDurationBinding bind(@NonNull View view) {
    return ChooseDurationBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ChooseDurationBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ChooseDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the base so the result is the binding for choose_duration, not a bare
    // view; root and attachToRoot act as in LayoutInflater.
    return (ChooseDurationBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.choose_duration, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link ChooseDurationBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ChooseDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view is inflated detached, so no parent layout parameters are applied to
    // its root.
    return (ChooseDurationBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.choose_duration, null, false, component);
  }

  @NonNull
  public static ChooseDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ChooseDurationBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return ChooseDurationBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
