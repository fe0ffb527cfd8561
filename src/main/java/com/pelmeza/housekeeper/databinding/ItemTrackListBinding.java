/*
 * Declares the views of the item_track_list1 layout and a bindable RentalFollowListResponse
 * variable for a data-bound list item. Every static inflate and bind overload routes to
 * ViewDataBinding's inflateInternal or bind with that layout id, uses the default binding
 * component when none is given, and casts the result to this type. A concrete subclass supplies
 * setFollowList, which provides the value that getFollowList returns.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.RentalFollowListResponse;

public abstract class ItemTrackListBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView status;

  @NonNull
  public final View statusDot;

  @NonNull
  public final TextView storeAgent;

  @NonNull
  public final TextView storeAgentStatus;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView top;

  @NonNull
  public final TextView type;

  /**
   * Marks followList as a bindable property whose current value getFollowList returns.
   */
  @Bindable
  protected RentalFollowListResponse mFollowList;

  /**
   * The storeAgentstatus parameter is stored in the storeAgentStatus field, and _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected ItemTrackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, View line, View line1, View line2, TextView status, View statusDot,
      TextView storeAgent, TextView storeAgentstatus, TextView time, TextView top, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.status = status;
    this.statusDot = statusDot;
    this.storeAgent = storeAgent;
    this.storeAgentStatus = storeAgentstatus;
    this.time = time;
    this.top = top;
    this.type = type;
  }

  @NonNull
  public static ItemTrackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the Object-component overload with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on item_track_list1 being bound to this class; component may be null.
    return (ItemTrackListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_track_list1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and attaching turned off.
    return (ItemTrackListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_track_list1, null, false, component);
  }

  public static ItemTrackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrackListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for item_track_list1 to this type.
    return (ItemTrackListBinding)bind(component, view, R.layout.item_track_list1);
  }

  @Nullable
  public RentalFollowListResponse getFollowList() {
    return mFollowList;
  }

  /**
   * Abstract, so the concrete binding decides how storing the value leads to a rebind.
   */
  public abstract void setFollowList(@Nullable RentalFollowListResponse followList);
}
