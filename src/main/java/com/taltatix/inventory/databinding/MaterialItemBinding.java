/*
 * Declares the view holder for one item layout: six public final view references, set once by the
 * constructor, plus static bind and inflate entry points. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass
 * AppResources.LayoutIds.a2 to ViewDataBinding.bind or inflateInternal and cast the result. The
 * cast holds only when the returned binding is a MaterialItemBinding, such as
 * MaterialItemBindingImpl.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.inventory.AppResources;

public abstract class MaterialItemBinding extends ViewDataBinding {

  /**
   * Parameters are positional and subclasses must pass views in this order. Some parameter names
   * differ from the fields: mClrtWareHouseName is stored as clrtWarehouseName and mTvMaterialName
   * as tvMaterialName.
   */
  protected MaterialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout mClrtModel, CommLeftAndRightTextLayout mClrtStockCount,
      CommLeftAndRightTextLayout mClrtUnitPrice, CommLeftAndRightTextLayout mClrtWareHouseName,
      ImageView mIvMaterialPic, TextView mTvMaterialName) {
    // The local field count goes to ViewDataBinding unchanged; MaterialItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clrtModel = mClrtModel;
    this.clrtStockCount = mClrtStockCount;
    this.clrtUnitPrice = mClrtUnitPrice;
    this.clrtWarehouseName = mClrtWareHouseName;
    this.mIvMaterialPic = mIvMaterialPic;
    this.tvMaterialName = mTvMaterialName;
  }

  /**
   * 规格型号
   */
  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout clrtModel;

  /**
   * 库存
   */
  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout clrtStockCount;

  /**
   * 单价
   */
  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout clrtUnitPrice;

  /**
   * 仓库
   */
  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout clrtWarehouseName;

  /**
   * 材料图片
   */
  @androidx.annotation.NonNull
  public final ImageView mIvMaterialPic;

  /**
   * 材料名称
   */
  @androidx.annotation.NonNull
  public final TextView tvMaterialName;

  /**
   * Delegates to the two-argument bind with DataBindingUtil's default component.
   */
  public static MaterialItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MaterialItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot are forwarded unchanged to inflateInternal, where they keep
   * LayoutInflater's meaning: with attachToRoot false, root only supplies layout params.
   */
  @androidx.annotation.NonNull
  public static MaterialItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (MaterialItemBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.a2);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MaterialItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (MaterialItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.a2, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MaterialItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attachment, so the returned
    // root has no parent.
    return (MaterialItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.a2, null, false, component);
  }
}
