/*
 * Gives typed, non-null access to the views of the act_edit_house_info layout, so callers read
 * fields instead of repeating findViewById. Callers either inflate the layout through one of the
 * two inflate methods or hand an already inflated root to bind. Both routes end in bind, which
 * looks up every view by id and then calls the private constructor. bind checks each lookup in a
 * fixed order and throws on the first id it cannot find, so a binding object exists only when all
 * views were found, and it never looks anything up again afterwards.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.EnableLinearLayout;
import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.widget.input.HouseSourceInputView;
import com.suke.widget.SwitchButton;

/**
 * Immutable holder of view references: every field is assigned exactly once, in the constructor,
 * and the only way to get an instance is through bind, directly or via inflate.
 */
public final class ActEditHouseInfoBinding implements ViewBinding {
  /**
   * The layout's top view, cast to LinearLayout in bind and exposed only through getRoot. It is
   * separate from mLLRootView, which bind finds by its own id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, this comes from a findViewById lookup in bind that was
   * checked against null, so the annotation holds for any instance that exists.
   */
  @NonNull
  public final HouseSourceInputView alwaysPeople;

  @NonNull
  public final HouseSourceInputView archSquare;

  @NonNull
  public final HouseSourceInputView checkInDate;

  @NonNull
  public final HouseSourceInputView firstDate;

  @NonNull
  public final HouseSourceInputView houseName;

  @NonNull
  public final HouseSourceInputView houseStatus;

  /**
   * Declared as a plain TextView, so bind accepts any TextView subclass found under this id.
   */
  @NonNull
  public final TextView id3;

  /**
   * bind requires a SwitchButton under this id, as it does for isVirtualProperty below; any other
   * view type there fails the assignment in bind.
   */
  @NonNull
  public final SwitchButton isSecondHand;

  @NonNull
  public final SwitchButton isVirtualProperty;

  @NonNull
  public final CommTitleLayout mCommTitleLayout;

  /**
   * Typed as AppCompatEditText, unlike the many HouseSourceInputView fields, so callers reach it
   * through the standard EditText API.
   */
  @NonNull
  public final AppCompatEditText mEtRemark;

  @NonNull
  public final HouseSourceInputView mHsivAreaBasement;

  @NonNull
  public final HouseSourceInputView mHsivAreaBilling;

  @NonNull
  public final HouseSourceInputView mHsivAreaCross;

  @NonNull
  public final HouseSourceInputView mHsivAreaGarden;

  @NonNull
  public final HouseSourceInputView mHsivAreaGiving;

  @NonNull
  public final HouseSourceInputView mHsivAreaSharing;

  @NonNull
  public final HouseSourceInputView mHsivAreaUsing;

  @NonNull
  public final HouseSourceInputView mHsivFitmentStatus;

  @NonNull
  public final HouseSourceInputView mHsivFitmentType;

  @NonNull
  public final HouseSourceInputView mHsivFormat;

  @NonNull
  public final HouseSourceInputView mHsivHouseCode;

  @NonNull
  public final HouseSourceInputView mHsivHouseFullName;

  @NonNull
  public final HouseSourceInputView mHsivHouseModel;

  @NonNull
  public final HouseSourceInputView mHsivHouseSnCode;

  @NonNull
  public final HouseSourceInputView mHsivHouseToward;

  @NonNull
  public final HouseSourceInputView mHsivPropertySettledInAt;

  @NonNull
  public final HouseSourceInputView mHsivUsage;

  /**
   * Looked up by its own id inside the tree, so it is a separate reference from rootView. The one
   * exception is a layout root that carries this id itself, since findViewById also checks the
   * view it is called on.
   */
  @NonNull
  public final EnableLinearLayout mLLRootView;

  /**
   * Stored as a bare View, so any view type under this id satisfies bind. Callers that need a more
   * specific type must cast it themselves.
   */
  @NonNull
  public final View mLineRemark;

