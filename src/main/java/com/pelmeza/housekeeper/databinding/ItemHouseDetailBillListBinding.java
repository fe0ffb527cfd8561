/*
 * View binding for one row of item_house_detail_bill_list: three TextViews and an ImageView under
 * a ConstraintLayout root. inflate creates the row unattached, optionally adds it to the parent,
 * then calls bind. bind resolves the four ids in order and throws a NullPointerException naming
 * the first one missing.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltatix.guanjia.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHouseDetailBillListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView billType;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView fee;

  @NonNull
  public final ImageView idArrowRight;

  private ItemHouseDetailBillListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView billType, @NonNull TextView date, @NonNull TextView fee, @NonNull ImageView idArrowRight) {
    this.rootView = rootView;
    this.billType = billType;
    this.date = date;
    this.fee = fee;
    this.idArrowRight = idArrowRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseDetailBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseDetailBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row itself; the parent still supplies layout params,
    // and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_house_detail_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseDetailBillListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out with id holding that view's id. The only way past the block
    // without returning is such a miss.
    missingId: {
      id = R.id.billType;
      TextView billType = rootView.findViewById(R.id.billType);
      if (billType == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView fee = rootView.findViewById(R.id.fee);
      if (fee == null) {
        break missingId;
      }

      // The id is id_arrow_right, but the field is idArrowRight.
      id = R.id.id_arrow_right;
      ImageView idArrowRight = rootView.findViewById(R.id.id_arrow_right);
      if (idArrowRight == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root, or this cast throws
      // ClassCastException.
      return new ItemHouseDetailBillListBinding((ConstraintLayout) rootView, billType, date, fee,
          idArrowRight);
    }
    // For example, if fee is absent, id still holds R.id.fee, and its resource name completes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
