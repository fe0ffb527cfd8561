/*
 * Exposes the six TextViews of the project_operation layout as final fields, named for the actions
 * cancel, claim, delete, delay, submit and transform-other. Instances come from bind, for an
 * already inflated view, or from inflate, which builds R.layout.project_operation. The one- and
 * three-argument forms forward DataBindingUtil's default component to the overloads that take a
 * component explicitly.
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

public abstract class ProjectOperationBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView claimText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView delayText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView transformOtherText;

  /**
   * After the three base arguments come six TextViews in alphabetical id order; note that mTvDel
   * becomes deleteText.
   */
  protected ProjectOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTvCancel, TextView mTvClaim, TextView mTvDel, TextView mTvDelay,
      TextView mTvSubmit, TextView mTvTransformOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = mTvCancel;
    this.claimText = mTvClaim;
    this.deleteText = mTvDel;
    this.delayText = mTvDelay;
    this.submitText = mTvSubmit;
    this.transformOtherText = mTvTransformOther;
  }

  public static ProjectOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectOperationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProjectOperationBinding)bind(component, view, R.layout.project_operation);
  }

  @NonNull
  public static ProjectOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument inflate, which inflates without a parent, so the root comes
    // back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProjectOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProjectOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every root-taking inflate ends here; inflateInternal returns a ViewDataBinding, which is
    // cast to this type.
    return (ProjectOperationBinding)inflateInternal(inflater, R.layout.project_operation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProjectOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ProjectOperationBinding)inflateInternal(inflater, R.layout.project_operation, null, false, component);
  }
}
