/*
 * Abstract binding for the POINT_EDIT layout that holds two edit fields, a Guideline, three text
 * views, a delete icon and two line views. A concrete subclass passes each view to the protected
 * constructor, which stores it in a public final field. The static bind and inflate helpers pass
 * that layout id to ViewDataBinding and cast the result.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.taltatix.quality.AppResources;

public abstract class PointEditBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final EditText etPointName;

  @androidx.annotation.NonNull
  public final EditText etRemark;

  /**
   * A ConstraintLayout guide used for positioning; it draws nothing.
   */
  @androidx.annotation.NonNull
  public final Guideline guideline;

  @androidx.annotation.NonNull
  public final TextView idPointAddress;

  @androidx.annotation.NonNull
  public final TextView idPointName;

  @androidx.annotation.NonNull
  public final ImageView ivDel;

  @androidx.annotation.NonNull
  public final View line2;

  @androidx.annotation.NonNull
  public final View line3;

  @androidx.annotation.NonNull
  public final TextView tvPointAddress;

  /**
   * Parameters and fields keep the same order, but the names drop the m prefix, e.g. mIvDel fills
   * ivDel. Same-typed parameters (two EditTexts, three TextViews, two Views) still compile if
   * swapped, so subclasses must keep this order.
   */
  protected PointEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mEtPointName, EditText mEtRemark, Guideline mGuideline, TextView mIdPointAddress,
      TextView mIdPointName, ImageView mIvDel, View mLine2, View mLine3, TextView mTvPointAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPointName = mEtPointName;
    this.etRemark = mEtRemark;
    this.guideline = mGuideline;
    this.idPointAddress = mIdPointAddress;
    this.idPointName = mIdPointName;
    this.ivDel = mIvDel;
    this.line2 = mLine2;
    this.line3 = mLine3;
    this.tvPointAddress = mTvPointAddress;
  }

  /**
   * Uses the default component from DataBindingUtil.
   */
  public static PointEditBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointEditBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id selects which binding the library builds; the result is cast to this type.
    return (PointEditBinding)ViewDataBinding.bind(component, view, AppResources.Layout2.POINT_EDIT);
  }

  @androidx.annotation.NonNull
  public static PointEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates without a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PointEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PointEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates POINT_EDIT under root and attaches it only when attachToRoot is
    // true.
    return (PointEditBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.POINT_EDIT, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PointEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root with attachToRoot false returns a detached view tree for the caller to place.
    return (PointEditBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.POINT_EDIT, null, false, component);
  }
}
