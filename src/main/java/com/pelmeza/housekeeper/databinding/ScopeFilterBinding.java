/*
 * Gives typed access to a scope filter dialog made of four parallel groups (project, community,
 * building and unit) plus a confirm text. Each group has a ConstraintLayout container, a label and
 * a value text. The static inflate and bind methods pass the dialog_scope_filter layout id to the
 * data binding library and cast the result. No variable is declared, so callers set the texts and
 * handle clicks on the exposed views directly.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ScopeFilterBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView confirmText;

  @androidx.annotation.NonNull
  public final ConstraintLayout buildingLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout communityLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout projectLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout unitLayout;

  @androidx.annotation.NonNull
  public final TextView buildingLabel;

  @androidx.annotation.NonNull
  public final TextView communityLabel;

  @androidx.annotation.NonNull
  public final TextView projectLabel;

  @androidx.annotation.NonNull
  public final TextView unitLabel;

  @androidx.annotation.NonNull
  public final TextView buildingText;

  @androidx.annotation.NonNull
  public final TextView communityText;

  @androidx.annotation.NonNull
  public final TextView projectText;

  @androidx.annotation.NonNull
  public final TextView unitText;

  protected ScopeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmText, ConstraintLayout buildingLayout, ConstraintLayout communityLayout,
      ConstraintLayout projectLayout, ConstraintLayout unitLayout, TextView buildingLabel,
      TextView communityLabel, TextView projectLabel, TextView unitLabel, TextView buildingText,
      TextView communityText, TextView projectText, TextView unitText) {
    // Thirteen views arrive by position, and nine of them are TextViews. Only keeping the argument
    // order aligned with the parameter list puts each label and value text in the right field,
    // because the compiler cannot catch a swap.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmText = confirmText;
    this.buildingLayout = buildingLayout;
    this.communityLayout = communityLayout;
    this.projectLayout = projectLayout;
    this.unitLayout = unitLayout;
    this.buildingLabel = buildingLabel;
    this.communityLabel = communityLabel;
    this.projectLabel = projectLabel;
    this.unitLabel = unitLabel;
    this.buildingText = buildingText;
    this.communityText = communityText;
    this.projectText = projectText;
    this.unitText = unitText;
  }

  @androidx.annotation.NonNull
  public static ScopeFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload, so the dialog view is inflated
    // with a null root and left unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ScopeFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ScopeFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates dialog_scope_filter and returns the binding mapped to that layout.
    // When attachToRoot is true, the views are also added to root.
    return (ScopeFilterBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.guanjia.R.layout.dialog_scope_filter, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ScopeFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ScopeFilterBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.guanjia.R.layout.dialog_scope_filter, null, false, component);
  }

  public static ScopeFilterBinding bind(@androidx.annotation.NonNull View view) {
    // Binds an existing view tree instead of inflating one. The cast holds only if the tree came
    // from dialog_scope_filter.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScopeFilterBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ScopeFilterBinding)ViewDataBinding.bind(component, view, com.taltatix.guanjia.R.layout.dialog_scope_filter);
  }
}
