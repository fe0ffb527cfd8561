/*
 * Collects the views of the layout identified by R2.LayoutIds.G2: a remark field, a FrameLayout,
 * two TagFlowLayout tag groups and a save label. The static bind overloads wrap a view that
 * already exists. The static inflate overloads build the view tree first. Every path ends in
 * ViewDataBinding.bind or inflateInternal with the G2 id, and the default DataBindingUtil
 * component is filled in when none is passed.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FeeRemarkBinding3 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final EditText etRemark;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout;

  @androidx.annotation.NonNull
  public final TagFlowLayout reasonTagFlow;

  @androidx.annotation.NonNull
  public final TagFlowLayout reasonTypeTagFlow;

  @androidx.annotation.NonNull
  public final TextView saveText;

  /**
   * Stores the five references handed over by a subclass; the final modifier keeps them fixed for
   * the binding's lifetime.
   */
  protected FeeRemarkBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mEtRemark, FrameLayout mFrameLayout, TagFlowLayout mReason,
      TagFlowLayout mReasonTypeTag, TextView mTvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = mEtRemark;
    this.frameLayout = mFrameLayout;
    this.reasonTagFlow = mReason;
    this.reasonTypeTagFlow = mReasonTypeTag;
    this.saveText = mTvSave;
  }

  public static FeeRemarkBinding3 bind(@androidx.annotation.NonNull View view) {
    // Forwards to the two-argument bind with DataBindingUtil's default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeRemarkBinding3 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // bind works from the view and the G2 layout id. The cast is needed because it returns the
    // base binding type.
    return (FeeRemarkBinding3)bind(component, view, R2.LayoutIds.G2);
  }

  @androidx.annotation.NonNull
  public static FeeRemarkBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is used, so the result's root view is not attached anywhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FeeRemarkBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves attaching to the caller, while a non-null root still supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeRemarkBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The single place where the G2 layout is inflated along with a parent argument.
    return (FeeRemarkBinding3)inflateInternal(inflater, R2.LayoutIds.G2, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeRemarkBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes null and false for the parent arguments, so the view is created detached and without
    // parent layout parameters.
    return (FeeRemarkBinding3)inflateInternal(inflater, R2.LayoutIds.G2, null, false, component);
  }
}
