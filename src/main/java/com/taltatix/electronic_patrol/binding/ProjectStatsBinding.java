/*
 * Gives typed access to three CommLeftAndRightTextLayout rows and one TextView in
 * R.layout.project_stats, along with static factories that bind an existing view or inflate the
 * layout. Each factory reaches the base class's bind or inflateInternal with that layout id, and
 * the plain overloads pass DataBindingUtil's default component. The field names do not have to
 * match the view ids; the subclass decides which view fills which field.
 */
package com.taltatix.electronic_patrol.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.electronic_patrol.R;

public abstract class ProjectStatsBinding extends ViewDataBinding {
  @NonNull
  public final CommLeftAndRightTextLayout count;

  @NonNull
  public final CommLeftAndRightTextLayout routeCount;

  @NonNull
  public final CommLeftAndRightTextLayout staffCount;

  @NonNull
  public final TextView projectName;

  protected ProjectStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout count, CommLeftAndRightTextLayout routeCount,
      CommLeftAndRightTextLayout staffCount, TextView projectName) {
    // The base constructor must run first. count, routeCount and staffCount share a type, so
    // swapping them in a subclass call compiles and silently misroutes the rows.
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.routeCount = routeCount;
    this.staffCount = staffCount;
    this.projectName = projectName;
  }

  public static ProjectStatsBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectStatsBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the base bind resolves R.layout.project_stats to a subclass of this
    // type.
    return (ProjectStatsBinding)bind(component, view, R.layout.project_stats);
  }

  @NonNull
  public static ProjectStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProjectStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root lends layout params to the inflated view and becomes its parent only when attachToRoot
    // is true.
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProjectStatsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProjectStatsBinding)inflateInternal(inflater, R.layout.project_stats, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProjectStatsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return (ProjectStatsBinding)inflateInternal(inflater, R.layout.project_stats, null, false, component);
  }
}
