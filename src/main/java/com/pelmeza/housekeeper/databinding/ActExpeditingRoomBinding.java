/*
 * Holds typed references to the views of the act_expeditingroom layout plus a bindable
 * ExpeditingViewModel slot. Callers get an instance from one of the inflate overloads, or from
 * bind on a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those hand the layout
 * id to ViewDataBinding. The view fields are set once in the constructor and never reassigned. The
 * view model is stored by whatever subclass implements setViewModel.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmeza.baseui.binding.ToolbarBinding;
import com.pelmeza.housekeeper.main.service.expediting.ExpeditingViewModel;

public abstract class ActExpeditingRoomBinding extends ViewDataBinding {
  @NonNull
  public final Button billButton;
  @NonNull
  public final TextView cellNameText;
  @NonNull
  public final RecyclerView chargesRecycler;
  @NonNull
  public final TextView detailText;
  @NonNull
  public final TextView idText1;
  @NonNull
  public final TextView idText2;
  @NonNull
  public final TextView idText3;
  @NonNull
  public final View idLine1;
  @NonNull
  public final View idLine2;
  @NonNull
  public final ToolbarBinding titleBar;
  @NonNull
  public final TextView phoneText;
  @NonNull
  public final TextView receiveFeeText;
  @NonNull
  public final TextView smsText;
  @NonNull
  public final TextView ownerName;
  @NonNull
  public final Button qrcodeButton;
  @NonNull
  public final TextView roomInfoText;
  @Bindable
  protected ExpeditingViewModel viewModel;

  /**
   * Receives each view already located by the concrete subclass, in this parameter order, and the
   * three leading arguments go to ViewDataBinding unchanged. Swapping two arguments of the same
   * type, such as the three id TextViews, would still compile but would wire the wrong view to a
   * field.
   */
  protected ActExpeditingRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bill, TextView cellName, RecyclerView chargesList, TextView detail,
      TextView id1, TextView id2, TextView id3, View idLine1, View idLine2,
      ToolbarBinding mIncludeTitleBar, TextView mTvPhone, TextView mTvReceiveFee, TextView mTvSms,
      TextView ownerName, Button qrcode, TextView roomInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billButton = bill;
    this.cellNameText = cellName;
    this.chargesRecycler = chargesList;
    this.detailText = detail;
    this.idText1 = id1;
    this.idText2 = id2;
    this.idText3 = id3;
    this.idLine1 = idLine1;
    this.idLine2 = idLine2;
    this.titleBar = mIncludeTitleBar;
    this.phoneText = mTvPhone;
    this.receiveFeeText = mTvReceiveFee;
    this.smsText = mTvSms;
    this.ownerName = ownerName;
    this.qrcodeButton = qrcode;
    this.roomInfoText = roomInfo;
  }

  /**
   * Implemented by a concrete subclass; getViewModel only returns what that implementation leaves
   * in viewModel.
   */
  public abstract void setViewModel(@Nullable ExpeditingViewModel viewModel);

  @Nullable
  public ExpeditingViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent, so the layout root gets no LayoutParams derived from a parent; the
   * default component is passed on.
   */
  @NonNull
  public static ActExpeditingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with the default component; when attachToRoot is true the
   * new layout is added to root.
   */
  @NonNull
  public static ActExpeditingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActExpeditingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fully qualified with com.taltatix.guanjia.R because this file imports no R
    // class.
    return ViewDataBinding.inflateInternal(inflater, com.taltatix.guanjia.R.layout.act_expeditingroom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActExpeditingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.taltatix.guanjia.R.layout.act_expeditingroom, null, false, component);
  }

  /**
   * Wraps a view already inflated from act_expeditingroom; the cast in the two-argument overload
   * assumes ViewDataBinding.bind returns this type for that layout id.
   */
  public static ActExpeditingRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActExpeditingRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActExpeditingRoomBinding) ViewDataBinding.bind(component, view, com.taltatix.guanjia.R.layout.act_expeditingroom);
  }
}
