/*
 * Abstract data-binding holder for layout Layout2.n5 that exposes nine child views as public final
 * fields and offers static bind and inflate entry points. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() on to a deprecated overload. Those
 * overloads call ViewDataBinding.bind or inflateInternal with n5 and cast the result to this type.
 * A subclass such as CorrectTaskDetailBinding maps the views and hands them to the protected
 * constructor.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CorrectTaskBinding extends ViewDataBinding {

  @NonNull
  public final View divideView5;

  @NonNull
  public final Group groupCorrectTask;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView idPointGroup;

  @NonNull
  public final TextView idProgress;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvLookCorrectTask;

  @NonNull
  public final TextView tvPointGroup;

  @NonNull
  public final TextView tvProgress;

  /**
   * Stores each view reference as given, so the parameter mDivideView1 lands in divideView5.
   * _localFieldCount goes unchanged to ViewDataBinding; CorrectTaskDetailBinding passes 0.
   */
  protected CorrectTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mDivideView1, Group mGroupCorrectTask, Guideline mGuideline, TextView mIdPointGroup,
      TextView mIdProgress, ImageView mIvArrow, TextView mTvLookCorrectTask, TextView mTvPointGroup,
      TextView mTvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideView5 = mDivideView1;
    this.groupCorrectTask = mGroupCorrectTask;
    this.guideline = mGuideline;
    this.idPointGroup = mIdPointGroup;
    this.idProgress = mIdProgress;
    this.ivArrow = mIvArrow;
    this.tvLookCorrectTask = mTvLookCorrectTask;
    this.tvPointGroup = mTvPointGroup;
    this.tvProgress = mTvProgress;
  }

  /**
   * The view is expected to be the root of Layout2.n5, because the two-argument overload binds
   * against that layout id.
   */
  public static CorrectTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorrectTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the layout id and returns it as the base type,
    // so the cast narrows it to this class.
    return (CorrectTaskBinding) bind(component, view, com.taltatix.quality.AppResources.Layout2.n5);
  }

  @NonNull
  public static CorrectTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the component overload at the bottom.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CorrectTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorrectTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates Layout2.n5 through data binding and returns the matching binding
    // object, which is cast here.
    return (CorrectTaskBinding)inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.n5, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CorrectTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachment off, the returned root view has no parent and no layout
    // params from a parent.
    return (CorrectTaskBinding)inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.n5, null, false, component);
  }
}
