/*
 * Exposes the two views of the activity_target_user layout, a list and a text view, as fields. The
 * static bind and inflate methods pass this layout id to ViewDataBinding.bind or inflateInternal,
 * which create the implementation for the layout, and the result is cast to this type. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.fee_called.R;

public abstract class ActivityTargetUserBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTargetUser;

  /**
   * Stores the two views passed in by the implementing subclass after forwarding the first three
   * arguments to ViewDataBinding.
   */
  protected ActivityTargetUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView, TextView mTvTargetUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = mRecyclerView;
    this.tvTargetUser = mTvTargetUser;
  }

  public static ActivityTargetUserBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTargetUserBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding implementation for the view, and the cast holds because it
    // extends this class.
    return (ActivityTargetUserBinding)ViewDataBinding.bind(component, view, R.layout.activity_target_user);
  }

  @NonNull
  public static ActivityTargetUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root view gets no parent layout params.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTargetUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTargetUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTargetUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_target_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTargetUserBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null root and attachToRoot false.
    return (ActivityTargetUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_target_user, null, false, component);
  }
}
