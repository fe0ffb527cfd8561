/*
 * Gives non-null, typed access to the ConstraintLayout root and the eight TextViews of the
 * item_owner_shopping_list layout through plain view binding. Both inflate methods end in bind,
 * which looks up every required view by ID and either returns a fully populated binding or throws,
 * so an instance never holds a missing view. The constructor is private, so bind is the only way
 * to get one.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class ItemOwnerShoppingListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView idDate;

  @NonNull
  public final TextView idGoods;

  @NonNull
  public final TextView idOrder;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView state;

  private ItemOwnerShoppingListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView goodsName, @NonNull TextView idDate, @NonNull TextView idGoods, @NonNull TextView idOrder,
      @NonNull TextView money, @NonNull TextView orderNo, @NonNull TextView state) {
    this.rootView = rootView;
    this.date = date;
    this.goodsName = goodsName;
    this.idDate = idDate;
    this.idGoods = idGoods;
    this.idOrder = idOrder;
    this.money = money;
    this.orderNo = orderNo;
    this.state = state;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnerShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnerShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root itself below when asked. A non-null parent is required
    // whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_owner_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnerShoppingListBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so a failed lookup leaves the missing view's ID here.
    int id;
    // Any null lookup breaks out of this labeled block and skips the constructor. For example, if
    // R.id.money is absent, the block exits with id equal to R.id.money, and orderNo and state are
    // never searched.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.id_date;
      TextView idDate = rootView.findViewById(id);
      if (idDate == null) {
        break missingId;
      }

      id = R.id.id_goods;
      TextView idGoods = rootView.findViewById(id);
      if (idGoods == null) {
        break missingId;
      }

      id = R.id.id_order;
      TextView idOrder = rootView.findViewById(id);
      if (idOrder == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = rootView.findViewById(id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new ItemOwnerShoppingListBinding((ConstraintLayout) rootView, date, goodsName, idDate,
          idGoods, idOrder, money, orderNo, state);
    }
    // getResourceName turns the numeric ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
