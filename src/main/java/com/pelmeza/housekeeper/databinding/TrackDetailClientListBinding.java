/*
 * Declares the view holder for item_track_detail_client_list, a layout with an image, four
 * TextViews, three icon ImageViews, another ImageView and a RelativeLayout. Besides the view
 * references, it carries one bindable variable, owner, of type
 * TrackDetailResponse.BargainSource.Owner. Its setter is left abstract for the runtime's concrete
 * subclass, and its getter returns the stored field. The static inflate and bind overloads all
 * resolve to ViewDataBinding calls with the item layout id, and the ones without a component
 * supply the default component.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.TrackDetailResponse;

public abstract class TrackDetailClientListBinding extends ViewDataBinding {
  /**
   * The field is protected so that the concrete subclass's setOwner can store into it. getOwner
   * returns it, and it stays null until a value is set.
   */
  @androidx.databinding.Bindable
  protected TrackDetailResponse.BargainSource.Owner owner;
  @androidx.annotation.NonNull
  public final ImageView ivClientGo;
  @androidx.annotation.NonNull
  public final ImageView ivClientMobileCall;
  @androidx.annotation.NonNull
  public final ImageView ivClientMobileSee;
  @androidx.annotation.NonNull
  public final ImageView ivHouseImage;
  @androidx.annotation.NonNull
  public final RelativeLayout rlClientLine;
  @androidx.annotation.NonNull
  public final TextView tvClientFrom;
  @androidx.annotation.NonNull
  public final TextView tvClientName;
  @androidx.annotation.NonNull
  public final TextView tvClientNum;
  @androidx.annotation.NonNull
  public final TextView tvClientPhone;

  /**
   * The argument names do not match the fields: clientFrom fills tvClientFrom, clientline fills
   * rlClientLine and imagehouse fills ivHouseImage. ivClientGo comes last here although its field
   * is declared first, so the positional order must match what the subclass passes.
   */
  protected TrackDetailClientListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clientFrom, ImageView clientMobileCall, ImageView clientMobileSee,
      TextView clientName, TextView clientNum, TextView clientPhone, RelativeLayout clientline,
      ImageView imagehouse, ImageView ivClientGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClientFrom = clientFrom;
    this.ivClientMobileCall = clientMobileCall;
    this.ivClientMobileSee = clientMobileSee;
    this.tvClientName = clientName;
    this.tvClientNum = clientNum;
    this.tvClientPhone = clientPhone;
    this.rlClientLine = clientline;
    this.ivHouseImage = imagehouse;
    this.ivClientGo = ivClientGo;
  }

  /**
   * This is left to the concrete subclass, and getOwner reflects a value only once that
   * implementation writes the owner field.
   */
  public abstract void setOwner(@androidx.annotation.Nullable TrackDetailResponse.BargainSource.Owner owner);

  @androidx.annotation.Nullable
  public TrackDetailResponse.BargainSource.Owner getOwner() {
    return owner;
  }

  @androidx.annotation.NonNull
  public static TrackDetailClientListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TrackDetailClientListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TrackDetailClientListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // This inflates detached with no parent, so the root gets no layout params from a list or
    // container. The overload that takes a parent with attach set to false keeps those params.
    return (TrackDetailClientListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_track_detail_client_list, null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TrackDetailClientListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (TrackDetailClientListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_track_detail_client_list, root, attachToRoot, component);
  }

  public static TrackDetailClientListBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackDetailClientListBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (TrackDetailClientListBinding)ViewDataBinding.bind(component, view, R.layout.item_track_detail_client_list);
  }
}
