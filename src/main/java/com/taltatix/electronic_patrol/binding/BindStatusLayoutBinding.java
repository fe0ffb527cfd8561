/*
 * Holds typed references to the views of the bind_status layout: the project, community, sign type
 * and bind status rows, each a ConstraintLayout with its TextView, plus the reset and confirm text
 * views and the root LinearLayout. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view that is already inflated,
 * through ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass looks the views up and hands them to the
 * constructor, which stores them in final fields.
 */
package com.taltatix.electronic_patrol.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.electronic_patrol.PatrolResources;

public abstract class BindStatusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ConstraintLayout bindStatusLayout;

  @NonNull
  public final ConstraintLayout communityLayout;

  @NonNull
  public final ConstraintLayout projectLayout;

  @NonNull
  public final ConstraintLayout signTypeLayout;

  /**
   * Filled from slot 0 of the bindings array in BindStatusLayoutBindingImpl, the root of the
   * inflated layout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bindStatusText;

  @NonNull
  public final TextView communityText;

  @NonNull
  public final TextView projectText;

  @NonNull
  public final TextView signTypeText;

  @NonNull
  public final TextView resetTv;

  /**
   * Parameters named after view ids are stored under different field names, for example
   * mClBindStatus into bindStatusLayout and mTvSignType into signTypeText, so a caller must pass
   * views in exactly this parameter order. _localFieldCount goes to the base class;
   * BindStatusLayoutBindingImpl passes 0.
   */
  protected BindStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmTv, ConstraintLayout mClBindStatus, ConstraintLayout mClCommunity,
      ConstraintLayout mClProject, ConstraintLayout mClSignType, LinearLayout mLLRootView,
      TextView mTvBindStatus, TextView mTvCommunity, TextView mTvProject, TextView mTvSignType,
      TextView resetTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTv = confirmTv;
    this.bindStatusLayout = mClBindStatus;
    this.communityLayout = mClCommunity;
    this.projectLayout = mClProject;
    this.signTypeLayout = mClSignType;
    this.rootView = mLLRootView;
    this.bindStatusText = mTvBindStatus;
    this.communityText = mTvCommunity;
    this.projectText = mTvProject;
    this.signTypeText = mTvSignType;
    this.resetTv = resetTv;
  }

  @NonNull
  public static BindStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached view tree, which the caller must
    // add to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, PatrolResources.Layout.bind_status_layout, null, false, bindingComponent);
  }

  @NonNull
  public static BindStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated root view is added to root.
    return ViewDataBinding.inflateInternal(inflater, PatrolResources.Layout.bind_status_layout, root, attachToRoot, bindingComponent);
  }

  public static BindStatusLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindStatusLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the binding found for this layout id is a BindStatusLayoutBinding.
    return (BindStatusLayoutBinding)ViewDataBinding.bind(bindingComponent, view, PatrolResources.Layout.bind_status_layout);
  }
}
