/*
 * Holds typed references to the views of a house price form so a fragment can reach each input
 * without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up fourteen child views by id in a fixed order and stops at the first one that
 * is absent, throwing a NullPointerException that carries that id's resource name. When every view
 * is found, bind passes them, with the root cast to NestedScrollView, to the private constructor.
 * The result exposes them as final fields, and getRoot returns the scroll view.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.widget.input.HouseSourceInputView;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null for as long as an instance exists.
 */
public final class FragmentHousebasePriceBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the inflated root to this type, so a
   * layout with a different root class fails with ClassCastException.
   */
  @androidx.annotation.NonNull
  private final NestedScrollView rootView;

  @androidx.annotation.NonNull
  public final HouseSourceInputView category;

  @androidx.annotation.NonNull
  public final HouseSourceInputView comeFrom;

  @androidx.annotation.NonNull
  public final HouseSourceInputView lookTime;

  @androidx.annotation.NonNull
  public final HouseSourceInputView payWay;

  /**
   * Free-text input, and the only EditText here; every other input except saveTv is a
   * HouseSourceInputView.
   */
  @androidx.annotation.NonNull
  public final EditText remark;

  @androidx.annotation.NonNull
  public final HouseSourceInputView rentalLeasePrice;

  @androidx.annotation.NonNull
  public final HouseSourceInputView rentalPayWay;

  @androidx.annotation.NonNull
  public final HouseSourceInputView rentalPrice;

  @androidx.annotation.NonNull
  public final HouseSourceInputView rentalStatus;

  @androidx.annotation.NonNull
  public final HouseSourceInputView rentalTime;

  @androidx.annotation.NonNull
  public final HouseSourceInputView saleLeasePrice;

  @androidx.annotation.NonNull
  public final HouseSourceInputView salePrice;

  @androidx.annotation.NonNull
  public final HouseSourceInputView saleStatus;

  @androidx.annotation.NonNull
  public final TextView saveTv;

  /**
   * Only stores the references and checks nothing itself, relying on bind having confirmed each
   * view first.
   */
  private FragmentHousebasePriceBinding(@androidx.annotation.NonNull NestedScrollView rootView,
      @androidx.annotation.NonNull HouseSourceInputView category,
      @androidx.annotation.NonNull HouseSourceInputView comeFrom,
      @androidx.annotation.NonNull HouseSourceInputView lookTime,
      @androidx.annotation.NonNull HouseSourceInputView payWay, @androidx.annotation.NonNull EditText remark,
      @androidx.annotation.NonNull HouseSourceInputView rentalLeasePrice,
      @androidx.annotation.NonNull HouseSourceInputView rentalPayWay,
      @androidx.annotation.NonNull HouseSourceInputView rentalPrice,
      @androidx.annotation.NonNull HouseSourceInputView rentalStatus,
      @androidx.annotation.NonNull HouseSourceInputView rentalTime,
      @androidx.annotation.NonNull HouseSourceInputView saleLeasePrice,
      @androidx.annotation.NonNull HouseSourceInputView salePrice,
      @androidx.annotation.NonNull HouseSourceInputView saleStatus, @androidx.annotation.NonNull TextView saveTv) {
    this.rootView = rootView;
    this.category = category;
    this.comeFrom = comeFrom;
    this.lookTime = lookTime;
    this.payWay = payWay;
    this.remark = remark;
    this.rentalLeasePrice = rentalLeasePrice;
    this.rentalPayWay = rentalPayWay;
    this.rentalPrice = rentalPrice;
    this.rentalStatus = rentalStatus;
    this.rentalTime = rentalTime;
    this.saleLeasePrice = saleLeasePrice;
    this.salePrice = salePrice;
    this.saleStatus = saleStatus;
    this.saveTv = saveTv;
  }

  /**
   * Returns the root as the ViewBinding contract requires, with the narrower NestedScrollView type
   * so callers need no cast.
   */
  @Override
  @androidx.annotation.NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot to a view tree itself.
   */
  @androidx.annotation.NonNull
  public static FragmentHousebasePriceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent to the inflater with attach set to false lets it build layout params that
   * match that parent, while attachment is left to the explicit addView below.
   */
  @androidx.annotation.NonNull
  public static FragmentHousebasePriceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_housebase_price, parent, false);
    // When attachToParent is true and parent is null, parent.addView throws a
    // NullPointerException, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so a missing view surfaces from this call as the
    // NullPointerException naming its id.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentHousebasePriceBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the error reporting below, with id still
    // holding the id that failed. For example, if remark is absent, the first four lookups succeed
    // and the message names the remark id.
    missingId: {
      id = R.id.category;
      HouseSourceInputView category = (HouseSourceInputView) rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.comeFrom;
      HouseSourceInputView comeFrom = (HouseSourceInputView) rootView.findViewById(id);
      if (comeFrom == null) {
        break missingId;
      }

      id = R.id.lookTime;
      HouseSourceInputView lookTime = (HouseSourceInputView) rootView.findViewById(id);
      if (lookTime == null) {
        break missingId;
      }

      id = R.id.payWay;
      HouseSourceInputView payWay = (HouseSourceInputView) rootView.findViewById(id);
      if (payWay == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = (EditText) rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.rentalLeasePrice;
      HouseSourceInputView rentalLeasePrice = (HouseSourceInputView) rootView.findViewById(id);
      if (rentalLeasePrice == null) {
        break missingId;
      }

      id = R.id.rentalPayWay;
      HouseSourceInputView rentalPayWay = (HouseSourceInputView) rootView.findViewById(id);
      if (rentalPayWay == null) {
        break missingId;
      }

      id = R.id.rentalPrice;
      HouseSourceInputView rentalPrice = (HouseSourceInputView) rootView.findViewById(id);
      if (rentalPrice == null) {
        break missingId;
      }

      id = R.id.rentalStatus;
      HouseSourceInputView rentalStatus = (HouseSourceInputView) rootView.findViewById(id);
      if (rentalStatus == null) {
        break missingId;
      }

      id = R.id.rentalTime;
      HouseSourceInputView rentalTime = (HouseSourceInputView) rootView.findViewById(id);
      if (rentalTime == null) {
        break missingId;
      }

      id = R.id.saleLeasePrice;
      HouseSourceInputView saleLeasePrice = (HouseSourceInputView) rootView.findViewById(id);
      if (saleLeasePrice == null) {
        break missingId;
      }

      id = R.id.salePrice;
      HouseSourceInputView salePrice = (HouseSourceInputView) rootView.findViewById(id);
      if (salePrice == null) {
        break missingId;
      }

      id = R.id.saleStatus;
      HouseSourceInputView saleStatus = (HouseSourceInputView) rootView.findViewById(id);
      if (saleStatus == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = (TextView) rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast assumes the layout's top element
      // is a NestedScrollView.
      return new FragmentHousebasePriceBinding((NestedScrollView) rootView, category, comeFrom,
          lookTime, payWay, remark, rentalLeasePrice, rentalPayWay, rentalPrice, rentalStatus,
          rentalTime, saleLeasePrice, salePrice, saleStatus, saveTv);
    }
    // Only reachable through a break, so id is the first id, in lookup order, for which
    // findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
