/*
 * Holds typed references to the views of the sale_goods_item layout. These include a picture image
 * and labelled CommLeftAndRightTextLayout rows such as name, code, brand, model, price and unit.
 * It also holds count editing controls with plus and subtract images, price and freight edit
 * images, a delete image, totals and a remark field, with an EnableLinearLayout field named
 * rootView. It declares no observable variables or binding logic, and each field is set once in
 * the constructor from views a subclass supplies. The bind and inflate overloads wrap an inflated
 * view or inflate sale_goods_item, and the short forms supply DataBindingUtil's default component.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.baseui.widget.EnableLinearLayout;
import com.taltatix.inventory.AppResources;

public abstract class SaleGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText mEtRemark;

  @NonNull
  public final CommLeftAndRightTextLayout countLayout;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final ImageView mIvDel;

  @NonNull
  public final ImageView editFreightAmountImage;

  @NonNull
  public final ImageView mIvEditPrice;

  @NonNull
  public final ImageView mIvPic;

  @NonNull
  public final LinearLayout countContainer;

  @NonNull
  public final LinearLayout remarkContainer;

  /**
   * This is an ordinary field like the others. ViewDataBinding's getRoot() still returns the _root
   * passed to the constructor.
   */
  @NonNull
  public final EnableLinearLayout rootView;

  @NonNull
  public final CommLeftAndRightTextLayout brandLayout;

  @NonNull
  public final CommLeftAndRightTextLayout codeLayout;

  /**
   * countEdit, plusImage and subtractImage are separate views with no link made in this class; any
   * link is set up by code that uses the binding.
   */
  @NonNull
  public final AppCompatEditText countEdit;

  @NonNull
  public final CommLeftAndRightTextLayout freightAmountLayout;

  @NonNull
  public final CommLeftAndRightTextLayout modelLayout;

  @NonNull
  public final CommLeftAndRightTextLayout nameLayout;

  @NonNull
  public final ImageView plusImage;

  @NonNull
  public final CommLeftAndRightTextLayout priceLayout;

  @NonNull
  public final CommLeftAndRightTextLayout specificationLayout;

  @NonNull
  public final CommLeftAndRightTextLayout subjectLayout;

  @NonNull
  public final ImageView subtractImage;

  @NonNull
  public final TextView totalAmountView;

  @NonNull
  public final CommLeftAndRightTextLayout unitLayout;

  /**
   * Some parameter names differ from the field names; for example, delImage is stored in mIvDel
   * and picImage in mIvPic. A subclass must pass all 23 views in exactly this order after the
   * three base arguments.
   */
  protected SaleGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etRemark, CommLeftAndRightTextLayout countLayout, TextView totalAmountText,
      ImageView delImage, ImageView editFreightAmountImage, ImageView editPriceImage,
      ImageView picImage, LinearLayout countContainer, LinearLayout remarkContainer,
      EnableLinearLayout rootView, CommLeftAndRightTextLayout brandLayout,
      CommLeftAndRightTextLayout codeLayout, AppCompatEditText countEdit,
      CommLeftAndRightTextLayout freightAmountLayout, CommLeftAndRightTextLayout modelLayout,
      CommLeftAndRightTextLayout nameLayout, ImageView plusImage,
      CommLeftAndRightTextLayout priceLayout, CommLeftAndRightTextLayout specificationLayout,
      CommLeftAndRightTextLayout subjectLayout, ImageView subtractImage, TextView totalAmountView,
      CommLeftAndRightTextLayout unitLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEtRemark = etRemark;
    this.countLayout = countLayout;
    this.totalAmountText = totalAmountText;
    this.mIvDel = delImage;
    this.editFreightAmountImage = editFreightAmountImage;
    this.mIvEditPrice = editPriceImage;
    this.mIvPic = picImage;
    this.countContainer = countContainer;
    this.remarkContainer = remarkContainer;
    this.rootView = rootView;
    this.brandLayout = brandLayout;
    this.codeLayout = codeLayout;
    this.countEdit = countEdit;
    this.freightAmountLayout = freightAmountLayout;
    this.modelLayout = modelLayout;
    this.nameLayout = nameLayout;
    this.plusImage = plusImage;
    this.priceLayout = priceLayout;
    this.specificationLayout = specificationLayout;
    this.subjectLayout = subjectLayout;
    this.subtractImage = subtractImage;
    this.totalAmountView = totalAmountView;
    this.unitLayout = unitLayout;
  }

  public static SaleGoodsItemBinding bind(@NonNull View view) {
    // The default component is null unless DataBindingUtil.setDefaultComponent has been called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaleGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from sale_goods_item and creates no new views.
    return (SaleGoodsItemBinding)bind(component, view, AppResources.LayoutIds.sale_goods_item);
  }

  @NonNull
  public static SaleGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SaleGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the item view stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaleGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SaleGoodsItemBinding)inflateInternal(inflater, AppResources.LayoutIds.sale_goods_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SaleGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no parent layout parameters are applied to the inflated root.
    return (SaleGoodsItemBinding)inflateInternal(inflater, AppResources.LayoutIds.sale_goods_item, null, false, component);
  }
}
