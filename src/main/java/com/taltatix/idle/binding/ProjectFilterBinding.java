/*
 * Typed holder for the project filter layout, ten views in all. They are a title bar, the project
 * switch and project name texts, a state RecyclerView, a search input, a date layout with its
 * text, a top layout, a top bar View and a ViewPager. The static bind and inflate overloads route
 * through the ViewDataBinding base with Layout2.projectFilterLayout and cast the returned binding
 * to this type. Whenever no component is given, they use DataBindingUtil's default one. The
 * concrete subclass passes the views from its mapped array into the constructor, which stores each
 * in a public final field for callers to use directly.
 */
package com.taltatix.idle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taltatix.baseui.widget.CommTitleLayout;

public abstract class ProjectFilterBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CommTitleLayout titleLayout;

  @androidx.annotation.NonNull
  public final LinearLayout dateLayout;

  @androidx.annotation.NonNull
  public final LinearLayout topLayout;

  @androidx.annotation.NonNull
  public final RecyclerView stateList;

  @androidx.annotation.NonNull
  public final TextView dateText;

  @androidx.annotation.NonNull
  public final TextView projectNameText;

  @androidx.annotation.NonNull
  public final TextView switchProjectText;

  /**
   * searchInput is an AppCompatEditText, the only editable view in this binding.
   */
  @androidx.annotation.NonNull
  public final AppCompatEditText searchInput;

  @androidx.annotation.NonNull
  public final View topBar;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  /**
   * ProjectFilterBindingImpl calls this with bindings[3], [8], [2], [6], [9], [5], [4], [7], [1]
   * and [10] in that order. Each position here must line up with its slot there.
   */
  protected ProjectFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout titleLayout, LinearLayout dateLayout, LinearLayout topLayout,
      RecyclerView stateList, TextView dateText, TextView projectNameText, TextView switchProjectText,
      AppCompatEditText searchInput, View topBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.dateLayout = dateLayout;
    this.topLayout = topLayout;
    this.stateList = stateList;
    this.dateText = dateText;
    this.projectNameText = projectNameText;
    this.switchProjectText = switchProjectText;
    this.searchInput = searchInput;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  public static ProjectFilterBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectFilterBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (ProjectFilterBinding)bind(component, view, com.taltatix.idle.IdleResIds.Layout2.projectFilterLayout);
  }

  @androidx.annotation.NonNull
  public static ProjectFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ProjectFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form keeps the caller's parent and attach choice and only adds the
    // default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ProjectFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ProjectFilterBinding)inflateInternal(inflater, com.taltatix.idle.IdleResIds.Layout2.projectFilterLayout, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ProjectFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent means no container's layout parameters are applied to the inflated root.
    return (ProjectFilterBinding)inflateInternal(inflater, com.taltatix.idle.IdleResIds.Layout2.projectFilterLayout, null, false, component);
  }
}
