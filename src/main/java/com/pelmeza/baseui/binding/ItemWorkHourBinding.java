/*
 * Holds references to a LinearLayout row with content, man-hour and parent texts. Either inflate
 * builds the row from its layout. bind then resolves each child by id and throws with the missing
 * id's resource name, so it returns a binding only when all three texts exist.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemWorkHourBinding implements androidx.viewbinding.ViewBinding {

      @NonNull
    private final LinearLayout rootView;

      /**
       * This is the same view object as rootView, because the root itself is the row layout.
       */
      public final LinearLayout llRootView;

      public final TextView tvContent;

      public final TextView tvManHour;

      public final TextView tvParent;

    private ItemWorkHourBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRootView,
        @NonNull TextView tvContent, @NonNull TextView tvManHour, @NonNull TextView tvParent) {
    this.rootView = rootView;
    this.llRootView = llRootView;
    this.tvContent = tvContent;
    this.tvManHour = tvManHour;
    this.tvParent = tvParent;
  }

  @Override
    @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

      public static ItemWorkHourBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

      public static ItemWorkHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating; passing true with a null parent throws on
    // addView.
    View root = inflater.inflate(com.pelmeza.baseui.R.layout.item_work_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

      public static ItemWorkHourBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    LinearLayout llRootView = (LinearLayout) rootView;

    int id;
    // Lookups run in the order content, man-hour, parent, so only the first absent view is
    // reported even if several are missing.
    missingId: {
      id = com.pelmeza.baseui.R.id.mTvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.pelmeza.baseui.R.id.mTvManHour;
      TextView tvManHour = rootView.findViewById(id);
      if (tvManHour == null) {
        break missingId;
      }

      id = com.pelmeza.baseui.R.id.mTvParent;
      TextView tvParent = rootView.findViewById(id);
      if (tvParent == null) {
        break missingId;
      }

      // This repeats the earlier cast, which has already succeeded by this point.
      return new ItemWorkHourBinding((LinearLayout) rootView, llRootView, tvContent, tvManHour,
          tvParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
