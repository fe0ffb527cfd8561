/*
 * Holds typed references to the views of the user item layout: an AppCompatImageView, a
 * KQUserPortraitWidget and two text views. The static bind and inflate helpers pass this layout's
 * id and a component, the default unless given, to the data binding library and cast the result. A
 * concrete subclass supplies the views through the protected constructor.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.KQUserPortraitWidget;
import com.taltatix.quality.AppResources;

public abstract class UserItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mIvCheckFlag;

  @NonNull
  public final KQUserPortraitWidget kqPortrait;

  @NonNull
  public final TextView mTvDeptName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Arguments are stored one to one; ivCheckFlag and tvDeptName go into the m-prefixed fields.
   */
  protected UserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCheckFlag, KQUserPortraitWidget kqPortrait, TextView tvDeptName,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvCheckFlag = ivCheckFlag;
    this.kqPortrait = kqPortrait;
    this.mTvDeptName = tvDeptName;
    this.tvUserName = tvUserName;
  }

  /**
   * Needs a view inflated from the user item layout.
   */
  public static UserItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (UserItemBinding)ViewDataBinding.bind(component, view, AppResources.Layout2.user_item);
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout params are not resolved against a parent yet.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag pass straight through to the library along with the layout id.
    return (UserItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.user_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UserItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.user_item, null, false, component);
  }
}
