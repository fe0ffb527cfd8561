/*
 * Holds the views of the member row and the bindable member bean for its generated subclass. The
 * subclass passes the views positionally to the constructor and implements setData. getData reads
 * back whatever setData last stored in mData.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmeza.housekeeper.entity.response.HouseMemberDetailV2Bean;

/**
 * Base of HouseMemberDetailBinding (R.layout.item_choose_owner_info): the member's name, phone and
 * id-card texts, the house title and house list, and the bindable member bean.
 * Arguments are positional and must match the subclass's super call.
 */
public abstract class HouseMemberBindingBase extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected HouseMemberDetailV2Bean mData;

  @androidx.annotation.NonNull public final TextView idCardNumberTv;
  @androidx.annotation.NonNull public final TextView phoneTv;
  @androidx.annotation.NonNull public final TextView realNameTv;
  @androidx.annotation.NonNull public final TextView id1;
  @androidx.annotation.NonNull public final TextView id2;
  @androidx.annotation.NonNull public final TextView houseTitleTv;
  @androidx.annotation.NonNull public final RecyclerView houseRecyclerView;
  @androidx.annotation.NonNull public final TextView mOpenTv;

  protected HouseMemberBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idCardNumberTv, TextView phoneTv, TextView realNameTv, TextView id1, TextView id2,
      TextView houseTitleTv, RecyclerView houseRecyclerView, TextView mOpenTv) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
    // view fields below are final, so they are set once here and never swapped.
    super(_bindingComponent, _root, _localFieldCount);
    this.idCardNumberTv = idCardNumberTv;
    this.phoneTv = phoneTv;
    this.realNameTv = realNameTv;
    this.id1 = id1;
    this.id2 = id2;
    this.houseTitleTv = houseTitleTv;
    this.houseRecyclerView = houseRecyclerView;
    this.mOpenTv = mOpenTv;
  }

  public abstract void setData(@androidx.annotation.Nullable HouseMemberDetailV2Bean data);

  @androidx.annotation.Nullable
  public HouseMemberDetailV2Bean getData() {
    // Returns the bean the subclass stored, or null if setData was never called or was given null.
    return mData;
  }
}
