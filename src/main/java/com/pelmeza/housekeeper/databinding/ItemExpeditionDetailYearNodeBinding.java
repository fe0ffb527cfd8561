/*
 * View binding for a layout whose root is itself a TextView, so bind does no child lookups and
 * rootView and titleText are the same view.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltatix.guanjia.R;

public final class ItemExpeditionDetailYearNodeBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final TextView rootView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  private ItemExpeditionDetailYearNodeBinding(@androidx.annotation.NonNull TextView rootView,
      @androidx.annotation.NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @androidx.annotation.NonNull
  public TextView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemExpeditionDetailYearNodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemExpeditionDetailYearNodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; it receives the view through addView when
    // attachToParent is true, and in that case it must be non-null.
    View root = inflater.inflate(R.layout.item_expedition_detail_year_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemExpeditionDetailYearNodeBinding bind(@androidx.annotation.NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so a null root is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    TextView titleText = (TextView) rootView;

    return new ItemExpeditionDetailYearNodeBinding((TextView) rootView, titleText);
  }
}
