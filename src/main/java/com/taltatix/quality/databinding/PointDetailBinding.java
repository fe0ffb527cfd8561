/*
 * Declares typed handles for the point detail layout and the static factories that produce a
 * binding for it, either by inflating the layout or by wrapping an already inflated view. Both
 * routes reach the data binding library with Layout2.pointDetail and cast the result to this type.
 * The variants without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * variants that take one. A subclass hands nine views to the protected constructor, which stores
 * each in a final field once.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;

public abstract class PointDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommLeftAndRightTextLayout clCorrectPerson;

  @NonNull
  public final CommLeftAndRightTextLayout clInspectionPerson;

  @NonNull
  public final CommLeftAndRightTextLayout clStandardContent;

  /**
   * Typed only as View, so divideView1 and divideView2 offer no widget-specific methods without a
   * cast.
   */
  @NonNull
  public final View divideView1;

  @NonNull
  public final View divideView2;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView locationFlagIv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView pointNameTv;

  /**
   * Every field name differs from its parameter name, for example mIvArrow is stored as arrowIv
   * and mTvPointName as pointNameTv. Values are matched by position, so the order of the
   * parameters decides which view each field holds.
   */
  protected PointDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout mClCorrectPerson, CommLeftAndRightTextLayout mClInspectionPerson,
      CommLeftAndRightTextLayout mClStandardContent, View mDivideView1, View mDivideView2,
      ImageView mIvArrow, ImageView mIvLocationFlag, TextView mTvAddress, TextView mTvPointName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCorrectPerson = mClCorrectPerson;
    this.clInspectionPerson = mClInspectionPerson;
    this.clStandardContent = mClStandardContent;
    this.divideView1 = mDivideView1;
    this.divideView2 = mDivideView2;
    this.arrowIv = mIvArrow;
    this.locationFlagIv = mIvLocationFlag;
    this.addressTv = mTvAddress;
    this.pointNameTv = mTvPointName;
  }

  public static PointDetailBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointDetailBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding for this layout id that
    // is not a PointDetailBinding.
    return (PointDetailBinding)ViewDataBinding.bind(component, view, com.taltatix.quality.AppResources.Layout2.pointDetail);
  }

  @NonNull
  public static PointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointDetailBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. A non-null root also supplies
    // layout params when the view is not attached.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointDetailBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (PointDetailBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.pointDetail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PointDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached and without parent layout
    // params.
    return (PointDetailBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.pointDetail, null, false, component);
  }
}
