/*
 * Holds typed references to the views of the fee item edit layout and offers static factories that
 * either inflate that layout or attach to an already inflated view. Every factory funnels into
 * ViewDataBinding with R2.LayoutIds.feeItemEdit, so the library picks the concrete binding for
 * that layout. The overloads without a component fill in DataBindingUtil's default component.
 * Callers then read the public final fields directly.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.baseui.widget.DrawableCenterTextView;
import com.taltatix.feecollection.R2;

public abstract class FeeItemEditBinding extends ViewDataBinding {
  @NonNull
  public final CommLeftAndRightTextLayout partA;

  @NonNull
  public final CommLeftAndRightTextLayout partB;

  @NonNull
  public final AppCompatEditText etDuration;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flChooseDoc;

  @NonNull
  public final RecyclerView rvApplyReason;

  @NonNull
  public final RecyclerView rvSuitStatus;

  @NonNull
  public final CommLeftAndRightTextLayout srlAmount;

  /**
   * A binding of an included layout rather than a plain view, so that layout's own child views are
   * reached through this object.
   */
  @NonNull
  public final TaskStatusBinding2 taskLevelInfo;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final DrawableCenterTextView tvSave;

  /**
   * A concrete subclass calls this once the views are located. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it. Each remaining argument is
   * stored in the field at the matching position.
   */
  protected FeeItemEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout mClrtPartA, CommLeftAndRightTextLayout mClrtPartB,
      AppCompatEditText mEtDuration, EditText mEtInput, FrameLayout mFlChooseDoc,
      RecyclerView mRvApplyReason, RecyclerView mRvSuitStatus, CommLeftAndRightTextLayout mSrlAmount,
      TaskStatusBinding2 mTaskLevelInfo, TextView mTvInputCount, DrawableCenterTextView mTvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partA = mClrtPartA;
    this.partB = mClrtPartB;
    this.etDuration = mEtDuration;
    this.etInput = mEtInput;
    this.flChooseDoc = mFlChooseDoc;
    this.rvApplyReason = mRvApplyReason;
    this.rvSuitStatus = mRvSuitStatus;
    this.srlAmount = mSrlAmount;
    this.taskLevelInfo = mTaskLevelInfo;
    this.tvInputCount = mTvInputCount;
    this.tvSave = mTvSave;
  }

  /**
   * Attaches to a view already inflated from the fee item edit layout, using the default binding
   * component.
   */
  public static FeeItemEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeItemEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeeItemEditBinding)bind(component, view, R2.LayoutIds.feeItemEdit);
  }

  /**
   * Resolves to the component overload, which passes a null parent and false for attachToRoot, so
   * the returned root is not attached to any parent.
   */
  @NonNull
  public static FeeItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the root is added to the given parent during inflation; with false the
   * parent only supplies layout parameters.
   */
  @NonNull
  public static FeeItemEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeeItemEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FeeItemEditBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.feeItemEdit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeeItemEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FeeItemEditBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.feeItemEdit, null, false, component);
  }
}
