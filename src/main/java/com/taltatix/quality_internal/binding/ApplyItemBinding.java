/*
 * Gives typed access to the views of the applyItem layout. The static bind methods wrap a view
 * that already exists, and the inflate methods first build that layout from
 * AppResources.LayoutIds.applyItem. Both paths hand the work to ViewDataBinding, which returns the
 * concrete binding for that layout, and a cast narrows it to this type. The class holds no binding
 * logic of its own. It only keeps the seven view references that a subclass passes up through the
 * constructor.
 */
package com.taltatix.quality_internal.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.quality_internal.AppResources;

public abstract class ApplyItemBinding extends ViewDataBinding {
  @NonNull
  public final CommLeftAndRightTextLayout clCFormType;

  @NonNull
  public final CommLeftAndRightTextLayout clCommunity;

  @NonNull
  public final CommLeftAndRightTextLayout clFormName;

  @NonNull
  public final CommLeftAndRightTextLayout clLine;

  @NonNull
  public final CommLeftAndRightTextLayout clProject;

  @NonNull
  public final View mDivideView2;

  @NonNull
  public final TextView mTvApplyDel;

  /**
   * Each argument is stored in the field at the same position. Five of the views share one type,
   * so swapping two of them still compiles but puts each view in the wrong field.
   */
  protected ApplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout clCFormType, CommLeftAndRightTextLayout clCommunity,
      CommLeftAndRightTextLayout clFormName, CommLeftAndRightTextLayout clLine,
      CommLeftAndRightTextLayout clProject, View mDivideView2, TextView tvApplyDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCFormType = clCFormType;
    this.clCommunity = clCommunity;
    this.clFormName = clFormName;
    this.clLine = clLine;
    this.clProject = clProject;
    this.mDivideView2 = mDivideView2;
    this.mTvApplyDel = tvApplyDel;
  }

  /**
   * Uses the default component from DataBindingUtil. This call matches bind(view, null) unless a
   * default component has been set.
   */
  public static ApplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of the applyItem layout. ViewDataBinding.bind resolves
    // the binding by that layout id, and the cast narrows the result.
    return (ApplyItemBinding)bind(component, view, AppResources.LayoutIds.applyItem);
  }

  @NonNull
  public static ApplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is neither attached to a container nor given layout
    // params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ApplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, the inflated view takes its layout params
    // from root but stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together, so every view field is filled once this returns.
    return (ApplyItemBinding)inflateInternal(inflater, AppResources.LayoutIds.applyItem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ApplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented overload with root null and attachToRoot false.
    return (ApplyItemBinding)inflateInternal(inflater, AppResources.LayoutIds.applyItem, null, false, component);
  }
}
