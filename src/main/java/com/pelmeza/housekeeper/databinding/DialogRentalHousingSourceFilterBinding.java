/*
 * Holds direct references to the views of the rental housing source filter dialog, each found by
 * id while the binding is built. inflate reads the layout without attaching it, adds the root to
 * the parent itself when asked, and then calls bind. bind looks up the eighteen required views in
 * a fixed order and creates the binding only when every one is found. The first missing view stops
 * the lookups, and a NullPointerException names its resource. The root view is exposed through
 * getRoot.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.widget.input.HouseSourceFilterWheelAndInputView;

public final class DialogRentalHousingSourceFilterBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Private, with getRoot as the only accessor, typed as LinearLayout because bind casts the root
   * to that type.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is final and non-null, because the only constructor runs after bind has
   * checked each lookup.
   */
  @androidx.annotation.NonNull
  public final HouseSourceFilterWheelAndInputView areaDropdown;

  @androidx.annotation.NonNull
  public final TextView areaTitleTv;

  @androidx.annotation.NonNull
  public final TextView areaTv;

  @androidx.annotation.NonNull
  public final TextView businessTitleTv;

  @androidx.annotation.NonNull
  public final TextView confirmTv;

  @androidx.annotation.NonNull
  public final TextView houseTitleTv;

  @androidx.annotation.NonNull
  public final HouseSourceFilterWheelAndInputView houseTypeDropdown;

  @androidx.annotation.NonNull
  public final LinearLayout llBusiness;

  @androidx.annotation.NonNull
  public final LinearLayout llHouse;

  @androidx.annotation.NonNull
  public final LinearLayout llMore;

  @androidx.annotation.NonNull
  public final TextView moreTitleTv;

  @androidx.annotation.NonNull
  public final RecyclerView orientationGrid;

  @androidx.annotation.NonNull
  public final HouseSourceFilterWheelAndInputView priceDropdown;

  @androidx.annotation.NonNull
  public final TextView resetTv;

  @androidx.annotation.NonNull
  public final RecyclerView statusGrid;

  @androidx.annotation.NonNull
  public final RecyclerView tagGrid;

  @androidx.annotation.NonNull
  public final HouseSourceFilterWheelAndInputView totalDropdown;

  @androidx.annotation.NonNull
  public final RecyclerView typeGrid;

  /**
   * Private, so bind is the only way to build an instance, which keeps the NonNull promise on
   * every field.
   */
  private DialogRentalHousingSourceFilterBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull HouseSourceFilterWheelAndInputView areaDropdown,
      @androidx.annotation.NonNull TextView areaTitleTv, @androidx.annotation.NonNull TextView areaTv,
      @androidx.annotation.NonNull TextView businessTitleTv, @androidx.annotation.NonNull TextView confirmTv,
      @androidx.annotation.NonNull TextView houseTitleTv,
      @androidx.annotation.NonNull HouseSourceFilterWheelAndInputView houseTypeDropdown,
      @androidx.annotation.NonNull LinearLayout llBusiness, @androidx.annotation.NonNull LinearLayout llHouse,
      @androidx.annotation.NonNull LinearLayout llMore, @androidx.annotation.NonNull TextView moreTitleTv,
      @androidx.annotation.NonNull RecyclerView orientationGrid,
      @androidx.annotation.NonNull HouseSourceFilterWheelAndInputView priceDropdown,
      @androidx.annotation.NonNull TextView resetTv, @androidx.annotation.NonNull RecyclerView statusGrid,
      @androidx.annotation.NonNull RecyclerView tagGrid,
      @androidx.annotation.NonNull HouseSourceFilterWheelAndInputView totalDropdown,
      @androidx.annotation.NonNull RecyclerView typeGrid) {
    this.rootView = rootView;
    this.areaDropdown = areaDropdown;
    this.areaTitleTv = areaTitleTv;
    this.areaTv = areaTv;
    this.businessTitleTv = businessTitleTv;
    this.confirmTv = confirmTv;
    this.houseTitleTv = houseTitleTv;
    this.houseTypeDropdown = houseTypeDropdown;
    this.llBusiness = llBusiness;
    this.llHouse = llHouse;
    this.llMore = llMore;
    this.moreTitleTv = moreTitleTv;
    this.orientationGrid = orientationGrid;
    this.priceDropdown = priceDropdown;
    this.resetTv = resetTv;
    this.statusGrid = statusGrid;
    this.tagGrid = tagGrid;
    this.totalDropdown = totalDropdown;
    this.typeGrid = typeGrid;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogRentalHousingSourceFilterBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogRentalHousingSourceFilterBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params for the root from
    // the parent, while the adding is left to the lines below.
    View root = inflater.inflate(R.layout.dialog_rental_myhousingsource_filter, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout that lacks any required view fails here
    // as well.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogRentalHousingSourceFilterBinding bind(@androidx.annotation.NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the code that throws. The return at
    // its end is reached only when all eighteen views were found.
    missingId: {
      id = R.id.areaDropdown;
      // findViewById searches the root and all of its descendants and returns null when no view
      // has that id.
      HouseSourceFilterWheelAndInputView areaDropdown = rootView.findViewById(id);
      if (areaDropdown == null) {
        break missingId;
      }

      id = R.id.areaTitleTv;
      TextView areaTitleTv = rootView.findViewById(id);
      if (areaTitleTv == null) {
        break missingId;
      }

      id = R.id.areaTv;
      TextView areaTv = rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.businessTitleTv;
      TextView businessTitleTv = rootView.findViewById(id);
      if (businessTitleTv == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.houseTitleTv;
      TextView houseTitleTv = rootView.findViewById(id);
      if (houseTitleTv == null) {
        break missingId;
      }

      id = R.id.houseTypeDropdown;
      HouseSourceFilterWheelAndInputView houseTypeDropdown = rootView.findViewById(id);
      if (houseTypeDropdown == null) {
        break missingId;
      }

      id = R.id.ll_business;
      LinearLayout llBusiness = rootView.findViewById(id);
      if (llBusiness == null) {
        break missingId;
      }

      // The order of the lookups decides which view is reported. If both ll_house and tagGrid were
      // missing, only ll_house would be named, because its lookup comes first.
      id = R.id.ll_house;
      LinearLayout llHouse = rootView.findViewById(id);
      if (llHouse == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.moreTitleTv;
      TextView moreTitleTv = rootView.findViewById(id);
      if (moreTitleTv == null) {
        break missingId;
      }

      id = R.id.orientationGrid;
      RecyclerView orientationGrid = rootView.findViewById(id);
      if (orientationGrid == null) {
        break missingId;
      }

      id = R.id.priceDropdown;
      HouseSourceFilterWheelAndInputView priceDropdown = rootView.findViewById(id);
      if (priceDropdown == null) {
        break missingId;
      }

      id = R.id.resetTv;
      TextView resetTv = rootView.findViewById(id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.statusGrid;
      RecyclerView statusGrid = rootView.findViewById(id);
      if (statusGrid == null) {
        break missingId;
      }

      id = R.id.tagGrid;
      RecyclerView tagGrid = rootView.findViewById(id);
      if (tagGrid == null) {
        break missingId;
      }

      id = R.id.totalDropdown;
      HouseSourceFilterWheelAndInputView totalDropdown = rootView.findViewById(id);
      if (totalDropdown == null) {
        break missingId;
      }

      id = R.id.typeGrid;
      RecyclerView typeGrid = rootView.findViewById(id);
      if (typeGrid == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given view is not a LinearLayout.
      return new DialogRentalHousingSourceFilterBinding((LinearLayout) rootView, areaDropdown,
          areaTitleTv, areaTv, businessTitleTv, confirmTv, houseTitleTv, houseTypeDropdown,
          llBusiness, llHouse, llMore, moreTitleTv, orientationGrid, priceDropdown, resetTv,
          statusGrid, tagGrid, totalDropdown, typeGrid);
    }
    // getResourceName gives the full name in the form package:type/entry. For example, if tagGrid
    // is missing, id holds R.id.tagGrid and the message ends with that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
