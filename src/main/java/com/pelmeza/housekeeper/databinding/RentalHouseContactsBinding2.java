/*
 * Gives typed access to the item_rental_house_detail_contacts layout, a LinearLayout root holding
 * two ImageViews and two TextViews. inflate builds the tree detached, optionally adds it to the
 * parent by hand, and then calls bind. bind searches the four ids in turn and either returns a
 * binding holding all of them or throws a NullPointerException naming the first one that is
 * absent.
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

import com.taltatix.guanjia.R;

public final class RentalHouseContactsBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView call;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView role;

  private RentalHouseContactsBinding2(@NonNull LinearLayout rootView, @NonNull ImageView call,
      @NonNull ImageView gender, @NonNull TextView name, @NonNull TextView role) {
    this.rootView = rootView;
    this.call = call;
    this.gender = gender;
    this.name = name;
    this.role = role;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalHouseContactsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalHouseContactsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root itself, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_rental_house_detail_contacts, parent, false);
    // Manual attach; a null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalHouseContactsBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is call, gender, name, role. If only role is absent, the first three are
    // found and the exception names role.
    missingId: {
      id = R.id.call;
      ImageView call = rootView.findViewById(R.id.call);
      if (call == null) {
        break missingId;
      }

      id = R.id.gender;
      ImageView gender = rootView.findViewById(R.id.gender);
      if (gender == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = rootView.findViewById(R.id.role);
      if (role == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new RentalHouseContactsBinding2((LinearLayout) rootView, call, gender, name, role);
    }
    // Reports the missing view by resource name rather than by numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
