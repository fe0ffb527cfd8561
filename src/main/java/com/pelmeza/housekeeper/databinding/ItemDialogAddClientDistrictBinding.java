/*
 * Holds typed references to a district row in the add-client dialog: a check-mark image, a divider
 * line and a name text. inflate builds the row from the guanjia layout and passes it to bind. bind
 * resolves each view by id and throws a NullPointerException naming the first one not found.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.auth.R;

public final class ItemDialogAddClientDistrictBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checked;

  /**
   * The field is typed as a plain View, so a view of any class under R.id.line satisfies the
   * lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  private ItemDialogAddClientDistrictBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checked, @NonNull View line, @NonNull TextView name) {
    this.rootView = rootView;
    this.checked = checked;
    this.line = line;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogAddClientDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogAddClientDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is qualified with com.taltatix.guanjia.R because the bare R in this file is
    // com.mobile.auth.R.
    View root = inflater.inflate(com.taltatix.guanjia.R.layout.item_dialog_add_client_district, parent, false);
    // When attachToParent is true, parent must be non-null because the view is added to it here.
    // Inflating with attachToRoot false keeps the returned root the RelativeLayout itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogAddClientDistrictBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // checked is looked up by its com.mobile.auth.R id, while line and name use
      // com.taltatix.guanjia.R ids.
      id = R.id.checked;
      ImageView checked = rootView.findViewById(id);
      if (checked == null) {
        break missingId;
      }

      id = com.taltatix.guanjia.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = com.taltatix.guanjia.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of another type throws ClassCastException here.
      return new ItemDialogAddClientDistrictBinding((RelativeLayout) rootView, checked, line,
          name);
    }
    // getResourceName turns the failed id, whichever R class it came from, into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
