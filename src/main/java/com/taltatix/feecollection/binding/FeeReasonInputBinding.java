/*
 * Gives named access to the views of the layout identified by R2.LayoutIds.t2: an input field, two
 * RecyclerView lists, a count label, a save control and a nested task-level section. The bind and
 * inflate overloads all resolve to ViewDataBinding.bind or inflateInternal with that id, using
 * DataBindingUtil's default component when the caller passes none. The abstract class only stores
 * the references its subclass constructor supplies.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.DrawableCenterTextView;
import com.taltatix.feecollection.R2;

public abstract class FeeReasonInputBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final EditText etInput;

  @androidx.annotation.NonNull
  public final RecyclerView feeReasonList;

  @androidx.annotation.NonNull
  public final RecyclerView feeTypeList;

  /**
   * Typed as TaskStatusBinding2 rather than as a view class, so callers reach that section's
   * contents through this object.
   */
  @androidx.annotation.NonNull
  public final TaskStatusBinding2 taskLevelInfo;

  @androidx.annotation.NonNull
  public final TextView inputCountText;

  @androidx.annotation.NonNull
  public final DrawableCenterTextView saveButton;

  /**
   * All six references are final and set once here. _localFieldCount is the number of observable
   * fields ViewDataBinding should watch for this layout.
   */
  protected FeeReasonInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mEtInput, RecyclerView mRvFeeReason, RecyclerView mRvFeeType,
      TaskStatusBinding2 mTaskLevelInfo, TextView mTvInputCount, DrawableCenterTextView mTvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = mEtInput;
    this.feeReasonList = mRvFeeReason;
    this.feeTypeList = mRvFeeType;
    this.taskLevelInfo = mTaskLevelInfo;
    this.inputCountText = mTvInputCount;
    this.saveButton = mTvSave;
  }

  public static FeeReasonInputBinding bind(@androidx.annotation.NonNull View view) {
    // For a view already inflated from the t2 layout; forwards with DataBindingUtil's default
    // component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeReasonInputBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The result of the base bind call is a plain ViewDataBinding, so it is cast to this class.
    return (FeeReasonInputBinding)bind(component, view, R2.LayoutIds.t2);
  }

  @androidx.annotation.NonNull
  public static FeeReasonInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Reaches inflateInternal through the two-argument overload, with no parent and attachToRoot
    // false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FeeReasonInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout parameters, and the caller must
    // add the root view itself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeReasonInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Every inflate path with a parent ends here, inflating t2 and building its binding in one
    // step.
    return (FeeReasonInputBinding)inflateInternal(inflater, R2.LayoutIds.t2, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeReasonInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent and false attach mean the root view is returned detached, without parent
    // layout parameters.
    return (FeeReasonInputBinding)inflateInternal(inflater, R2.LayoutIds.t2, null, false, component);
  }
}
