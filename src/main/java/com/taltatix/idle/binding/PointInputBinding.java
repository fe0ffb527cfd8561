/*
 * Gives typed access to the views of the point_input layout: an EditText, a Guideline, a delete
 * ImageView, two divider views and six TextViews, all held in final fields. It declares no
 * variables. The static bind and inflate overloads resolve to ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with the point_input layout id and cast the result to this type.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.taltatix.idle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.idle.IdleResIds;

public abstract class PointInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText editPoint;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView idLine;

  @NonNull
  public final TextView idPoint;

  @NonNull
  public final TextView idType;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTypeInput;

  @NonNull
  public final TextView tvTypeJudge;

  /**
   * Subclasses must pass the views in this alphabetical parameter order. Several parameters share
   * the type TextView, so a swap would compile but put the wrong view in a field.
   */
  protected PointInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editPoint, Guideline guideline, TextView idLine, TextView idPoint, TextView idType,
      ImageView ivDel, View line2, View line3, TextView tvLine, TextView tvTypeInput,
      TextView tvTypeJudge) {
    // The base class is initialised first, and then the eleven view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.editPoint = editPoint;
    this.guideline = guideline;
    this.idLine = idLine;
    this.idPoint = idPoint;
    this.idType = idType;
    this.ivDel = ivDel;
    this.line2 = line2;
    this.line3 = line3;
    this.tvLine = tvLine;
    this.tvTypeInput = tvTypeInput;
    this.tvTypeJudge = tvTypeJudge;
  }

  public static PointInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a point_input layout.
    return (PointInputBinding)ViewDataBinding.bind(component, view, IdleResIds.Layout.point_input);
  }

  @NonNull
  public static PointInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and continues in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, inflateInternal attaches the view to root. Otherwise root only
    // provides layout params.
    return (PointInputBinding)ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout.point_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PointInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is neither attached nor given parent layout
    // params.
    return (PointInputBinding)ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout.point_input, null, false, component);
  }
}
