/*
 * Exposes typed references to a tip layout's RecyclerView and its two TextViews, tvLeftText and
 * tvTip. Instances are built only through the static bind and inflate methods. The overloads
 * without a component add DataBindingUtil's default one and forward to the deprecated overloads,
 * which pass ResourceIds.Layout.itemTaskTip to ViewDataBinding and cast the result. The final
 * fields are assigned once in the protected constructor.
 */
package com.taltatix.task_supervision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract because the binding hooks of ViewDataBinding are left to the generated subclass.
 */
public abstract class ItemTaskTipBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView rvItems;

  @androidx.annotation.NonNull
  public final TextView tvLeftText;

  @androidx.annotation.NonNull
  public final TextView tvTip;

  /**
   * Expects the views in the order rvItems, tvLeftText, tvTip, already cast by the subclass.
   */
  protected ItemTaskTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRvItems, TextView mTvLeftText, TextView mTvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = mRvItems;
    this.tvLeftText = mTvLeftText;
    this.tvTip = mTvTip;
  }

  /**
   * Binds to a view tree that already exists instead of inflating a new one.
   */
  public static ItemTaskTipBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskTipBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id decides which binding ViewDataBinding creates, and the cast assumes that
    // binding is this class.
    return (ItemTaskTipBinding)bind(component, view, com.taltatix.task_supervision.ResourceIds.Layout.itemTaskTip);
  }

  @androidx.annotation.NonNull
  public static ItemTaskTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemTaskTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout parameters and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemTaskTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ItemTaskTipBinding)inflateInternal(inflater, com.taltatix.task_supervision.ResourceIds.Layout.itemTaskTip, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemTaskTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Null root and false leave the tree detached and without parent layout parameters.
    return (ItemTaskTipBinding)inflateInternal(inflater, com.taltatix.task_supervision.ResourceIds.Layout.itemTaskTip, null, false, component);
  }
}
