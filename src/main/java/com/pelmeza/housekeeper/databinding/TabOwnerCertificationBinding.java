/*
 * Declares the typed holder for an owner-certification tab: a clRootView ConstraintLayout and two
 * TextViews, count and countType, with no bindable variables. Callers obtain it through the static
 * inflate or bind methods. Each one passes the tab_owner_certification layout id to
 * ViewDataBinding, which creates the concrete binding for that layout. The non-deprecated
 * overloads only add the default component before delegating.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

/**
 * Abstract, so only the static factories produce instances, cast from what ViewDataBinding
 * returns.
 */
public abstract class TabOwnerCertificationBinding extends ViewDataBinding {
  /**
   * clRootView is a named view in the layout and is kept separately from getRoot; nothing shown
   * here says they are the same view.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countType;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size observable-field
   * tracking.
   */
  protected TabOwnerCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootView, TextView count, TextView countType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootView = clRootView;
    this.count = count;
    this.countType = countType;
  }

  @NonNull
  public static TabOwnerCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabOwnerCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the tab view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabOwnerCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tab_owner_certification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TabOwnerCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.tab_owner_certification, null, false, component);
  }

  public static TabOwnerCertificationBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabOwnerCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view belongs to another layout's binding.
    return (TabOwnerCertificationBinding)ViewDataBinding.bind(component, view, R.layout.tab_owner_certification);
  }
}