  @NonNull
  public final HouseSourceInputView mTvParent;

  @NonNull
  public final HouseSourceInputView mViewCheckInAt;

  @NonNull
  public final HouseSourceInputView mViewCheckInStatus;

  @NonNull
  public final HouseSourceInputView mViewDeliveryAt;

  @NonNull
  public final HouseSourceInputView mViewDeliveryStatus;

  @NonNull
  public final HouseSourceInputView mViewFitmentEndAt;

  @NonNull
  public final HouseSourceInputView mViewFitmentStartAt;

  @NonNull
  public final HouseSourceInputView mViewForeclosureAt;

  @NonNull
  public final HouseSourceInputView mViewForeclosureStatus;

  @NonNull
  public final HouseSourceInputView mViewMortgageAt;

  @NonNull
  public final HouseSourceInputView mViewMortgageStatus;

  @NonNull
  public final HouseSourceInputView mViewRealDeliveryAt;

  @NonNull
  public final HouseSourceInputView mViewRentEndAt;

  @NonNull
  public final HouseSourceInputView mViewRentStartAt;

  @NonNull
  public final HouseSourceInputView mViewRentStatus;

  @NonNull
  public final HouseSourceInputView mViewSaleAt;

  @NonNull
  public final HouseSourceInputView mViewSaleStatus;

