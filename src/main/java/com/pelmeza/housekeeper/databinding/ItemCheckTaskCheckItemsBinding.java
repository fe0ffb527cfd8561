/*
 * Declares typed view handles and a bindable CheckTaskCheckItemsResponse item for the
 * item_check_task_check_items layout, leaving setItem abstract. The inflate overloads and bind all
 * pass that layout id to ViewDataBinding, either to inflate a new view or to bind an existing one,
 * and cast the result to this type. The protected constructor receives the seven views and fixes
 * them in final fields. Callers obtain a binding this way, then call setItem. getItem returns
 * whatever sits in the protected item field.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.CheckTaskCheckItemsResponse;

public abstract class ItemCheckTaskCheckItemsBinding extends ViewDataBinding {
  /**
   * Subclasses write this field. getItem reads it back and returns null until something has been
   * stored.
   */
  @Bindable
  protected CheckTaskCheckItemsResponse item;

  @androidx.annotation.NonNull
  public final TextView idScore;

  @androidx.annotation.NonNull
  public final ImageView ivRightIcon;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout layoutCheckContent;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout layoutCheckLine;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout layoutCheckOperation;

  @androidx.annotation.NonNull
  public final TextView tvDefaultScore;

  @androidx.annotation.NonNull
  public final TextView tvScore;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored once in a
   * final field, so the references cannot be replaced after construction.
   */
  protected ItemCheckTaskCheckItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mIdScore, ImageView mIvRightIcon,
      CommLeftAndRightTextLayout mLayoutCheckContent, CommLeftAndRightTextLayout mLayoutCheckLine,
      CommLeftAndRightTextLayout mLayoutCheckOperation, TextView mTvDefaultScore,
      TextView mTvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idScore = mIdScore;
    this.ivRightIcon = mIvRightIcon;
    this.layoutCheckContent = mLayoutCheckContent;
    this.layoutCheckLine = mLayoutCheckLine;
    this.layoutCheckOperation = mLayoutCheckOperation;
    this.tvDefaultScore = mTvDefaultScore;
    this.tvScore = mTvScore;
  }

  /**
   * Declared nullable, so callers may pass null to clear the item.
   */
  public abstract void setItem(@androidx.annotation.Nullable CheckTaskCheckItemsResponse item);

  @androidx.annotation.Nullable
  public CheckTaskCheckItemsResponse getItem() {
    return this.item;
  }

  @androidx.annotation.NonNull
  public static ItemCheckTaskCheckItemsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component. Through the two-argument overload, the view is
    // inflated with no parent and is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemCheckTaskCheckItemsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemCheckTaskCheckItemsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates R.layout.item_check_task_check_items and returns a ViewDataBinding.
    // The cast throws ClassCastException if that binding is not of this type.
    return (ItemCheckTaskCheckItemsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_check_task_check_items, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemCheckTaskCheckItemsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the caller must add
    // the returned root view itself.
    return (ItemCheckTaskCheckItemsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_check_task_check_items, null, false, component);
  }

  public static ItemCheckTaskCheckItemsBinding bind(@androidx.annotation.NonNull View view) {
    // Binds a view that is already inflated, using the default component, instead of inflating a
    // new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckTaskCheckItemsBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Looks up the binding for the given view against this layout id and casts it to this type.
    return (ItemCheckTaskCheckItemsBinding)bind(component, view, R.layout.item_check_task_check_items);
  }
}
