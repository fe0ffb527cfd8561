/*
 * Declares the abstract data-binding type for the fee_target_user layout, which exposes a
 * RecyclerView and a target-user TextView as final fields. FeeListBinding2, in this package,
 * extends it and passes those two views in from its mapped slots. The static bind and inflate
 * overloads end in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.fee_target_user. Those given no component use DataBindingUtil.getDefaultComponent(),
 * and each result is cast to this type.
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

public abstract class FeeTargetUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView targetUserText;

  /**
   * The list comes before the text view. Subclasses must pass them in this order for each field to
   * get the right view.
   */
  protected FeeTargetUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, TextView mTvTargetUser) {
    // Stores the component, root and observable-field count in ViewDataBinding, as Java requires
    // before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = mRecyclerView;
    this.targetUserText = mTvTargetUser;
  }

  public static FeeTargetUserBinding bind(@NonNull View view) {
    // Supplies the default component and delegates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeTargetUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only while the library binds R.layout.fee_target_user to a subclass of this
    // type.
    return (FeeTargetUserBinding)ViewDataBinding.bind(component, view, R.layout.fee_target_user);
  }

  @NonNull
  public static FeeTargetUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeeTargetUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeeTargetUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All the fuller inflate overloads end here, inflating R.layout.fee_target_user and creating
    // its binding.
    return (FeeTargetUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fee_target_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeeTargetUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and false for attaching.
    return (FeeTargetUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fee_target_user, null, false, component);
  }
}
