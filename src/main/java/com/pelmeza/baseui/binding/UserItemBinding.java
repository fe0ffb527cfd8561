package com.pelmeza.baseui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_business_opportunity_select_user_edit: a chosen staff member's name and
 * department, and the view that removes the row.
 */
public abstract class UserItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView mTvDeptName;

  @NonNull
  public final View mViewRemove;

  protected UserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUserName, TextView mTvDeptName, View mViewRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUserName = tvUserName;
    this.mTvDeptName = mTvDeptName;
    this.mViewRemove = mViewRemove;
  }
}
