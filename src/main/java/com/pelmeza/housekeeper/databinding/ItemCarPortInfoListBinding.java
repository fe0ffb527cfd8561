/*
 * A data-binding holder for item_car_port_info_list. It holds seven CommLeftAndRightTextLayout
 * views, four plain divider views, a RecyclerView and two TextViews, and declares no bindable
 * variable here. The static inflate and bind overloads pass the layout id to the data binding
 * runtime, which returns the concrete subclass. The constructor only stores each view.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.guanjia.R;

public abstract class ItemCarPortInfoListBinding extends ViewDataBinding {
  @NonNull
  public final CommLeftAndRightTextLayout carArea;

  @NonNull
  public final CommLeftAndRightTextLayout carOwnerAddress;

  @NonNull
  public final CommLeftAndRightTextLayout carOwnerName;

  @NonNull
  public final CommLeftAndRightTextLayout carOwnerPhone;

  @NonNull
  public final CommLeftAndRightTextLayout carPortType;

  @NonNull
  public final CommLeftAndRightTextLayout endTime;

  @NonNull
  public final CommLeftAndRightTextLayout permissionSet;

  @NonNull
  public final View divide1;

  @NonNull
  public final View divide2;

  @NonNull
  public final View divide3;

  @NonNull
  public final View divide4;

  @NonNull
  public final RecyclerView carList;

  @NonNull
  public final TextView carPort;

  @NonNull
  public final TextView payRecords;

  /**
   * Parameters with the mClrt, mDivide, mRv and mTv prefixes map to fields without them, for
   * example mClrtEndTime to endTime. The subclass must pass them in exactly this order.
   */
  protected ItemCarPortInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout mClrtCarArea, CommLeftAndRightTextLayout mClrtCarOwnerAddress,
      CommLeftAndRightTextLayout mClrtCarOwnerName,
      CommLeftAndRightTextLayout mClrtCarOwnerPhone,
      CommLeftAndRightTextLayout mClrtCarPortType, CommLeftAndRightTextLayout mClrtEndTime,
      CommLeftAndRightTextLayout mClrtPermissionSet, View mDivide1, View mDivide2, View mDivide3,
      View mDivide4, RecyclerView mRvCarList, TextView mTvCarPort, TextView mTvPayRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carArea = mClrtCarArea;
    this.carOwnerAddress = mClrtCarOwnerAddress;
    this.carOwnerName = mClrtCarOwnerName;
    this.carOwnerPhone = mClrtCarOwnerPhone;
    this.carPortType = mClrtCarPortType;
    this.endTime = mClrtEndTime;
    this.permissionSet = mClrtPermissionSet;
    this.divide1 = mDivide1;
    this.divide2 = mDivide2;
    this.divide3 = mDivide3;
    this.divide4 = mDivide4;
    this.carList = mRvCarList;
    this.carPort = mTvCarPort;
    this.payRecords = mTvPayRecords;
  }

  @NonNull
  public static ItemCarPortInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the component registered through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCarPortInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarPortInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_car_port_info_list under root, following LayoutInflater's
    // attachToRoot rule, and casts the resulting binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_car_port_info_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCarPortInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the XML root's layout params are not resolved against a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_car_port_info_list, null, false, component);
  }

  public static ItemCarPortInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarPortInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_car_port_info_list inflation for the runtime to map
    // it to this binding.
    return (ItemCarPortInfoListBinding)bind(component, view, R.layout.item_car_port_info_list);
  }
}
