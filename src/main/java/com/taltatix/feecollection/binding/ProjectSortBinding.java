/*
 * Abstract base for the projectSort layout binding, holding a background view, three TextViews and
 * a Guideline as public final fields. Callers get an instance through bind or inflate. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which call ViewDataBinding with the projectSort layout id and cast the
 * result to this type.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProjectSortBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final Guideline guideline;

  /**
   * Stores the views once; _localFieldCount is only handed on to ViewDataBinding.
   */
  protected ProjectSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, TextView tvLookDetail, TextView tvProjectName, TextView tvSort,
      Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.tvLookDetail = tvLookDetail;
    this.tvProjectName = tvProjectName;
    this.tvSort = tvSort;
    this.guideline = guideline;
  }

  public static ProjectSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectSortBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose binding is of another type makes this cast throw ClassCastException.
    return (ProjectSortBinding)ViewDataBinding.bind(component, view, com.taltatix.feecollection.R2.LayoutIds.projectSort);
  }

  @NonNull
  public static ProjectSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProjectSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards parent and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProjectSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ProjectSortBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.feecollection.R2.LayoutIds.projectSort, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProjectSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, so the XML root's
    // layout params take effect only once it is added to a parent.
    return (ProjectSortBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.feecollection.R2.LayoutIds.projectSort, null, false, component);
  }
}
