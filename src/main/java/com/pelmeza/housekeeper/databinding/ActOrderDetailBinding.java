/*
 * Declares the typed view holder for the order detail screen's layout: one final field per view
 * with an id, plus a slot for the view model. A concrete subclass finds the views, passes them up
 * through the constructor and implements setViewModel. The static inflate and bind methods either
 * create the hierarchy or wrap an existing one for the same layout, and use the default binding
 * component when none is given.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.pelmeza.housekeeper.main.service.order.OrderDetailViewModel;

/**
 * Abstract with a protected constructor, so instances come only from inflate or bind; the
 * rebinding logic lives in the subclass that implements setViewModel.
 */
public abstract class ActOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyTv;

  @NonNull
  public final View expandClickView;

  @NonNull
  public final TextView id1Tv;

  @NonNull
  public final TextView id2Tv;

  @NonNull
  public final TextView id3Tv;

  @NonNull
  public final TextView id31Tv;

  @NonNull
  public final TextView id4Tv;

  @NonNull
  public final TextView id6Tv;

  @NonNull
  public final TextView id7Tv;

  @NonNull
  public final View lineView;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides every view it references at
   * once.
   */
  @NonNull
  public final Group lookLogisticsLayout;

  @NonNull
  public final TextView lookLogisticsTv;

  @NonNull
  public final CommTitleLayout titleLayout;

  @NonNull
  public final TextView orderDateTv;

  @NonNull
  public final TextView orderFeeTv;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final RecyclerView packageList;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final TextView roomInfoTv;

  @NonNull
  public final TextView userDetailTv;

  @NonNull
  public final TextView userInfoTv;

  /**
   * Holds the model the subclass stores in setViewModel; it is null until one is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected OrderDetailViewModel mViewModel;

  /**
   * Receives views the subclass has already found in the inflated hierarchy; _localFieldCount
   * tells the base class how many observable slots to reserve for change tracking.
   */
  protected ActOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyTv, View expandClickView, TextView id1Tv, TextView id2Tv, TextView id3Tv,
      TextView id31Tv, TextView id4Tv, TextView id6Tv, TextView id7Tv, View lineView,
      Group lookLogisticsLayout, TextView lookLogisticsTv, CommTitleLayout titleLayout,
      TextView orderDateTv, TextView orderFeeTv, TextView orderNoTv, TextView orderStatusTv,
      RecyclerView packageList, ImageView phoneIv, TextView roomInfoTv, TextView userDetailTv,
      TextView userInfoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyTv = copyTv;
    this.expandClickView = expandClickView;
    this.id1Tv = id1Tv;
    this.id2Tv = id2Tv;
    this.id3Tv = id3Tv;
    this.id31Tv = id31Tv;
    this.id4Tv = id4Tv;
    this.id6Tv = id6Tv;
    this.id7Tv = id7Tv;
    this.lineView = lineView;
    this.lookLogisticsLayout = lookLogisticsLayout;
    this.lookLogisticsTv = lookLogisticsTv;
    this.titleLayout = titleLayout;
    this.orderDateTv = orderDateTv;
    this.orderFeeTv = orderFeeTv;
    this.orderNoTv = orderNoTv;
    this.orderStatusTv = orderStatusTv;
    this.packageList = packageList;
    this.phoneIv = phoneIv;
    this.roomInfoTv = roomInfoTv;
    this.userDetailTv = userDetailTv;
    this.userInfoTv = userInfoTv;
  }

  /**
   * The annotation allows null; storing the model and scheduling a rebind are done by the
   * subclass.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActOrderDetailBinding) ViewDataBinding.inflateInternal(inflater, com.taltatix.guanjia.R.layout.act_order_detail, null, false, component);
  }

  @NonNull
  public static ActOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActOrderDetailBinding) ViewDataBinding.inflateInternal(inflater, com.taltatix.guanjia.R.layout.act_order_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActOrderDetailBinding)ViewDataBinding.bind(component, view, com.taltatix.guanjia.R.layout.act_order_detail);
  }
}
