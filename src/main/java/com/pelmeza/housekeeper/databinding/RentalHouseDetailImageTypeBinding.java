/*
 * View-binding holder for the item_rental_house_detail_image_type layout, a RelativeLayout root
 * with one RadioButton. inflate builds the view and passes it to bind. bind looks the button up by
 * id and either returns a holder or throws when the button is absent.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class RentalHouseDetailImageTypeBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final RadioButton rbBaseInfo;

  private RentalHouseDetailImageTypeBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull RadioButton rbBaseInfo) {
    this.rootView = rootView;
    this.rbBaseInfo = rbBaseInfo;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RentalHouseDetailImageTypeBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RentalHouseDetailImageTypeBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so layout params still come from parent; addView then attaches,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rental_house_detail_image_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RentalHouseDetailImageTypeBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out to the error path below instead of returning.
    missingId: {
      id = R.id.rb_baseinfo;
      RadioButton rbBaseinfo = (RadioButton) rootView.findViewById(id);
      if (rbBaseinfo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new RentalHouseDetailImageTypeBinding((RelativeLayout) rootView, rbBaseinfo);
    }
    // Resolves the id's resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
