/*
 * Holds the views of the dot_name_item layout (a dot view, a name TextView and the root
 * ConstraintLayout) and offers static factories that inflate or bind that layout. The short
 * inflate and bind overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads that take a component explicitly. Those pass R.layout.dot_name_item to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the returned object is whatever
 * binding the library maps to that layout.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.R;

public abstract class DotNameItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View dotView;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Constructor for subclasses: passes the component, root and count of observed local fields to
   * ViewDataBinding, then stores the three views exactly as given, so callers must pass them in
   * this parameter order.
   */
  protected DotNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mDotView, TextView mTvName, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotView = mDotView;
    this.nameText = mTvName;
    this.rootLayout = rootView;
  }

  @androidx.annotation.NonNull
  public static DotNameItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as calling the four-argument overload with
    // DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DotNameItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DotNameItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DotNameItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dot_name_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DotNameItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent and no attach, so the binding's root stays detached until the caller adds it to a
    // view hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dot_name_item, null, false, component);
  }

  @Deprecated
  public static DotNameItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only when the view was inflated from dot_name_item, because bind looks up the
    // binding class by that layout id.
    return (DotNameItemBinding)ViewDataBinding.bind(component, view, R.layout.dot_name_item);
  }
}
