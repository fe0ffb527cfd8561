/*
 * Abstract data binding for the act_verificationdetail layout. It holds final references to the
 * layout's views and the bindable VerificationViewModel, while a subclass implements setViewModel
 * and the binding logic. The static inflate and bind methods all funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When no component
 * is given, they use DataBindingUtil's default component. The data binding library picks the
 * concrete class and returns it under this type.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.main.service.verification.VerificationViewModel;

public abstract class VerificationDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView copy;

  @NonNull
  public final View expandClickView;

  @NonNull
  public final RecyclerView goodList;

  @NonNull
  public final TextView id1;

  @NonNull
  public final TextView id2;

  @NonNull
  public final TextView id3;

  @NonNull
  public final TextView id4;

  @NonNull
  public final TextView id5;

  @NonNull
  public final TextView id6;

  @NonNull
  public final TextView id8;

  @NonNull
  public final View line;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, and the
   * same holds for takeDateGroup and verificationDateGroup.
   */
  @NonNull
  public final Group lookLogisticsLayout;

  @NonNull
  public final TextView lookLogisticsTv;

  @NonNull
  public final CommTitleLayout mTitleLayout;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderFee;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final TextView roomInfo;

  @NonNull
  public final AppCompatImageView stateImg;

  @NonNull
  public final TextView takeDate;

  @NonNull
  public final Group takeDateGroup;

  @NonNull
  public final TextView userDetail;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final TextView verificationDate;

  @NonNull
  public final Group verificationDateGroup;

  @Bindable
  protected VerificationViewModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view arguments are stored exactly as passed, in the order of this parameter list.
   */
  protected VerificationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copy, View expandClickView, RecyclerView goodList, TextView id1, TextView id2,
      TextView id3, TextView id4, TextView id5, TextView id6, TextView id8, View line,
      Group lookLogisticsLayout, TextView lookLogisticsTv, CommTitleLayout mTitleLayout,
      TextView orderDate, TextView orderFee, TextView orderNo, ImageView phoneIv,
      TextView roomInfo, AppCompatImageView stateImg, TextView takeDate, Group takeDateGroup,
      TextView userDetail, TextView userInfo, TextView verificationDate,
      Group verificationDateGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copy = copy;
    this.expandClickView = expandClickView;
    this.goodList = goodList;
    this.id1 = id1;
    this.id2 = id2;
    this.id3 = id3;
    this.id4 = id4;
    this.id5 = id5;
    this.id6 = id6;
    this.id8 = id8;
    this.line = line;
    this.lookLogisticsLayout = lookLogisticsLayout;
    this.lookLogisticsTv = lookLogisticsTv;
    this.mTitleLayout = mTitleLayout;
    this.orderDate = orderDate;
    this.orderFee = orderFee;
    this.orderNo = orderNo;
    this.phoneIv = phoneIv;
    this.roomInfo = roomInfo;
    this.stateImg = stateImg;
    this.takeDate = takeDate;
    this.takeDateGroup = takeDateGroup;
    this.userDetail = userDetail;
    this.userInfo = userInfo;
    this.verificationDate = verificationDate;
    this.verificationDateGroup = verificationDateGroup;
  }

  public abstract void setViewModel(@Nullable VerificationViewModel viewModel);

  @Nullable
  public VerificationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static VerificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component from DataBindingUtil, which stays null unless one was
    // set for the app.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static VerificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root is not added anywhere and its layout
    // params are not resolved against a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_verificationdetail, null, false, component);
  }

  @NonNull
  public static VerificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same default-component fallback as above, with the caller's parent and attach choice kept.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static VerificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library inflates against parent and adds the root to it only when attachToParent is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_verificationdetail, parent, attachToParent, component);
  }

  public static VerificationDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static VerificationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from act_verificationdetail, since the library
    // resolves the binding class from this layout id.
    return (VerificationDetailBinding)ViewDataBinding.bind(component, view, R.layout.act_verificationdetail);
  }
}
