/*
 * Declares the view holder for a house-source list row. It holds many TextViews and ImageViews, a
 * NiceImageView, a plain View, an llTags LinearLayout, and one bindable
 * HouseSourceListDataResponse variable. Callers get an instance through the static inflate or bind
 * methods, which pass the item_myhousesource_list layout id to ViewDataBinding so it can build the
 * layout-specific subclass. Each view field is final and assigned once in the constructor. The
 * data variable changes only through setHouseSourceListData.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.basecore.NiceImageView;
import com.pelmeza.housekeeper.entity.response.HouseSourceListDataResponse;

/**
 * Abstract, so instances come only from the static factories, which cast the binding
 * ViewDataBinding creates for this layout.
 */
public abstract class ItemMyHouseSourceListBinding extends ViewDataBinding {
  @NonNull
  public final TextView archSquare;

  @NonNull
  public final TextView cellName;

  @NonNull
  public final ImageView daikuan;

  @NonNull
  public final TextView district;

  @NonNull
  public final ImageView five;

  @NonNull
  public final TextView floor;

  @NonNull
  public final NiceImageView img;

  /**
   * The isImg through isShikan ImageViews are plain final references; nothing in this class sets
   * their images or visibility.
   */
  @NonNull
  public final ImageView isImg;

  @NonNull
  public final ImageView isIntrust;

  @NonNull
  public final ImageView isKey;

  @NonNull
  public final ImageView isLocked;

  @NonNull
  public final ImageView isSchoolDistrict;

  @NonNull
  public final ImageView isSingle;

  @NonNull
  public final ImageView isSubway;

  @NonNull
  public final ImageView isGold;

  @NonNull
  public final ImageView isHot;

  @NonNull
  public final ImageView isShikan;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Typed as LinearLayout, so callers can add or remove child views in it directly.
   */
  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final ImageView only;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView roomContacts;

  @NonNull
  public final TextView roomType;

  @NonNull
  public final TextView square;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView top;

  @NonNull
  public final TextView total;

  @NonNull
  public final ImageView toTop;

  @NonNull
  public final ImageView two;

  @NonNull
  public final TextView wan;

  @Bindable
  protected HouseSourceListDataResponse houseSourceListData;

  /**
   * Views are matched by position. Several parameters share a type, such as TextView or ImageView,
   * so passing two of them in swapped order still compiles. The row would then show data in the
   * wrong view, so a subclass must keep this exact order.
   */
  protected ItemMyHouseSourceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView archSquare, TextView cellName, ImageView daikuan,
      TextView district, ImageView five, TextView floor, NiceImageView img, ImageView isImg,
      ImageView isIntrust, ImageView isKey, ImageView isLocked, ImageView isSchoolDistrict,
      ImageView isSingle, ImageView isSubway, ImageView isGold, ImageView isHot, ImageView isShikan,
      View line, LinearLayout llTags, ImageView only, TextView price, TextView roomContacts,
      TextView roomType, TextView square, TextView time, ImageView top, TextView total,
      ImageView toTop, ImageView two, TextView wan) {
    // The view references are stored only after the superclass is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.archSquare = archSquare;
    this.cellName = cellName;
    this.daikuan = daikuan;
    this.district = district;
    this.five = five;
    this.floor = floor;
    this.img = img;
    this.isImg = isImg;
    this.isIntrust = isIntrust;
    this.isKey = isKey;
    this.isLocked = isLocked;
    this.isSchoolDistrict = isSchoolDistrict;
    this.isSingle = isSingle;
    this.isSubway = isSubway;
    this.isGold = isGold;
    this.isHot = isHot;
    this.isShikan = isShikan;
    this.line = line;
    this.llTags = llTags;
    this.only = only;
    this.price = price;
    this.roomContacts = roomContacts;
    this.roomType = roomType;
    this.square = square;
    this.time = time;
    this.top = top;
    this.total = total;
    this.toTop = toTop;
    this.two = two;
    this.wan = wan;
  }

  /**
   * Abstract here, so storing the data and refreshing the views are left to the subclass; null is
   * accepted.
   */
  public abstract void setHouseSourceListData(@Nullable HouseSourceListDataResponse houseSourceListData);

  @Nullable
  public HouseSourceListDataResponse getHouseSourceListData() {
    // Returns the last value stored, or null before any data has been set.
    return houseSourceListData;
  }

  @NonNull
  public static ItemMyHouseSourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so binding adapters registered there apply to this
    // row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyHouseSourceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the row itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyHouseSourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_myhousesource_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMyHouseSourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so the root's layout params are not resolved against
    // any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_myhousesource_list, null, false, component);
  }

  public static ItemMyHouseSourceListBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, for example one a recycler reuses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyHouseSourceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view was inflated from a different layout.
    return (ItemMyHouseSourceListBinding)ViewDataBinding.bind(component, view, R.layout.item_myhousesource_list);
  }
}
