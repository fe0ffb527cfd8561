/*
 * Holds the check-flag image and content text of the item_abnormal_task_owner_member layout and
 * supplies static factories to inflate that layout or bind an existing view. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent. They then forward to the
 * four-argument inflate or the two-argument bind, which call ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public abstract class ItemAbnormalTaskOwnerMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckFlag;

  @NonNull
  public final TextView tvContent;

  /**
   * Stores the two views supplied by a subclass once the ViewDataBinding base has been set up with
   * the component, root and field count.
   */
  protected ItemAbnormalTaskOwnerMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mIvCheckFlag, TextView mTvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckFlag = mIvCheckFlag;
    this.tvContent = mTvContent;
  }

  @NonNull
  public static ItemAbnormalTaskOwnerMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAbnormalTaskOwnerMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAbnormalTaskOwnerMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_abnormal_task_owner_member, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAbnormalTaskOwnerMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is not added to any view group.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_abnormal_task_owner_member, null, false, component);
  }

  public static ItemAbnormalTaskOwnerMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAbnormalTaskOwnerMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so view must come from
    // item_abnormal_task_owner_member.
    return (ItemAbnormalTaskOwnerMemberBinding)ViewDataBinding.bind(component, view, R.layout.item_abnormal_task_owner_member);
  }
}
