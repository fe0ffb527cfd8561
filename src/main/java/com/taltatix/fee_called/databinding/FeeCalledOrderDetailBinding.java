/*
 * Declares typed fields for the named views of the feeCalledOrderDetail layout, one @Bindable
 * property holding a FeePayOrderDetailBean, and the factories that inflate or bind that layout.
 * The constructor only stores the views it is handed; locating them and reacting to the bean
 * belong to the concrete binding that inflateInternal and bind return. That is why
 * setFeePayOrderDetail is abstract while getFeePayOrderDetail just reads the protected field. The
 * field starts as null, so the getter returns null until a bean is stored.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.fee_called.ResourceIds;
import com.taltatix.fee_called.entity.response.FeePayOrderDetailBean;
import com.taltatix.fee_called.widget.FeeCalledPropertyFeeOrderInvoiceInfoLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FeeCalledOrderDetailBinding extends ViewDataBinding {
  /**
   * Amount and pay-type rows are CommLeftAndRightTextLayout instances from the shared UI package;
   * this class only keeps the references and sets nothing on them.
   */
  @NonNull
  public final CommLeftAndRightTextLayout clBillAmount;

  @NonNull
  public final CommLeftAndRightTextLayout clDiscountAmount;

  /**
   * Invoice and order-state sections are held as their ConstraintLayout containers, so a caller
   * can show or hide a whole section through one reference.
   */
  @NonNull
  public final ConstraintLayout clInvoiceInfo;

  @NonNull
  public final ConstraintLayout clInvoiceReceivePersonalInfo;

  @NonNull
  public final ConstraintLayout clOrderState;

  @NonNull
  public final CommLeftAndRightTextLayout clPayType;

  @NonNull
  public final CommLeftAndRightTextLayout clPayTypeSecond;

  @NonNull
  public final CommLeftAndRightTextLayout clRealAmount;

  /**
   * Divider views are typed only as View, so they offer View methods such as setVisibility without
   * a cast; there are ten of them, with 41 and 42 added after 4.
   */
  @NonNull
  public final View divideLine1;

  @NonNull
  public final View divideLine2;

  @NonNull
  public final View divideLine3;

  @NonNull
  public final View divideLine4;

  @NonNull
  public final View divideLine41;

  @NonNull
  public final View divideLine42;

  @NonNull
  public final View divideLine5;

  @NonNull
  public final View divideLine6;

  @NonNull
  public final View divideLine7;

  @NonNull
  public final View divideLine8;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing
   * groupPayType changes all its members at once.
   */
  @NonNull
  public final Group groupPayType;

  /**
   * These TextViews are bare references; nothing in this class assigns their text.
   */
  @NonNull
  public final TextView feePayDetail;

  @NonNull
  public final TextView forPayTip;

  @NonNull
  public final TextView invoiceInfo;

  @NonNull
  public final TextView invoiceTip;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final TextView receivePersonalInfo;

  /**
   * ivInvoiceShowMore and ivOrderStateFlag are plain ImageViews; no image is set here.
   */
  @NonNull
  public final ImageView ivInvoiceShowMore;

  @NonNull
  public final ImageView ivOrderStateFlag;

  @NonNull
  public final LinearLayout llCompanyInvoiceInfo;

  /**
   * llCompanyInvoiceMoreInfo is typed LinearLayoutCompat while the two neighbouring containers are
   * LinearLayout, and the subclass must pass a view of the declared type.
   */
  @NonNull
  public final LinearLayoutCompat llCompanyInvoiceMoreInfo;

  @NonNull
  public final LinearLayout llInvoiceShowMore;

  /**
   * Nine fields share the package's FeeCalledPropertyFeeOrderInvoiceInfoLayout widget; each is a
   * separate instance from the same layout file.
   */
  @NonNull
  public final FeeCalledPropertyFeeOrderInvoiceInfoLayout layoutInvoiceCompanyAddress;

  @NonNull
  public final FeeCalledPropertyFeeOrderInvoiceInfoLayout layoutInvoiceCompanyBankInfo;

  @NonNull
  public final FeeCalledPropertyFeeOrderInvoiceInfoLayout layoutInvoiceCompanyBankNum;

  @NonNull
  public final FeeCalledPropertyFeeOrderInvoiceInfoLayout layoutInvoiceCompanyPhone;

  @NonNull
  public final FeeCalledPropertyFeeOrderInvoiceInfoLayout layoutInvoiceContent;

  @NonNull
  public final FeeCalledPropertyFeeOrderInvoiceInfoLayout layoutInvoiceTaxCode;

  @NonNull
  public final FeeCalledPropertyFeeOrderInvoiceInfoLayout layoutInvoiceTitle;

  @NonNull
  public final FeeCalledPropertyFeeOrderInvoiceInfoLayout layoutPersonalName;

  @NonNull
  public final FeeCalledPropertyFeeOrderInvoiceInfoLayout layoutReceivePersonalInfo;

  /**
   * Only the reference is kept: no adapter or layout manager is assigned in this class, so whoever
   * uses it must supply both.
   */
  @NonNull
  public final RecyclerView rvFeeItems;

  @NonNull
  public final TextView tvCommunityName;

  /**
   * tvCopy is an AppCompatImageView and tvInvoiceErrorTip an ImageView, so text methods are not
   * available on them despite the prefix.
   */
  @NonNull
  public final AppCompatImageView tvCopy;

  @NonNull
  public final ImageView tvInvoiceErrorTip;

  @NonNull
  public final TextView tvInvoiceInfo;

  @NonNull
  public final TextView tvInvoiceTypeCompany;

  @NonNull
  public final TextView tvInvoiceTypePersonal;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Held so callers can drive or observe the SmartRefreshLayout from the refresh library; nothing
   * here configures it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected FeePayOrderDetailBean feePayOrderDetail;

  /**
   * Views are passed positionally, so the parameter order decides which view lands in which field;
   * adding or reordering a parameter needs the same change in every constructor call.
   */
  protected FeeCalledOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout clBillAmount, CommLeftAndRightTextLayout clDiscountAmount,
      ConstraintLayout clInvoiceInfo, ConstraintLayout clInvoiceReceivePersonalInfo,
      ConstraintLayout clOrderState, CommLeftAndRightTextLayout clPayType,
      CommLeftAndRightTextLayout clPayTypeSecond, CommLeftAndRightTextLayout clRealAmount,
      View divideLine1, View divideLine2, View divideLine3, View divideLine4, View divideLine41,
      View divideLine42, View divideLine5, View divideLine6, View divideLine7, View divideLine8,
      Group groupPayType, TextView feePayDetail, TextView forPayTip, TextView invoiceInfo,
      TextView invoiceTip, TextView invoiceType, TextView receivePersonalInfo,
      ImageView ivInvoiceShowMore, ImageView ivOrderStateFlag, LinearLayout llCompanyInvoiceInfo,
      LinearLayoutCompat llCompanyInvoiceMoreInfo, LinearLayout llInvoiceShowMore,
      FeeCalledPropertyFeeOrderInvoiceInfoLayout layoutInvoiceCompanyAddress,
      FeeCalledPropertyFeeOrderInvoiceInfoLayout layoutInvoiceCompanyBankInfo,
      FeeCalledPropertyFeeOrderInvoiceInfoLayout layoutInvoiceCompanyBankNum,
      FeeCalledPropertyFeeOrderInvoiceInfoLayout layoutInvoiceCompanyPhone,
      FeeCalledPropertyFeeOrderInvoiceInfoLayout layoutInvoiceContent,
      FeeCalledPropertyFeeOrderInvoiceInfoLayout layoutInvoiceTaxCode,
      FeeCalledPropertyFeeOrderInvoiceInfoLayout layoutInvoiceTitle,
      FeeCalledPropertyFeeOrderInvoiceInfoLayout layoutPersonalName,
      FeeCalledPropertyFeeOrderInvoiceInfoLayout layoutReceivePersonalInfo,
      RecyclerView rvFeeItems,
      TextView tvCommunityName, AppCompatImageView tvCopy, ImageView tvInvoiceErrorTip,
      TextView tvInvoiceInfo, TextView tvInvoiceTypeCompany, TextView tvInvoiceTypePersonal,
      TextView tvOrderCode, TextView tvUserName, TextView tvUserPhone, SmartRefreshLayout refreshLayout) {
    // _localFieldCount tells the base class how many observable slots the concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBillAmount = clBillAmount;
    this.clDiscountAmount = clDiscountAmount;
    this.clInvoiceInfo = clInvoiceInfo;
    this.clInvoiceReceivePersonalInfo = clInvoiceReceivePersonalInfo;
    this.clOrderState = clOrderState;
    this.clPayType = clPayType;
    this.clPayTypeSecond = clPayTypeSecond;
    this.clRealAmount = clRealAmount;
    this.divideLine1 = divideLine1;
    this.divideLine2 = divideLine2;
    this.divideLine3 = divideLine3;
    this.divideLine4 = divideLine4;
    this.divideLine41 = divideLine41;
    this.divideLine42 = divideLine42;
    this.divideLine5 = divideLine5;
    this.divideLine6 = divideLine6;
    this.divideLine7 = divideLine7;
    this.divideLine8 = divideLine8;
    this.groupPayType = groupPayType;
    this.feePayDetail = feePayDetail;
    this.forPayTip = forPayTip;
    this.invoiceInfo = invoiceInfo;
    this.invoiceTip = invoiceTip;
    this.invoiceType = invoiceType;
    this.receivePersonalInfo = receivePersonalInfo;
    this.ivInvoiceShowMore = ivInvoiceShowMore;
    this.ivOrderStateFlag = ivOrderStateFlag;
    this.llCompanyInvoiceInfo = llCompanyInvoiceInfo;
    this.llCompanyInvoiceMoreInfo = llCompanyInvoiceMoreInfo;
    this.llInvoiceShowMore = llInvoiceShowMore;
    this.layoutInvoiceCompanyAddress = layoutInvoiceCompanyAddress;
    this.layoutInvoiceCompanyBankInfo = layoutInvoiceCompanyBankInfo;
    this.layoutInvoiceCompanyBankNum = layoutInvoiceCompanyBankNum;
    this.layoutInvoiceCompanyPhone = layoutInvoiceCompanyPhone;
    this.layoutInvoiceContent = layoutInvoiceContent;
    this.layoutInvoiceTaxCode = layoutInvoiceTaxCode;
    this.layoutInvoiceTitle = layoutInvoiceTitle;
    this.layoutPersonalName = layoutPersonalName;
    this.layoutReceivePersonalInfo = layoutReceivePersonalInfo;
    this.rvFeeItems = rvFeeItems;
    this.tvCommunityName = tvCommunityName;
    this.tvCopy = tvCopy;
    this.tvInvoiceErrorTip = tvInvoiceErrorTip;
    this.tvInvoiceInfo = tvInvoiceInfo;
    this.tvInvoiceTypeCompany = tvInvoiceTypeCompany;
    this.tvInvoiceTypePersonal = tvInvoiceTypePersonal;
    this.tvOrderCode = tvOrderCode;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setFeePayOrderDetail(@Nullable FeePayOrderDetailBean feePayOrderDetail);

  @Nullable
  public FeePayOrderDetailBean getFeePayOrderDetail() {
    return feePayOrderDetail;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout params and the caller adds the view.
   */
  @NonNull
  public static FeeCalledOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeeCalledOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the feeCalledOrderDetail layout id so inflateInternal builds the matching concrete
    // binding.
    return ViewDataBinding.<FeeCalledOrderDetailBinding>inflateInternal(inflater, ResourceIds.LayoutIds.feeCalledOrderDetail, root, attachToRoot, component);
  }

  @NonNull
  public static FeeCalledOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate( inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeeCalledOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeeCalledOrderDetailBinding>inflateInternal( inflater, ResourceIds.LayoutIds.feeCalledOrderDetail, null, false, component);
  }

  /**
   * Wraps a view already inflated from feeCalledOrderDetail instead of inflating a new one.
   */
  public static FeeCalledOrderDetailBinding bind(@NonNull View view) {
    return bind( view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeCalledOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects bind to return the binding for the feeCalledOrderDetail layout id passed
    // here.
    return (FeeCalledOrderDetailBinding)bind(component, view, ResourceIds.LayoutIds.feeCalledOrderDetail);
  }
}
