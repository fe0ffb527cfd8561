/*
 * Exposes fourteen views of R.layout.record_detail as typed fields: a Guideline, a Barrier and
 * twelve TextViews in id-prefixed and tv-prefixed pairs. Static factories bind an existing view or
 * inflate the layout, and all of them reach the base class's bind or inflateInternal with that
 * layout id. The overloads without a component pass DataBindingUtil's default component. A
 * subclass assigns every field once through the protected constructor, whose parameters follow the
 * field order.
 */
package com.taltatix.electronic_patrol.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.taltatix.electronic_patrol.R;

public abstract class RecordDetailBinding extends ViewDataBinding {
  /**
   * This is a ConstraintLayout helper rather than visible content. Holding it lets code adjust
   * constraints, for example by calling setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView idDateTime;

  @NonNull
  public final TextView idIntervalTime;

  @NonNull
  public final TextView idPointA;

  @NonNull
  public final TextView idPointB;

  @NonNull
  public final TextView idRouteName;

  @NonNull
  public final TextView idStaffName;

  /**
   * This is a ConstraintLayout helper whose position follows the views it references. It is
   * exposed here like the other views.
   */
  @NonNull
  public final Barrier pointABarrier;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvIntervalTime;

  @NonNull
  public final TextView tvPointA;

  @NonNull
  public final TextView tvPointB;

  @NonNull
  public final TextView tvRouteName;

  @NonNull
  public final TextView tvStaffName;

  protected RecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView idDateTime, TextView idIntervalTime, TextView idPointA,
      TextView idPointB, TextView idRouteName, TextView idStaffName, Barrier pointABarrier,
      TextView tvDateTime, TextView tvIntervalTime, TextView tvPointA, TextView tvPointB,
      TextView tvRouteName, TextView tvStaffName) {
    // The base constructor runs before any field is set. Twelve of the fourteen parameters are
    // TextViews, so a caller that misorders them still compiles and every later write to those
    // fields lands on the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.idDateTime = idDateTime;
    this.idIntervalTime = idIntervalTime;
    this.idPointA = idPointA;
    this.idPointB = idPointB;
    this.idRouteName = idRouteName;
    this.idStaffName = idStaffName;
    this.pointABarrier = pointABarrier;
    this.tvDateTime = tvDateTime;
    this.tvIntervalTime = tvIntervalTime;
    this.tvPointA = tvPointA;
    this.tvPointB = tvPointB;
    this.tvRouteName = tvRouteName;
    this.tvStaffName = tvStaffName;
  }

  public static RecordDetailBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordDetailBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the base bind maps R.layout.record_detail to a subclass of this
    // type.
    return (RecordDetailBinding)bind(component, view, R.layout.record_detail);
  }

  @NonNull
  public static RecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated tree is
    // also added to it.
    return (RecordDetailBinding)inflateInternal(inflater, R.layout.record_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecordDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the root view has no layout params until it is attached
    // somewhere.
    return (RecordDetailBinding)inflateInternal(inflater, R.layout.record_detail, null, false, component);
  }
}
