/*
 * Holds four final TextView references for a list row layout and offers static bind and inflate
 * helpers. There is no data variable, and nothing here writes to the views. Each no-component
 * overload forwards DataBindingUtil.getDefaultComponent() to a deprecated overload that calls
 * ViewDataBinding.bind or inflateInternal with the one layout id.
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

import com.taltatix.guanjia.R;

public abstract class RoomExpeditingItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvChargeItemName;
  @NonNull
  public final TextView tvDuration;
  @NonNull
  public final TextView tvHasPay;
  @NonNull
  public final TextView tvMoney;

  /**
   * A subclass passes the four views found in the layout; since they are final, they stay the same
   * for the binding's lifetime.
   */
  protected RoomExpeditingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView mTvChargeItemName, TextView mTvDuration, TextView mTvHasPay, TextView mTvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChargeItemName = mTvChargeItemName;
    this.tvDuration = mTvDuration;
    this.tvHasPay = mTvHasPay;
    this.tvMoney = mTvMoney;
  }

  public static RoomExpeditingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomExpeditingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is cast to the abstract type after ViewDataBinding.bind resolves it for this
    // layout id.
    return (RoomExpeditingItemBinding) ViewDataBinding.bind(component, view, R.layout.item_room_expediting_list);
  }

  @NonNull
  public static RoomExpeditingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomExpeditingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root, while false only takes layout parameters
    // from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomExpeditingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
    return (RoomExpeditingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_room_expediting_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RoomExpeditingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns the tree detached, with no parent layout
    // parameters applied.
    return (RoomExpeditingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_room_expediting_list, null, false, component);
  }
}
