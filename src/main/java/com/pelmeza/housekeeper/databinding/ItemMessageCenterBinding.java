/*
 * Declares the typed data-binding base for a message-center item: an arrow image, an icon image, a
 * title row, a message count and a title text. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_message_center layout id.
 * The overloads without a component fill in DataBindingUtil's default component.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public abstract class ItemMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor stores its parameters under new names: idIvArrow becomes ivArrow and idLlTitle
   * becomes llTitle, while mIvIcon, mTvMessageCount and mTvTitle drop their m prefix.
   */
  protected ItemMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idIvArrow, LinearLayout idLlTitle, ImageView mIvIcon, TextView mTvMessageCount,
      TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = idIvArrow;
    this.llTitle = idLlTitle;
    this.ivIcon = mIvIcon;
    this.tvMessageCount = mTvMessageCount;
    this.tvTitle = mTvTitle;
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so with a null root it must be false for the item
    // to inflate detached.
    return (ItemMessageCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with a null parent and attachToRoot false, so the
    // item is inflated detached and its own root is returned.
    return (ItemMessageCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message_center, null, false, component);
  }

  public static ItemMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike the inflate methods, bind carries no @NonNull, so the declarations alone do not
    // promise a non-null result.
    return (ItemMessageCenterBinding)ViewDataBinding.bind(component, view, R.layout.item_message_center);
  }
}
