/*
 * Provides final fields for the four TextViews of the project_report layout: project name, report
 * id, report person and detail text. bind wraps a view already built from that layout and inflate
 * builds one. Each overload without a component uses DataBindingUtil's default component.
 */
package com.taltatix.business_opportunity.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.business_opportunity.R;

public abstract class ProjectReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView reportIdText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView projectNameText;

  @NonNull
  public final TextView reportPersonText;

  /**
   * mIdReportPerson feeds reportIdText and mTvReportPerson feeds reportPersonText. These two are
   * easy to swap, since both source names mention report person.
   */
  protected ProjectReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mIdReportPerson, TextView mTvDetail, TextView mTvProjectName,
      TextView mTvReportPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportIdText = mIdReportPerson;
    this.detailText = mTvDetail;
    this.projectNameText = mTvProjectName;
    this.reportPersonText = mTvReportPerson;
  }

  public static ProjectReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view of R.layout.project_report; the cast assumes the view came
    // from that layout.
    return (ProjectReportBinding)bind(component, view, R.layout.project_report);
  }

  @NonNull
  public static ProjectReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProjectReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProjectReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ProjectReportBinding)inflateInternal(inflater, R.layout.project_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProjectReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated root detached for the caller to
    // place.
    return (ProjectReportBinding)inflateInternal(inflater, R.layout.project_report, null, false, component);
  }
}
