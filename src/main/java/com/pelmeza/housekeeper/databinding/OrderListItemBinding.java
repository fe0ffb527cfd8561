/*
 * Holds the nine TextViews of the item_order_list layout under a ConstraintLayout root, so a list
 * row can be filled without repeated lookups. Both inflate overloads build the tree detached and
 * then go through bind. bind resolves each id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find, so a returned binding never carries a null view.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltatix.guanjia.R;

public final class OrderListItemBinding implements androidx.viewbinding.ViewBinding {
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
  public final TextView nameAndPhone;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView state;

  private OrderListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView goodsName, @NonNull TextView idDate, @NonNull TextView idGoods,
      @NonNull TextView idOrder, @NonNull TextView money, @NonNull TextView nameAndPhone,
      @NonNull TextView orderNo, @NonNull TextView state) {
    this.rootView = rootView;
    this.date = date;
    this.goodsName = goodsName;
    this.idDate = idDate;
    this.idGoods = idGoods;
    this.idOrder = idOrder;
    this.money = money;
    this.nameAndPhone = nameAndPhone;
    this.orderNo = orderNo;
    this.state = state;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the item root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    // Attaching happens only after inflation, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is recorded before its lookup. If date and goodsName exist but id_date does not, the
    // break leaves id at id_date, the exception names it, and no later view is searched.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = rootView.findViewById(R.id.goodsName);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.id_date;
      TextView idDate = rootView.findViewById(R.id.id_date);
      if (idDate == null) {
        break missingId;
      }

      id = R.id.id_goods;
      TextView idGoods = rootView.findViewById(R.id.id_goods);
      if (idGoods == null) {
        break missingId;
      }

      id = R.id.id_order;
      TextView idOrder = rootView.findViewById(R.id.id_order);
      if (idOrder == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(R.id.money);
      if (money == null) {
        break missingId;
      }

      id = R.id.nameAndPhone;
      TextView nameAndPhone = rootView.findViewById(R.id.nameAndPhone);
      if (nameAndPhone == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = rootView.findViewById(R.id.orderNo);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(R.id.state);
      if (state == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; a root of another
      // type throws ClassCastException.
      return new OrderListItemBinding((ConstraintLayout) rootView, date, goodsName, idDate, idGoods,
          idOrder, money, nameAndPhone, orderNo, state);
    }
    // Converts the failing id to its resource name so that the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