  /**
   * Last view checked in bind, so a layout missing only this view still runs every earlier lookup
   * before failing.
   */
  @NonNull
  public final TextView next;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor validates nothing and stores the references as given. Argument order must match
   * the call in bind exactly: most parameters share the HouseSourceInputView type, so a swapped
   * pair would still compile.
   */
  private ActEditHouseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull HouseSourceInputView alwaysPeople, @NonNull HouseSourceInputView archSquare,
      @NonNull HouseSourceInputView checkInDate, @NonNull HouseSourceInputView firstDate,
      @NonNull HouseSourceInputView houseName, @NonNull HouseSourceInputView houseStatus,
      @NonNull TextView id3, @NonNull SwitchButton isSecondHand,
      @NonNull SwitchButton isVirtualProperty, @NonNull CommTitleLayout mCommTitleLayout,
      @NonNull AppCompatEditText mEtRemark, @NonNull HouseSourceInputView mHsivAreaBasement,
      @NonNull HouseSourceInputView mHsivAreaBilling, @NonNull HouseSourceInputView mHsivAreaCross,
      @NonNull HouseSourceInputView mHsivAreaGarden, @NonNull HouseSourceInputView mHsivAreaGiving,
      @NonNull HouseSourceInputView mHsivAreaSharing, @NonNull HouseSourceInputView mHsivAreaUsing,
      @NonNull HouseSourceInputView mHsivFitmentStatus,
      @NonNull HouseSourceInputView mHsivFitmentType, @NonNull HouseSourceInputView mHsivFormat,
      @NonNull HouseSourceInputView mHsivHouseCode, @NonNull HouseSourceInputView mHsivHouseFullName,
      @NonNull HouseSourceInputView mHsivHouseModel, @NonNull HouseSourceInputView mHsivHouseSnCode,
      @NonNull HouseSourceInputView mHsivHouseToward,
      @NonNull HouseSourceInputView mHsivPropertySettledInAt,
      @NonNull HouseSourceInputView mHsivUsage, @NonNull EnableLinearLayout mLLRootView,
      @NonNull View mLineRemark, @NonNull HouseSourceInputView mTvParent,
      @NonNull HouseSourceInputView mViewCheckInAt,
      @NonNull HouseSourceInputView mViewCheckInStatus,
      @NonNull HouseSourceInputView mViewDeliveryAt,
      @NonNull HouseSourceInputView mViewDeliveryStatus,
      @NonNull HouseSourceInputView mViewFitmentEndAt,
      @NonNull HouseSourceInputView mViewFitmentStartAt,
      @NonNull HouseSourceInputView mViewForeclosureAt,
      @NonNull HouseSourceInputView mViewForeclosureStatus,
      @NonNull HouseSourceInputView mViewMortgageAt,
      @NonNull HouseSourceInputView mViewMortgageStatus,
      @NonNull HouseSourceInputView mViewRealDeliveryAt,
      @NonNull HouseSourceInputView mViewRentEndAt,
      @NonNull HouseSourceInputView mViewRentStartAt, @NonNull HouseSourceInputView mViewRentStatus,
      @NonNull HouseSourceInputView mViewSaleAt, @NonNull HouseSourceInputView mViewSaleStatus,
      @NonNull TextView next) {
    this.rootView = rootView;
    this.alwaysPeople = alwaysPeople;
    this.archSquare = archSquare;
    this.checkInDate = checkInDate;
    this.firstDate = firstDate;
    this.houseName = houseName;
    this.houseStatus = houseStatus;
    this.id3 = id3;
    this.isSecondHand = isSecondHand;
    this.isVirtualProperty = isVirtualProperty;
    this.mCommTitleLayout = mCommTitleLayout;
    this.mEtRemark = mEtRemark;
    this.mHsivAreaBasement = mHsivAreaBasement;
    this.mHsivAreaBilling = mHsivAreaBilling;
    this.mHsivAreaCross = mHsivAreaCross;
    this.mHsivAreaGarden = mHsivAreaGarden;
    this.mHsivAreaGiving = mHsivAreaGiving;
    this.mHsivAreaSharing = mHsivAreaSharing;
    this.mHsivAreaUsing = mHsivAreaUsing;
    this.mHsivFitmentStatus = mHsivFitmentStatus;
    this.mHsivFitmentType = mHsivFitmentType;
    this.mHsivFormat = mHsivFormat;
    this.mHsivHouseCode = mHsivHouseCode;
    this.mHsivHouseFullName = mHsivHouseFullName;
    this.mHsivHouseModel = mHsivHouseModel;
    this.mHsivHouseSnCode = mHsivHouseSnCode;
    this.mHsivHouseToward = mHsivHouseToward;
    this.mHsivPropertySettledInAt = mHsivPropertySettledInAt;
    this.mHsivUsage = mHsivUsage;
    this.mLLRootView = mLLRootView;
    this.mLineRemark = mLineRemark;
    this.mTvParent = mTvParent;
    this.mViewCheckInAt = mViewCheckInAt;
    this.mViewCheckInStatus = mViewCheckInStatus;
    this.mViewDeliveryAt = mViewDeliveryAt;
    this.mViewDeliveryStatus = mViewDeliveryStatus;
    this.mViewFitmentEndAt = mViewFitmentEndAt;
    this.mViewFitmentStartAt = mViewFitmentStartAt;
    this.mViewForeclosureAt = mViewForeclosureAt;
    this.mViewForeclosureStatus = mViewForeclosureStatus;
    this.mViewMortgageAt = mViewMortgageAt;
    this.mViewMortgageStatus = mViewMortgageStatus;
    this.mViewRealDeliveryAt = mViewRealDeliveryAt;
    this.mViewRentEndAt = mViewRentEndAt;
    this.mViewRentStartAt = mViewRentStartAt;
    this.mViewRentStatus = mViewRentStatus;
    this.mViewSaleAt = mViewSaleAt;
    this.mViewSaleStatus = mViewSaleStatus;
    this.next = next;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, the type bind casts the root to, so
   * callers can use it as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attachToParent false. LayoutInflater then creates no layout params
   * for the layout root, the result is detached, and the caller decides where it goes.
   */
  @NonNull
  public static ActEditHouseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * without a check. With a null parent and false, this behaves exactly like the one-argument
   * overload.
   */
  @NonNull
  public static ActEditHouseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach, even when attachToParent is true. It therefore
    // returns the layout root itself rather than the parent, and parent only supplies the root's
    // layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.act_edit_house_info, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws for a missing id the inflated tree
      // stays attached to parent.
      parent.addView(root);
    }
    // Both inflate paths end here, so the same missing-view checks apply whether the caller
    // inflates or binds an existing view.
    return bind(root);
  }

  /**
   * Walks a fixed list of ids, calling findViewById on rootView and its descendants for each, and
   * builds the binding only if every lookup returns a view. rootView must be the top view of this
   * layout and a LinearLayout, since it is cast on return. When a layout holds several views with
   * the same id, findViewById returns whichever it reaches first, and that one is bound.
   */
  @NonNull
  public static ActEditHouseInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives every failure a single exit: each null check breaks out of it, and
    // its only normal end is the return. The code after the block therefore runs only when a view
    // is missing, with id still holding the id that failed.
    missingId: {
      id = R.id.alwaysPeople;
      // findViewById is generic, so the cast to the declared type happens at this assignment. A
      // view that is present under the id but of another type throws ClassCastException here and
      // never reaches the missing-id report.
      HouseSourceInputView alwaysPeople = rootView.findViewById(id);
      if (alwaysPeople == null) {
        // Only the first missing id in this order is reported and later lookups are skipped, so a
        // layout lacking several views shows one error at a time.
        break missingId;
      }

      id = R.id.archSquare;
      HouseSourceInputView archSquare = rootView.findViewById(id);
      if (archSquare == null) {
        break missingId;
      }

      id = R.id.checkInDate;
      HouseSourceInputView checkInDate = rootView.findViewById(id);
      if (checkInDate == null) {
        break missingId;
      }

      id = R.id.firstDate;
      HouseSourceInputView firstDate = rootView.findViewById(id);
      if (firstDate == null) {
        break missingId;
      }

      id = R.id.houseName;
      HouseSourceInputView houseName = rootView.findViewById(id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.houseStatus;
      HouseSourceInputView houseStatus = rootView.findViewById(id);
      if (houseStatus == null) {
        break missingId;
      }

      id = R.id.id3;
      TextView id3 = rootView.findViewById(id);
      if (id3 == null) {
        break missingId;
      }

      id = R.id.isSecondHand;
      SwitchButton isSecondHand = rootView.findViewById(id);
      if (isSecondHand == null) {
        break missingId;
      }

      id = R.id.isVirtualProperty;
      SwitchButton isVirtualProperty = rootView.findViewById(id);
      if (isVirtualProperty == null) {
        break missingId;
      }

      id = R.id.mCommTitleLayout;
      CommTitleLayout mCommTitleLayout = rootView.findViewById(id);
      if (mCommTitleLayout == null) {
        break missingId;
      }

      id = R.id.mEtRemark;
      AppCompatEditText mEtRemark = rootView.findViewById(id);
      if (mEtRemark == null) {
        break missingId;
      }

      id = R.id.mHsivAreaBasement;
      HouseSourceInputView mHsivAreaBasement = rootView.findViewById(id);
      if (mHsivAreaBasement == null) {
        break missingId;
      }

      id = R.id.mHsivAreaBilling;
      HouseSourceInputView mHsivAreaBilling = rootView.findViewById(id);
      if (mHsivAreaBilling == null) {
        break missingId;
      }

      id = R.id.mHsivAreaCross;
      HouseSourceInputView mHsivAreaCross = rootView.findViewById(id);
      if (mHsivAreaCross == null) {
        break missingId;
      }

      id = R.id.mHsivAreaGarden;
      HouseSourceInputView mHsivAreaGarden = rootView.findViewById(id);
      if (mHsivAreaGarden == null) {
        break missingId;
      }

      id = R.id.mHsivAreaGiving;
      HouseSourceInputView mHsivAreaGiving = rootView.findViewById(id);
      if (mHsivAreaGiving == null) {
        break missingId;
      }

      id = R.id.mHsivAreaSharing;
      HouseSourceInputView mHsivAreaSharing = rootView.findViewById(id);
      if (mHsivAreaSharing == null) {
        break missingId;
      }

      id = R.id.mHsivAreaUsing;
      HouseSourceInputView mHsivAreaUsing = rootView.findViewById(id);
      if (mHsivAreaUsing == null) {
        break missingId;
      }

      id = R.id.mHsivFitmentStatus;
      HouseSourceInputView mHsivFitmentStatus = rootView.findViewById(id);
      if (mHsivFitmentStatus == null) {
        break missingId;
      }

      id = R.id.mHsivFitmentType;
      HouseSourceInputView mHsivFitmentType = rootView.findViewById(id);
      if (mHsivFitmentType == null) {
        break missingId;
      }

      id = R.id.mHsivFormat;
      HouseSourceInputView mHsivFormat = rootView.findViewById(id);
      if (mHsivFormat == null) {
        break missingId;
      }

      id = R.id.mHsivHouseCode;
      HouseSourceInputView mHsivHouseCode = rootView.findViewById(id);
      if (mHsivHouseCode == null) {
        break missingId;
      }

      id = R.id.mHsivHouseFullName;
      HouseSourceInputView mHsivHouseFullName = rootView.findViewById(id);
      if (mHsivHouseFullName == null) {
        break missingId;
      }

      id = R.id.mHsivHouseModel;
      HouseSourceInputView mHsivHouseModel = rootView.findViewById(id);
      if (mHsivHouseModel == null) {
        break missingId;
      }

      id = R.id.mHsivHouseSnCode;
      HouseSourceInputView mHsivHouseSnCode = rootView.findViewById(id);
      if (mHsivHouseSnCode == null) {
        break missingId;
      }

      id = R.id.mHsivHouseToward;
      HouseSourceInputView mHsivHouseToward = rootView.findViewById(id);
      if (mHsivHouseToward == null) {
        break missingId;
      }

      id = R.id.mHsivPropertySettledInAt;
      HouseSourceInputView mHsivPropertySettledInAt = rootView.findViewById(id);
      if (mHsivPropertySettledInAt == null) {
        break missingId;
      }

      id = R.id.mHsivUsage;
      HouseSourceInputView mHsivUsage = rootView.findViewById(id);
      if (mHsivUsage == null) {
        break missingId;
      }

      id = R.id.mLLRootView;
      EnableLinearLayout mLLRootView = rootView.findViewById(id);
      if (mLLRootView == null) {
        break missingId;
      }

      // Any View passes this lookup, so for this id only the view's absence, not its type, can
      // make bind fail.
      id = R.id.mLineRemark;
      View mLineRemark = rootView.findViewById(id);
      if (mLineRemark == null) {
        break missingId;
      }

      id = R.id.mTvParent;
      HouseSourceInputView mTvParent = rootView.findViewById(id);
      if (mTvParent == null) {
        break missingId;
      }

      id = R.id.mViewCheckInAt;
      HouseSourceInputView mViewCheckInAt = rootView.findViewById(id);
      if (mViewCheckInAt == null) {
        break missingId;
      }

      id = R.id.mViewCheckInStatus;
      HouseSourceInputView mViewCheckInStatus = rootView.findViewById(id);
      if (mViewCheckInStatus == null) {
        break missingId;
      }

      id = R.id.mViewDeliveryAt;
      HouseSourceInputView mViewDeliveryAt = rootView.findViewById(id);
      if (mViewDeliveryAt == null) {
        break missingId;
      }

      id = R.id.mViewDeliveryStatus;
      HouseSourceInputView mViewDeliveryStatus = rootView.findViewById(id);
      if (mViewDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.mViewFitmentEndAt;
      HouseSourceInputView mViewFitmentEndAt = rootView.findViewById(id);
      if (mViewFitmentEndAt == null) {
        break missingId;
      }

      id = R.id.mViewFitmentStartAt;
      HouseSourceInputView mViewFitmentStartAt = rootView.findViewById(id);
      if (mViewFitmentStartAt == null) {
        break missingId;
      }

      id = R.id.mViewForeclosureAt;
      HouseSourceInputView mViewForeclosureAt = rootView.findViewById(id);
      if (mViewForeclosureAt == null) {
        break missingId;
      }

      id = R.id.mViewForeclosureStatus;
      HouseSourceInputView mViewForeclosureStatus = rootView.findViewById(id);
      if (mViewForeclosureStatus == null) {
        break missingId;
      }

      id = R.id.mViewMortgageAt;
      HouseSourceInputView mViewMortgageAt = rootView.findViewById(id);
      if (mViewMortgageAt == null) {
        break missingId;
      }

      id = R.id.mViewMortgageStatus;
      HouseSourceInputView mViewMortgageStatus = rootView.findViewById(id);
      if (mViewMortgageStatus == null) {
        break missingId;
      }

      id = R.id.mViewRealDeliveryAt;
      HouseSourceInputView mViewRealDeliveryAt = rootView.findViewById(id);
      if (mViewRealDeliveryAt == null) {
        break missingId;
      }

      id = R.id.mViewRentEndAt;
      HouseSourceInputView mViewRentEndAt = rootView.findViewById(id);
      if (mViewRentEndAt == null) {
        break missingId;
      }

      id = R.id.mViewRentStartAt;
      HouseSourceInputView mViewRentStartAt = rootView.findViewById(id);
      if (mViewRentStartAt == null) {
        break missingId;
      }

      id = R.id.mViewRentStatus;
      HouseSourceInputView mViewRentStatus = rootView.findViewById(id);
      if (mViewRentStatus == null) {
        break missingId;
      }

      id = R.id.mViewSaleAt;
      HouseSourceInputView mViewSaleAt = rootView.findViewById(id);
      if (mViewSaleAt == null) {
        break missingId;
      }

      id = R.id.mViewSaleStatus;
      HouseSourceInputView mViewSaleStatus = rootView.findViewById(id);
      if (mViewSaleStatus == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded. The root cast throws ClassCastException if the
      // layout's top view is not a LinearLayout, a case the null checks above do not cover.
      return new ActEditHouseInfoBinding((LinearLayout) rootView, alwaysPeople, archSquare,
          checkInDate, firstDate, houseName, houseStatus, id3, isSecondHand, isVirtualProperty,
          mCommTitleLayout, mEtRemark, mHsivAreaBasement, mHsivAreaBilling, mHsivAreaCross,
          mHsivAreaGarden, mHsivAreaGiving, mHsivAreaSharing, mHsivAreaUsing, mHsivFitmentStatus,
          mHsivFitmentType, mHsivFormat, mHsivHouseCode, mHsivHouseFullName, mHsivHouseModel,
          mHsivHouseSnCode, mHsivHouseToward, mHsivPropertySettledInAt, mHsivUsage, mLLRootView,
          mLineRemark, mTvParent, mViewCheckInAt, mViewCheckInStatus, mViewDeliveryAt,
          mViewDeliveryStatus, mViewFitmentEndAt, mViewFitmentStartAt, mViewForeclosureAt,
          mViewForeclosureStatus, mViewMortgageAt, mViewMortgageStatus, mViewRealDeliveryAt,
          mViewRentEndAt, mViewRentStartAt, mViewRentStatus, mViewSaleAt, mViewSaleStatus, next);
    }
    // id holds the last value assigned before the break, so the name is that of the failing
    // lookup. getResourceName returns the full package:type/entry form; for example, a missing
    // remark field gives a message ending in id/mEtRemark after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null keeps bind's @NonNull result true, so
    // callers never have to null-check the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
