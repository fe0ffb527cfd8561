/*
 * Gives typed access to the views of the customer information screen. The layout has a
 * LinearLayout root holding From/To edit pairs for area, hall, price and structure,
 * HouseSourceInputView fields for district, level, payway and purpose, labels, and a toolbar.
 * inflate builds the view tree and passes its root to bind. bind finds each child by ID in a fixed
 * order, wraps the toolbar view in its own ToolbarBinding, and only then calls the private
 * constructor. Nothing is bound from data; the object only holds the views. A missing view aborts
 * binding with a NullPointerException that names the missing ID.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.ToolbarBinding;
import com.pelmeza.housekeeper.widget.input.HouseSourceInputView;
import com.pelmeza.housekeeper.widget.text.RequiredTextView;
import androidx.viewbinding.ViewBinding;

public final class CustomerInformationBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * areaRangeFrom and areaRangeTo hold the views with the IDs areaRangef and areaRanget. The same
   * naming links the hallRange, priceRange and structureRange pairs to IDs that end in f and t.
   */
  @androidx.annotation.NonNull
  public final AppCompatEditText areaRangeFrom;

  @androidx.annotation.NonNull
  public final AppCompatEditText areaRangeTo;

  @androidx.annotation.NonNull
  public final View background;

  @androidx.annotation.NonNull
  public final HouseSourceInputView district;

  @androidx.annotation.NonNull
  public final AppCompatEditText hallRangeFrom;

  @androidx.annotation.NonNull
  public final AppCompatEditText hallRangeTo;

  /**
   * idArchsqure, idHall, idPrice and idStructure are RequiredTextView labels with the IDs
   * id_archsqure, id_hall, id_price and id_structure.
   */
  @androidx.annotation.NonNull
  public final RequiredTextView idArchsqure;

  @androidx.annotation.NonNull
  public final RequiredTextView idHall;

  @androidx.annotation.NonNull
  public final ImageView idIv;

  @androidx.annotation.NonNull
  public final RequiredTextView idPrice;

  @androidx.annotation.NonNull
  public final RequiredTextView idStructure;

  @androidx.annotation.NonNull
  public final HouseSourceInputView level;

  @androidx.annotation.NonNull
  public final LinearLayout ll1;

  @androidx.annotation.NonNull
  public final LinearLayout ll2;

  @androidx.annotation.NonNull
  public final TextView name;

  @androidx.annotation.NonNull
  public final TextView next;

  @androidx.annotation.NonNull
  public final HouseSourceInputView payway;

  @androidx.annotation.NonNull
  public final TextView perfectTv;

  @androidx.annotation.NonNull
  public final AppCompatEditText priceRangeFrom;

  @androidx.annotation.NonNull
  public final AppCompatEditText priceRangeTo;

  @androidx.annotation.NonNull
  public final AppCompatTextView priceUnit;

  @androidx.annotation.NonNull
  public final HouseSourceInputView purpose;

  @androidx.annotation.NonNull
  public final AppCompatEditText structureRangeFrom;

  @androidx.annotation.NonNull
  public final AppCompatEditText structureRangeTo;

  /**
   * Holds a ToolbarBinding rather than a View. bind wraps the view found under the toolbar ID so
   * that its own children are reachable too.
   */
  @androidx.annotation.NonNull
  public final ToolbarBinding toolbar;

  @androidx.annotation.NonNull
  public final TextView type;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. Each field is
   * therefore set exactly once and none is null.
   */
  private CustomerInformationBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull AppCompatEditText areaRangef,
      @androidx.annotation.NonNull AppCompatEditText areaRanget, @androidx.annotation.NonNull View background,
      @androidx.annotation.NonNull HouseSourceInputView district,
      @androidx.annotation.NonNull AppCompatEditText hallRangef,
      @androidx.annotation.NonNull AppCompatEditText hallRanget,
      @androidx.annotation.NonNull RequiredTextView idArchsqure,
      @androidx.annotation.NonNull RequiredTextView idHall, @androidx.annotation.NonNull ImageView idIv,
      @androidx.annotation.NonNull RequiredTextView idPrice,
      @androidx.annotation.NonNull RequiredTextView idStructure,
      @androidx.annotation.NonNull HouseSourceInputView level, @androidx.annotation.NonNull LinearLayout ll1,
      @androidx.annotation.NonNull LinearLayout ll2, @androidx.annotation.NonNull TextView name,
      @androidx.annotation.NonNull TextView next, @androidx.annotation.NonNull HouseSourceInputView payway,
      @androidx.annotation.NonNull TextView perfectTv,
      @androidx.annotation.NonNull AppCompatEditText priceRangef,
      @androidx.annotation.NonNull AppCompatEditText priceRanget,
      @androidx.annotation.NonNull AppCompatTextView priceUnit,
      @androidx.annotation.NonNull HouseSourceInputView purpose,
      @androidx.annotation.NonNull AppCompatEditText structureRangef,
      @androidx.annotation.NonNull AppCompatEditText structureRanget,
      @androidx.annotation.NonNull ToolbarBinding toolbar, @androidx.annotation.NonNull TextView type) {
    this.rootView = rootView;
    this.areaRangeFrom = areaRangef;
    this.areaRangeTo = areaRanget;
    this.background = background;
    this.district = district;
    this.hallRangeFrom = hallRangef;
    this.hallRangeTo = hallRanget;
    this.idArchsqure = idArchsqure;
    this.idHall = idHall;
    this.idIv = idIv;
    this.idPrice = idPrice;
    this.idStructure = idStructure;
    this.level = level;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.name = name;
    this.next = next;
    this.payway = payway;
    this.perfectTv = perfectTv;
    this.priceRangeFrom = priceRangef;
    this.priceRangeTo = priceRanget;
    this.priceUnit = priceUnit;
    this.purpose = purpose;
    this.structureRangeFrom = structureRangef;
    this.structureRangeTo = structureRanget;
    this.toolbar = toolbar;
    this.type = type;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from its argument.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CustomerInformationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CustomerInformationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards. This way bind receives the
    // inflated root itself, because inflating with attach set to true would return the parent.
    View root = inflater.inflate(R.layout.act_customer_information, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; addView on a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CustomerInformationBinding bind(@androidx.annotation.NonNull View rootView) {
    // id is set just before each lookup. After a break, it still holds the ID of the view that was
    // not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error report below, skipping
    // the constructor. Only a run through every lookup reaches the return.
    missingId: {
      id = R.id.areaRangef;
      AppCompatEditText areaRangeFrom = rootView.findViewById(R.id.areaRangef);
      if (areaRangeFrom == null) {
        break missingId;
      }

      id = R.id.areaRanget;
      AppCompatEditText areaRangeTo = rootView.findViewById(R.id.areaRanget);
      if (areaRangeTo == null) {
        break missingId;
      }

      id = R.id.background;
      View background = rootView.findViewById(R.id.background);
      if (background == null) {
        break missingId;
      }

      id = R.id.district;
      HouseSourceInputView district = rootView.findViewById(R.id.district);
      if (district == null) {
        break missingId;
      }

      id = R.id.hallRangef;
      AppCompatEditText hallRangeFrom = rootView.findViewById(R.id.hallRangef);
      if (hallRangeFrom == null) {
        break missingId;
      }

      id = R.id.hallRanget;
      AppCompatEditText hallRangeTo = rootView.findViewById(R.id.hallRanget);
      if (hallRangeTo == null) {
        break missingId;
      }

      id = R.id.id_archsqure;
      RequiredTextView idArchsqure = rootView.findViewById(R.id.id_archsqure);
      if (idArchsqure == null) {
        break missingId;
      }

      // Example: if the layout lacks id_hall, the lookups for areaRangef through id_archsqure
      // succeed. id is then set to R.id.id_hall, findViewById returns null, and the break leads to
      // an exception naming that ID. The later views are never looked up.
      id = R.id.id_hall;
      RequiredTextView idHall = rootView.findViewById(R.id.id_hall);
      if (idHall == null) {
        break missingId;
      }

      id = R.id.id_iv;
      ImageView idIv = rootView.findViewById(R.id.id_iv);
      if (idIv == null) {
        break missingId;
      }

      id = R.id.id_price;
      RequiredTextView idPrice = rootView.findViewById(R.id.id_price);
      if (idPrice == null) {
        break missingId;
      }

      id = R.id.id_structure;
      RequiredTextView idStructure = rootView.findViewById(R.id.id_structure);
      if (idStructure == null) {
        break missingId;
      }

      id = R.id.level;
      HouseSourceInputView level = rootView.findViewById(R.id.level);
      if (level == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(R.id.ll1);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(R.id.ll2);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = rootView.findViewById(R.id.next);
      if (next == null) {
        break missingId;
      }

      id = R.id.payway;
      HouseSourceInputView payway = rootView.findViewById(R.id.payway);
      if (payway == null) {
        break missingId;
      }

      id = R.id.perfectTv;
      TextView perfectTv = rootView.findViewById(R.id.perfectTv);
      if (perfectTv == null) {
        break missingId;
      }

      id = R.id.priceRangef;
      AppCompatEditText priceRangeFrom = rootView.findViewById(R.id.priceRangef);
      if (priceRangeFrom == null) {
        break missingId;
      }

      id = R.id.priceRanget;
      AppCompatEditText priceRangeTo = rootView.findViewById(R.id.priceRanget);
      if (priceRangeTo == null) {
        break missingId;
      }

      id = R.id.priceUnit;
      AppCompatTextView priceUnit = rootView.findViewById(R.id.priceUnit);
      if (priceUnit == null) {
        break missingId;
      }

      id = R.id.purpose;
      HouseSourceInputView purpose = rootView.findViewById(R.id.purpose);
      if (purpose == null) {
        break missingId;
      }

      id = R.id.structureRangef;
      AppCompatEditText structureRangeFrom = rootView.findViewById(R.id.structureRangef);
      if (structureRangeFrom == null) {
        break missingId;
      }

      id = R.id.structureRanget;
      AppCompatEditText structureRangeTo = rootView.findViewById(R.id.structureRanget);
      if (structureRangeTo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View here; its children are reached through the ToolbarBinding made next.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown by ToolbarBinding.bind leaves this method directly instead of going
      // through the missingId report, and the lookup for type never runs.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.type;
      TextView type = rootView.findViewById(R.id.type);
      if (type == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CustomerInformationBinding((LinearLayout) rootView, areaRangeFrom, areaRangeTo,
          background, district, hallRangeFrom, hallRangeTo, idArchsqure, idHall, idIv, idPrice,
          idStructure, level, ll1, ll2, name, next, payway, perfectTv, priceRangeFrom, priceRangeTo,
          priceUnit, purpose, structureRangeFrom, structureRangeTo, binding_toolbar, type);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message says which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns null. A caller gets either a fully populated binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
