/*
 * Gives typed access to the two named views of the commTitleSubmit layout and offers static ways
 * to get an instance: bind wraps a view tree that already shows the layout, and inflate builds a
 * new one. Every entry point ends in ViewDataBinding.bind or inflateInternal with the same layout
 * id. The default DataBindingComponent from DataBindingUtil is used unless the caller passes one.
 */
package com.pelmeza.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.pelmeza.elevator.R;

public abstract class CommTitleSubmitBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CommTitleLayout commTitle;

  @androidx.annotation.NonNull
  public final TextView submitText;

  /**
   * Subclasses pass the views they located in this order, title first and submit text second; the
   * fields are final, so they stay tied to these views for the life of the binding.
   */
  protected CommTitleSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout mCommTitleLayout, TextView mTvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitle = mCommTitleLayout;
    this.submitText = mTvSubmit;
  }

  public static CommTitleSubmitBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommTitleSubmitBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be the root of an inflated commTitleSubmit layout; the library picks the
    // concrete binding class from the layout id, which is what makes this cast hold.
    return (CommTitleSubmitBinding)ViewDataBinding.bind(component, view, R.layout.commTitleSubmit);
  }

  @androidx.annotation.NonNull
  public static CommTitleSubmitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CommTitleSubmitBinding inflateWithRoot(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params for the top view.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommTitleSubmitBinding inflateWithRootAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (CommTitleSubmitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.commTitleSubmit, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommTitleSubmitBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree stays detached and the caller must
    // add getRoot() to a container itself.
    return (CommTitleSubmitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.commTitleSubmit, null, false, component);
  }
}
