/*
 * Declares the view fields of the order_edit layout and the static entry points that inflate or
 * bind it. Every inflate variant ends in ViewDataBinding.inflateInternal with
 * LayoutIds.order_edit, and the bind variants end in ViewDataBinding.bind with the same id. The
 * variants without a component pass DataBindingUtil.getDefaultComponent() on to the ones that take
 * it. A subclass locates the views and hands them to the protected constructor, which stores them
 * in final fields whose names differ from its parameter names.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.EnableLinearLayout;
import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.inventory.AppResources.LayoutIds;

public abstract class OrderEditBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final EditText mEtOrderName;

  @androidx.annotation.NonNull
  public final EditText mEtRemark;

  @androidx.annotation.NonNull
  public final TextView picText;

  @androidx.annotation.NonNull
  public final EnableLinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final RecyclerView picRecycler;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout deptCheckLayout;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout userCheckLayout;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout createDeptLayout;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout createUserLayout;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout deptTypeLayout;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout warehouseNameLayout;

  @androidx.annotation.NonNull
  public final TextView mTvNext;

  /**
   * Arguments are stored by position, so a subclass must pass views in exactly this order. For
   * example, mIdPic becomes picText and mLLRootView becomes rootLayout. Swapping two
   * SettingRelativeLayout arguments would silently swap the fields, because they share a type.
   */
  protected OrderEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mEtOrderName, EditText mEtRemark, TextView mIdPic,
      EnableLinearLayout mLLRootView, RecyclerView mRvPic,
      SettingRelativeLayout mSrlCheckDept, SettingRelativeLayout mSrlCheckUser,
      SettingRelativeLayout mSrlCreateDept, SettingRelativeLayout mSrlCreateUser,
      SettingRelativeLayout mSrlDeptType, SettingRelativeLayout mSrlWarehouseName,
      TextView mTvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEtOrderName = mEtOrderName;
    this.mEtRemark = mEtRemark;
    this.picText = mIdPic;
    this.rootLayout = mLLRootView;
    this.picRecycler = mRvPic;
    this.deptCheckLayout = mSrlCheckDept;
    this.userCheckLayout = mSrlCheckUser;
    this.createDeptLayout = mSrlCreateDept;
    this.createUserLayout = mSrlCreateUser;
    this.deptTypeLayout = mSrlDeptType;
    this.warehouseNameLayout = mSrlWarehouseName;
    this.mTvNext = mTvNext;
  }

  @androidx.annotation.NonNull
  public static OrderEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static OrderEditBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // A null parent with false means the returned root view is not added to any container and gets
    // no layout params from one.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.order_edit, null, false, component);
  }

  @androidx.annotation.NonNull
  public static OrderEditBinding inflateAttached(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static OrderEditBinding inflateAttachedWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true; with a null root nothing
    // is attached.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.order_edit, root, attachToRoot, component);
  }

  public static OrderEditBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderEditBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException if the view carries a binding of another type; a null
    // result passes through the cast unchanged.
    return (OrderEditBinding)bind(component, view, LayoutIds.order_edit);
  }
}
