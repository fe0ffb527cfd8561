/*
 * Binds the inflater_housesource_wheel_input layout, rooted at a RelativeLayout, by looking up
 * eight required child views: three text views, a nested RelativeLayout, two edit texts, a plain
 * view and a LinearLayout. Inflation happens detached, with an optional manual attach to the
 * parent, and always ends in bind. bind either returns a binding holding all eight views or throws
 * an exception naming the first view it could not find.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class InflaterHousesourceWheelInputBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final TextView centerContentView;

  @androidx.annotation.NonNull
  public final TextView contentView;

  @androidx.annotation.NonNull
  public final RelativeLayout contentLayout;

  @androidx.annotation.NonNull
  public final EditText etHigh;

  @androidx.annotation.NonNull
  public final EditText etLow;

  @androidx.annotation.NonNull
  public final View lineView;

  @androidx.annotation.NonNull
  public final LinearLayout llCustom;

  @androidx.annotation.NonNull
  public final TextView nameView;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private InflaterHousesourceWheelInputBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull TextView centerContentView,
      @androidx.annotation.NonNull TextView contentView,
      @androidx.annotation.NonNull RelativeLayout contentLayout, @androidx.annotation.NonNull EditText etHigh,
      @androidx.annotation.NonNull EditText etLow, @androidx.annotation.NonNull View lineView,
      @androidx.annotation.NonNull LinearLayout llCustom, @androidx.annotation.NonNull TextView nameView) {
    this.rootView = rootView;
    this.centerContentView = centerContentView;
    this.contentView = contentView;
    this.contentLayout = contentLayout;
    this.etHigh = etHigh;
    this.etLow = etLow;
    this.lineView = lineView;
    this.llCustom = llCustom;
    this.nameView = nameView;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static InflaterHousesourceWheelInputBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static InflaterHousesourceWheelInputBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, which makes root the layout root itself; bind later casts it to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.inflater_housesource_wheel_input, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static InflaterHousesourceWheelInputBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. id holds that view's id when the
    // block is left by break, so only one missing view is reported per call.
    missingId: {
      id = R.id.centetContent;
      TextView centerContentView = (TextView) rootView.findViewById(id);
      if (centerContentView == null) {
        break missingId;
      }

      // This id comes from another package's R class; findViewById matches it by integer value
      // like the rest.
      id = com.mobile.auth.R.id.content;
      TextView contentView = (TextView) rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.cotent_rl;
      RelativeLayout contentLayout = (RelativeLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.et_high;
      EditText etHigh = (EditText) rootView.findViewById(id);
      if (etHigh == null) {
        break missingId;
      }

      id = R.id.et_low;
      EditText etLow = (EditText) rootView.findViewById(id);
      if (etLow == null) {
        break missingId;
      }

      id = R.id.line;
      // Fetched as a plain View with no cast, so any view type carrying this id is accepted.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_custom;
      LinearLayout llCustom = (LinearLayout) rootView.findViewById(id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameView = (TextView) rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, even after
      // all eight lookups succeed.
      return new InflaterHousesourceWheelInputBinding((RelativeLayout) rootView, centerContentView,
          contentView, contentLayout, etHigh, etLow, lineView, llCustom, nameView);
    }
    // Turns the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives package:type/entry, for example com.taltatix.guanjia:id/et_low.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
