/*
 * Gives typed access to the item_charge layout through the plain view-binding contract rather than
 * data binding. inflate always inflates detached and passes the root to bind. bind finds the three
 * text views by id and stops at the first missing one with a NullPointerException that names it.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltatix.elevator_ticket.R;

public final class ItemChargeBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout llRootView;

  @androidx.annotation.NonNull
  public final TextView tvContent;

  @androidx.annotation.NonNull
  public final TextView tvManHour;

  @androidx.annotation.NonNull
  public final TextView tvParent;

  private ItemChargeBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout llRootView, @androidx.annotation.NonNull TextView tvContent,
      @androidx.annotation.NonNull TextView tvManHour, @androidx.annotation.NonNull TextView tvParent) {
    this.rootView = rootView;
    this.llRootView = llRootView;
    this.tvContent = tvContent;
    this.tvManHour = tvManHour;
    this.tvParent = tvParent;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemChargeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemChargeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so parent's layout params still apply while attaching
    // stays up to attachToParent; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemChargeBinding bind(@androidx.annotation.NonNull View rootView) {
    // The layout root must itself be a LinearLayout, so llRootView and rootView end up as the same
    // object.
    LinearLayout llRootView = (LinearLayout) rootView;

    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id being
    // sought, so the code after the block knows which view was missing.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_man_hour;
      TextView tvManHour = rootView.findViewById(id);
      if (tvManHour == null) {
        break missingId;
      }

      id = R.id.tv_parent;
      TextView tvParent = rootView.findViewById(id);
      if (tvParent == null) {
        break missingId;
      }

      return new ItemChargeBinding((LinearLayout) rootView, llRootView, tvContent, tvManHour,
          tvParent);
    }
    // getResourceName turns the int id into its full resource name, so a missing tv_man_hour is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
