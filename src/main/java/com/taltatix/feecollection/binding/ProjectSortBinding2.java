/*
 * Keeps final references to five parts of one layout: a background view, a sort icon, two
 * TextViews and a ConstraintLayout Guideline. The static methods either bind an existing view or
 * inflate the PROJECT_SORT layout, filling in the default component when none is given.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public abstract class ProjectSortBinding2 extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final TextView projectNameView;

  @NonNull
  public final TextView sortView;

  /**
   * A Guideline is an invisible ConstraintLayout helper; moving it, for example through
   * Guideline.setGuidePercent, shifts every view constrained to it.
   */
  @NonNull
  public final Guideline verticalGuideline;

  /**
   * The verticalGuideLine1 argument maps to the verticalGuideline field; the others map in the
   * order declared.
   */
  protected ProjectSortBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View mBgView, ImageView mIvSort, TextView mTvProjectName, TextView mTvSort,
      Guideline verticalGuideLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = mBgView;
    this.sortIcon = mIvSort;
    this.projectNameView = mTvProjectName;
    this.sortView = mTvSort;
    this.verticalGuideline = verticalGuideLine1;
  }

  public static ProjectSortBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectSortBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts whatever binding ViewDataBinding.bind returns for PROJECT_SORT, so a mismatch between
    // the view and that layout surfaces here.
    return (ProjectSortBinding2)ViewDataBinding.bind(bindingComponent, view, R2.LayoutIds.PROJECT_SORT);
  }

  @NonNull
  public static ProjectSortBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProjectSortBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectSortBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ProjectSortBinding2)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.PROJECT_SORT, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ProjectSortBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Equivalent to the three-argument inflate with a null root and false, but with an explicit
    // component.
    return (ProjectSortBinding2)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.PROJECT_SORT, null, false, bindingComponent);
  }
}
