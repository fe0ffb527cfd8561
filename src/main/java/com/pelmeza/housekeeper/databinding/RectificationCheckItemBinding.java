/*
 * Declares the view references and the bindable data item for a rectification check row, plus
 * static helpers to bind an existing view or inflate the fixed item layout. A
 * RectificationCheckResponse goes in through setData, which a subclass implements, and getData
 * reads the field back. The views are final and set once in the constructor. The no-component
 * overloads forward DataBindingUtil.getDefaultComponent() to deprecated overloads, which call
 * ViewDataBinding.bind or inflateInternal.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.RectificationCheckResponse;

public abstract class RectificationCheckItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivRightIcon;
  @NonNull
  public final CommLeftAndRightTextLayout layoutCheckPerson;
  @NonNull
  public final CommLeftAndRightTextLayout layoutCreateTime;
  @NonNull
  public final CommLeftAndRightTextLayout layoutPlanName;
  @NonNull
  public final CommLeftAndRightTextLayout layoutProject;
  @NonNull
  public final CommLeftAndRightTextLayout layoutRectificationPerson;
  @NonNull
  public final View line1;
  @NonNull
  public final View line2;
  @NonNull
  public final TextView tvTaskState;
  @Bindable
  protected RectificationCheckResponse data;

  /**
   * The subclass passes the nine views found in the layout, and they stay fixed for the binding's
   * lifetime.
   */
  protected RectificationCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView mIvRightIcon, CommLeftAndRightTextLayout mLayoutCheckPerson,
                                          CommLeftAndRightTextLayout mLayoutCreateTime, CommLeftAndRightTextLayout mLayoutPlanName,
                                          CommLeftAndRightTextLayout mLayoutProject, CommLeftAndRightTextLayout mLayoutRectificationPerson,
                                          View mLine1, View mLine2, TextView mTvTaskState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightIcon = mIvRightIcon;
    this.layoutCheckPerson = mLayoutCheckPerson;
    this.layoutCreateTime = mLayoutCreateTime;
    this.layoutPlanName = mLayoutPlanName;
    this.layoutProject = mLayoutProject;
    this.layoutRectificationPerson = mLayoutRectificationPerson;
    this.line1 = mLine1;
    this.line2 = mLine2;
    this.tvTaskState = mTvTaskState;
  }

  /**
   * Maps an already inflated view onto this binding using the default component.
   */
  public static RectificationCheckItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RectificationCheckItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the result is cast to the
    // abstract type.
    return (RectificationCheckItemBinding) ViewDataBinding.bind(component, view, R.layout.item_rectification_check);
  }

  @NonNull
  public static RectificationCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RectificationCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated tree to root, while false only
    // takes layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RectificationCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
    return (RectificationCheckItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rectification_check, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RectificationCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated tree detached, with no parent
    // layout parameters.
    return (RectificationCheckItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rectification_check, null, false, component);
  }

  /**
   * getData returns the data field, so it reflects this call only if the implementation assigns
   * that field.
   */
  public abstract void setData(@Nullable RectificationCheckResponse data);

  @Nullable
  public RectificationCheckResponse getData() {
    // The value is null until something assigns the field.
    return data;
  }
}
