/*
 * Ties the item_rental_house_detail_community_info_provider layout to typed fields for one image
 * view and five text views, plus one bindable RentalHouseDetailResponse. Static inflate methods
 * build the view tree from that layout, and bind methods wrap a tree that already exists; the
 * short forms supply the default data binding component. After creation, the caller passes the
 * response object to setRentalHouse, which a concrete subclass implements, and can read it back
 * with getRentalHouse.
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
import com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse;

public abstract class ItemRentalHouseDetailCommunityInfoBinding extends ViewDataBinding {
  /**
   * 小区图片
   */
  @NonNull
  public final ImageView communityImage;

  /**
   * 小区地址
   */
  @NonNull
  public final TextView communityAddrText;

  /**
   * 小区详情
   */
  @NonNull
  public final TextView communityDetailText;

  /**
   * 小区名称
   */
  @NonNull
  public final TextView communityNameText;

  /**
   * 小区价格
   */
  @NonNull
  public final TextView communityPriceText;

  /**
   * 图片数量
   */
  @NonNull
  public final TextView imgNumText;

  /**
   * Kept protected so the subclass's setter can store the response. Nothing in this class writes
   * it, so it starts out null.
   */
  @Bindable
  protected RentalHouseDetailResponse rentalHouse;

  /**
   * The five TextView arguments are positional. communityAddrText, communityDetailText,
   * communityNameText, communityPriceText and imgNumText must arrive in exactly that order, or the
   * names end up on the wrong views without any error.
   */
  protected ItemRentalHouseDetailCommunityInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView communityImage, TextView communityAddrText,
      TextView communityDetailText, TextView communityNameText, TextView communityPriceText,
      TextView imgNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityImage = communityImage;
    this.communityAddrText = communityAddrText;
    this.communityDetailText = communityDetailText;
    this.communityNameText = communityNameText;
    this.communityPriceText = communityPriceText;
    this.imgNumText = imgNumText;
  }

  @NonNull
  public static ItemRentalHouseDetailCommunityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRentalHouseDetailCommunityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentalHouseDetailCommunityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rental_house_detail_community_info_provider, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRentalHouseDetailCommunityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and gets no parent-derived layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rental_house_detail_community_info_provider, null, false, component);
  }

  public static ItemRentalHouseDetailCommunityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRentalHouseDetailCommunityInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRentalHouseDetailCommunityInfoBinding)ViewDataBinding.bind(component, view, R.layout.item_rental_house_detail_community_info_provider);
  }

  /**
   * Null is accepted; what happens to the value is left to the implementing subclass.
   */
  public abstract void setRentalHouse(@Nullable RentalHouseDetailResponse rentalHouse);

  @Nullable
  public RentalHouseDetailResponse getRentalHouse() {
    // Hands back the stored field directly, which is null until set.
    return rentalHouse;
  }
}
