/*
 * Holds typed references to the views of the check item detail layout and offers static factories
 * that either wrap an already inflated view or inflate the layout, then return this abstract type.
 * Each overload without a component fills in DataBindingUtil's default component and forwards to
 * the overload that takes one. That overload delegates to ViewDataBinding with the layout id
 * R2.Layout2.check_item_detail, and the library returns the concrete subclass registered for that
 * id. The view fields are final and set once in the constructor, so callers read them directly
 * once bind or inflate returns.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.engineering.R2;

public abstract class CheckItemDetailBinding extends ViewDataBinding {

  @NonNull
  public final CommLeftAndRightTextLayout clrtCheckProject;

  @NonNull
  public final CommLeftAndRightTextLayout clrtCheckResult;

  @NonNull
  public final CommLeftAndRightTextLayout clrtQuestionType;

  @NonNull
  public final CommLeftAndRightTextLayout clrtResultDesc;

  @NonNull
  public final CommLeftAndRightTextLayout clrtStandardDesc;

  @NonNull
  public final RecyclerView mRvPic;

  @NonNull
  public final TextView mTvHasAddWorkOrder;

  /**
   * Subclasses pass in views already located in the layout; the parameter order, not the view ids,
   * decides which view lands in which field, so a subclass must keep this argument order.
   */
  protected CheckItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout clrtCheckProject,
      CommLeftAndRightTextLayout clrtCheckResult,
      CommLeftAndRightTextLayout clrtQuestionType, CommLeftAndRightTextLayout clrtResultDesc,
      CommLeftAndRightTextLayout clrtStandardDesc, RecyclerView mRvPic,
      TextView mTvHasAddWorkOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clrtCheckProject = clrtCheckProject;
    this.clrtCheckResult = clrtCheckResult;
    this.clrtQuestionType = clrtQuestionType;
    this.clrtResultDesc = clrtResultDesc;
    this.clrtStandardDesc = clrtStandardDesc;
    this.mRvPic = mRvPic;
    this.mTvHasAddWorkOrder = mTvHasAddWorkOrder;
  }

  public static CheckItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckItemDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding the library creates for this layout id being a
    // CheckItemDetailBinding subclass.
    return (CheckItemDetailBinding)ViewDataBinding.bind(component, view, R2.Layout2.check_item_detail);
  }

  @NonNull
  public static CheckItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CheckItemDetailBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.check_item_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CheckItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated root gets no layout params from a
    // parent and is not attached, so the caller must add it to a hierarchy itself.
    return (CheckItemDetailBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.check_item_detail, null, false, component);
  }
}
