/*
 * Holds the views of the item_expediting_list layout: a RelativeLayout root and three TextViews
 * found by id, with no data variables or change tracking. Both inflate methods build the view tree
 * and hand it to bind, which resolves each required view and throws if one is absent.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltatix.guanjia.R;

import androidx.viewbinding.ViewBinding;

public final class ItemExpeditingListBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final TextView hasPay;

  @androidx.annotation.NonNull
  public final TextView money;

  @androidx.annotation.NonNull
  public final TextView roomInfo;

  private ItemExpeditingListBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull TextView hasPay, @androidx.annotation.NonNull TextView money,
      @androidx.annotation.NonNull TextView roomInfo) {
    this.rootView = rootView;
    this.hasPay = hasPay;
    this.money = money;
    this.roomInfo = roomInfo;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemExpeditingListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemExpeditingListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params during inflation; attaching is done by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_expediting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemExpeditingListBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break, id names the view that was
    // missing. For example, a layout without money exits with id set to R.id.money, and the
    // message gives that resource name.
    missingId: {
      id = R.id.hasPay;
      TextView hasPay = rootView.findViewById(id);
      if (hasPay == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.roomInfo;
      TextView roomInfo = rootView.findViewById(id);
      if (roomInfo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast fails.
      return new ItemExpeditingListBinding((RelativeLayout) rootView, hasPay, money, roomInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
