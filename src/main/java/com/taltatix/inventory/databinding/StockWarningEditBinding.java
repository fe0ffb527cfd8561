/*
 * Holds fifteen view references for one layout: five AppCompatEditText inputs, six TextViews, two
 * SwitchButtons, an ImageView and a LinearLayout. The constructor stores each one once in a public
 * final field. Static bind and inflate overloads fetch DataBindingUtil's default component and go
 * to the deprecated variants. Those pass AppResources.LayoutIds.N1 to ViewDataBinding and cast the
 * result to this type. No listener or value handling is set up here.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.taltatix.inventory.AppResources;
import com.suke.widget.SwitchButton;

public abstract class StockWarningEditBinding extends ViewDataBinding {

  /**
   * Fifteen positional parameters: an implementing class must pass views in exactly this order.
   * Several neighbours share a type (five AppCompatEditText in a row, then two SwitchButtons), so
   * a swap would still compile but put the wrong view in a field.
   */
  protected StockWarningEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmTv, AppCompatEditText mEtCode, AppCompatEditText mEtMaxUnitPrice,
      AppCompatEditText mEtMinUnitPrice, AppCompatEditText mEtModel, AppCompatEditText mEtSpecification,
      TextView mIdStockWarning, ImageView mIvClose, LinearLayout mLLRootView,
      SwitchButton mSbStockMaterial, SwitchButton mSbStockWarning, TextView mTvCategory,
      TextView mTvProject, TextView mTvWarehouse, TextView resetTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter and field names differ for three views: confirmTv becomes tvConfirm,
    // mIdStockWarning becomes tvStockWarning, and resetTv, the last parameter, becomes tvReset.
    this.tvConfirm = confirmTv;
    this.mEtCode = mEtCode;
    // mEtMaxUnitPrice and mEtMinUnitPrice are separate inputs. Nothing in this binding ties their
    // values together.
    this.mEtMaxUnitPrice = mEtMaxUnitPrice;
    this.mEtMinUnitPrice = mEtMinUnitPrice;
    this.mEtModel = mEtModel;
    this.mEtSpecification = mEtSpecification;
    this.tvStockWarning = mIdStockWarning;
    this.mIvClose = mIvClose;
    this.mLLRootView = mLLRootView;
    this.sbStockMaterial = mSbStockMaterial;
    this.sbStockWarning = mSbStockWarning;
    this.mTvCategory = mTvCategory;
    this.mTvProject = mTvProject;
    this.mTvWarehouse = mTvWarehouse;
    this.tvReset = resetTv;
  }

  /**
   * 确认按钮
   */
  @androidx.annotation.NonNull
  public final TextView tvConfirm;

  /**
   * 编码输入框
   */
  @androidx.annotation.NonNull
  public final AppCompatEditText mEtCode;

  /**
   * 最大值（单价）
   */
  @androidx.annotation.NonNull
  public final AppCompatEditText mEtMaxUnitPrice;

  /**
   * 最小值（单价）
   */
  @androidx.annotation.NonNull
  public final AppCompatEditText mEtMinUnitPrice;

  /**
   * 型号输入框
   */
  @androidx.annotation.NonNull
  public final AppCompatEditText mEtModel;

  /**
   * 规格输入框
   */
  @androidx.annotation.NonNull
  public final AppCompatEditText mEtSpecification;

  /**
   * 库存预警
   */
  @androidx.annotation.NonNull
  public final TextView tvStockWarning;

  /**
   * 关闭
   */
  @androidx.annotation.NonNull
  public final ImageView mIvClose;

  /**
   * 根布局
   */
  @androidx.annotation.NonNull
  public final LinearLayout mLLRootView;

  /**
   * 库存材料 开关
   */
  @androidx.annotation.NonNull
  public final SwitchButton sbStockMaterial;

  /**
   * 库存预警 开关
   */
  @androidx.annotation.NonNull
  public final SwitchButton sbStockWarning;

  /**
   * 分类
   */
  @androidx.annotation.NonNull
  public final TextView mTvCategory;

  /**
   * 项目
   */
  @androidx.annotation.NonNull
  public final TextView mTvProject;

  /**
   * 仓库
   */
  @androidx.annotation.NonNull
  public final TextView mTvWarehouse;

  /**
   * 重置按钮
   */
  @androidx.annotation.NonNull
  public final TextView tvReset;

  /**
   * Delegates with DataBindingUtil's default component; the cast in the deprecated overload throws
   * ClassCastException if the returned binding is another type.
   */
  public static StockWarningEditBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static StockWarningEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot are forwarded unchanged; with attachToRoot false the inflated view is
   * returned unattached.
   */
  @androidx.annotation.NonNull
  public static StockWarningEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockWarningEditBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (StockWarningEditBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.N1);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static StockWarningEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (StockWarningEditBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.N1, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static StockWarningEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return (StockWarningEditBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.N1, null, false, component);
  }
}
