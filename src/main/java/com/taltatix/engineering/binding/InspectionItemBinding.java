/*
 * Declares the view fields shared by the bindings of engineering_inspection_item and the static
 * entry points that create one. Each bind or inflate overload without a component fills in
 * DataBindingUtil's default component and ends in either bind(component, view, layoutId) or
 * inflateInternal, which return the binding the data-binding runtime builds for that layout id;
 * the result is cast to this type. Subclasses pass the views they looked up, in the constructor's
 * fixed order, and own the dirty-flag logic.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.engineering.R;

/**
 * Abstract base for engineering_inspection_item. It exposes seven views: a title row and title, two
 * RecyclerViews, a divider and two result text views.
 */
public abstract class InspectionItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View divideView;

  @androidx.annotation.NonNull
  public final AppCompatTextView idInspectionResult;

  @androidx.annotation.NonNull
  public final LinearLayout llTopTitle;

  @androidx.annotation.NonNull
  public final RecyclerView rvCheckItem;

  @androidx.annotation.NonNull
  public final RecyclerView rvPic;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvInspectionResult;

  @androidx.annotation.NonNull
  public final TextView tvItemTitle;

  /**
   * Views arrive by position, so a subclass must pass them in exactly this order. _localFieldCount
   * sizes the observed-field slots that ViewDataBinding keeps.
   */
  protected InspectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divideView, AppCompatTextView idInspectionResult, LinearLayout llTopTitle,
      RecyclerView rvCheckItem, RecyclerView rvPic, AppCompatTextView tvInspectionResult,
      TextView tvItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideView = divideView;
    this.idInspectionResult = idInspectionResult;
    this.llTopTitle = llTopTitle;
    this.rvCheckItem = rvCheckItem;
    this.rvPic = rvPic;
    this.tvInspectionResult = tvInspectionResult;
    this.tvItemTitle = tvItemTitle;
  }

  public static InspectionItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binding goes by layout id, so the view must come from engineering_inspection_item or this
    // cast fails.
    return (InspectionItemBinding)bind(component, view, R.layout.engineering_inspection_item);
  }

  @androidx.annotation.NonNull
  public static InspectionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static InspectionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root, if non-null, supplies layout params; with attachToRoot true the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InspectionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (InspectionItemBinding)inflateInternal(inflater, R.layout.engineering_inspection_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InspectionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (InspectionItemBinding)inflateInternal(inflater, R.layout.engineering_inspection_item, null, false, component);
  }
}
