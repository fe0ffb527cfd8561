/*
 * Declares typed, final references to the views of the inbound_order_edit layout: an EditText, two
 * TextViews, a RecyclerView, an EnableLinearLayout and ten SettingRelativeLayout rows. The
 * protected constructor receives them positionally from a concrete subclass and stores each one
 * once. The static inflate and bind overloads all go through ViewDataBinding.inflateInternal or
 * the base bind with R.layout.inbound_order_edit. When the caller gives no component, they fill in
 * DataBindingUtil's default component.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.EnableLinearLayout;
import com.taltatix.baseui.widget.SettingRelativeLayout;

/**
 * 入库单编辑界面
 */
public abstract class InboundOrderEditBinding extends ViewDataBinding {
  /**
   * mEtRemark and mTvNext keep the same names as their constructor parameters, while the other
   * fields are renamed, such as mSrlCheckDept to checkDeptLayout.
   */
  @androidx.annotation.NonNull
  public final EditText mEtRemark;

  @androidx.annotation.NonNull
  public final TextView idPicText;

  @androidx.annotation.NonNull
  public final EnableLinearLayout rootLinearLayout;

  @androidx.annotation.NonNull
  public final RecyclerView picRecyclerView;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout checkDeptLayout;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout checkUserLayout;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout createDeptLayout;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout createUserLayout;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout deptTypeLayout;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout inDateLayout;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout purchaseDeptLayout;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout purchaseUserLayout;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout supplierNameLayout;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout warehouseNameLayout;

  @androidx.annotation.NonNull
  public final TextView mTvNext;

  /**
   * Argument order is the contract with InboundOrderEditBindingImpl, which passes bindings[13]
   * first for mEtRemark and bindings[11] last for mTvNext. All ten SettingRelativeLayout arguments
   * share one type, so swapping two of them would still compile but would wire the wrong rows.
   */
  protected InboundOrderEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mEtRemark, TextView mIdPic, EnableLinearLayout mLLRootView,
      RecyclerView mRvPic, SettingRelativeLayout mSrlCheckDept,
      SettingRelativeLayout mSrlCheckUser, SettingRelativeLayout mSrlCreateDept,
      SettingRelativeLayout mSrlCreateUser, SettingRelativeLayout mSrlDeptType,
      SettingRelativeLayout mSrlInDate, SettingRelativeLayout mSrlPurchaseDept,
      SettingRelativeLayout mSrlPurchaseUser, SettingRelativeLayout mSrlSupplierName,
      SettingRelativeLayout mSrlWarehouseName, TextView mTvNext) {
    // _localFieldCount is the number of observable fields the base class may track;
    // InboundOrderEditBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mEtRemark = mEtRemark;
    this.idPicText = mIdPic;
    this.rootLinearLayout = mLLRootView;
    this.picRecyclerView = mRvPic;
    this.checkDeptLayout = mSrlCheckDept;
    this.checkUserLayout = mSrlCheckUser;
    this.createDeptLayout = mSrlCreateDept;
    this.createUserLayout = mSrlCreateUser;
    this.deptTypeLayout = mSrlDeptType;
    this.inDateLayout = mSrlInDate;
    this.purchaseDeptLayout = mSrlPurchaseDept;
    this.purchaseUserLayout = mSrlPurchaseUser;
    this.supplierNameLayout = mSrlSupplierName;
    this.warehouseNameLayout = mSrlWarehouseName;
    this.mTvNext = mTvNext;
  }

  @androidx.annotation.NonNull
  public static InboundOrderEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which yields a view with
    // no parent that is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static InboundOrderEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InboundOrderEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast assumes the binding created for R.layout.inbound_order_edit is an
    // InboundOrderEditBinding; if it is not, a ClassCastException is thrown. With attachToRoot
    // true, the view is added to root.
    return (InboundOrderEditBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.inventory.R.layout.inbound_order_edit, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InboundOrderEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Passes a null parent with attachToRoot false, so the caller attaches binding.getRoot()
    // itself.
    return (InboundOrderEditBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.inventory.R.layout.inbound_order_edit, null, false, bindingComponent);
  }

  public static InboundOrderEditBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboundOrderEditBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Creates the binding from an existing view inflated from inbound_order_edit, instead of
    // inflating a new one.
    return (InboundOrderEditBinding)bind(bindingComponent, view, com.taltatix.inventory.R.layout.inbound_order_edit);
  }
}
