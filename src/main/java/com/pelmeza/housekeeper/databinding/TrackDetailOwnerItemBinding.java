/*
 * Holds seven view references for a row that shows one TrackDetailResponse.BargainSource.Owner,
 * together with the bindable owner field and static bind and inflate helpers. setOwner is abstract
 * and left to a subclass, and getOwner reads the field back. The overloads that take no component
 * forward DataBindingUtil.getDefaultComponent() to deprecated ones. Those call
 * ViewDataBinding.bind or inflateInternal with the same layout id.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.TrackDetailResponse;

public abstract class TrackDetailOwnerItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView addressGong;
  @NonNull
  public final ImageView houseMobileCall;
  @NonNull
  public final ImageView houseMobileSee;
  @NonNull
  public final TextView idcardGong;
  @NonNull
  public final TextView person;
  @NonNull
  public final TextView personPhone;
  @NonNull
  public final TextView personTagGong;
  @Bindable
  protected TrackDetailResponse.BargainSource.Owner owner;

  /**
   * The parameters share the field names, so this. is needed on each assignment; without it each
   * parameter would be assigned to itself and the final fields would stay unset.
   */
  protected TrackDetailOwnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView addressGong, ImageView houseMobileCall, ImageView houseMobileSee,
                                        TextView idcardGong, TextView person, TextView personPhone, TextView personTagGong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressGong = addressGong;
    this.houseMobileCall = houseMobileCall;
    this.houseMobileSee = houseMobileSee;
    this.idcardGong = idcardGong;
    this.person = person;
    this.personPhone = personPhone;
    this.personTagGong = personTagGong;
  }

  /**
   * Maps an already inflated view using the default component.
   */
  public static TrackDetailOwnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackDetailOwnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the result is cast to this
    // abstract type.
    return (TrackDetailOwnerItemBinding) ViewDataBinding.bind(component, view, R.layout.item_track_detail_owner_list);
  }

  @NonNull
  public static TrackDetailOwnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrackDetailOwnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated tree to root, while false only
    // takes layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrackDetailOwnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
    return (TrackDetailOwnerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_track_detail_owner_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrackDetailOwnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree.
    return (TrackDetailOwnerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_track_detail_owner_list, null, false, component);
  }

  /**
   * getOwner returns the owner field, so it reflects this call only if the implementation assigns
   * that field.
   */
  public abstract void setOwner(@Nullable TrackDetailResponse.BargainSource.Owner owner);

  @Nullable
  public TrackDetailResponse.BargainSource.Owner getOwner() {
    return owner;
  }
}
