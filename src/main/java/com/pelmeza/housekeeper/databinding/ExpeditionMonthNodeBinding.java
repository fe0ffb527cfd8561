/*
 * Wraps the month-node item layout, a RelativeLayout root with views under the IDs arrow, fee,
 * itemOrMonth and status, in a view binding with no data binding. inflate creates the views and
 * passes the root to bind. bind finds the four children by ID in a fixed order and stops at the
 * first one that is missing.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltatix.guanjia.R;
import androidx.viewbinding.ViewBinding;

public final class ExpeditionMonthNodeBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView arrowIv;

  @androidx.annotation.NonNull
  public final TextView feeTv;

  @androidx.annotation.NonNull
  public final TextView itemOrMonthTv;

  @androidx.annotation.NonNull
  public final TextView statusTv;

  /**
   * The fields add an Iv or Tv suffix to the ID names: arrow becomes arrowIv, fee becomes feeTv,
   * itemOrMonth becomes itemOrMonthTv and status becomes statusTv.
   */
  private ExpeditionMonthNodeBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull ImageView arrow, @androidx.annotation.NonNull TextView fee,
      @androidx.annotation.NonNull TextView itemOrMonth, @androidx.annotation.NonNull TextView status) {
    this.rootView = rootView;
    this.arrowIv = arrow;
    this.feeTv = fee;
    this.itemOrMonthTv = itemOrMonth;
    this.statusTv = status;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ExpeditionMonthNodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ExpeditionMonthNodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned root as the item
    // itself. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_expedition_detail_month_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ExpeditionMonthNodeBinding bind(@androidx.annotation.NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the missing
    // view.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrowIv = rootView.findViewById(R.id.arrow);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView feeTv = rootView.findViewById(R.id.fee);
      if (feeTv == null) {
        break missingId;
      }

      id = R.id.itemOrMonth;
      TextView itemOrMonthTv = rootView.findViewById(R.id.itemOrMonth);
      if (itemOrMonthTv == null) {
        break missingId;
      }

      id = R.id.status;
      TextView statusTv = rootView.findViewById(R.id.status);
      if (statusTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ExpeditionMonthNodeBinding((RelativeLayout) rootView, arrowIv, feeTv, itemOrMonthTv,
          statusTv);
    }
    // getResourceName turns the int ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
