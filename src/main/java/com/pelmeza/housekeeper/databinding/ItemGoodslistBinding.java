/*
 * Binds the item_goodslist layout, a ConstraintLayout holding a picture, a name, a count, a time
 * and several money text views, and keeps each one as a final field. inflate creates the layout
 * without attaching it, optionally adds it to a parent, and hands the root to bind. bind finds all
 * seven views by id or throws, naming the first one that is absent.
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
import com.pelmeza.basecore.NiceImageView;

public final class ItemGoodslistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final NiceImageView goodsPic;

  @NonNull
  public final TextView idMoney;

  @NonNull
  public final TextView idMoneyChar;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView time;

  private ItemGoodslistBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull TextView goodsName, @NonNull NiceImageView goodsPic, @NonNull TextView idMoney,
      @NonNull TextView idMoneyChar, @NonNull TextView money, @NonNull TextView time) {
    this.rootView = rootView;
    this.count = count;
    this.goodsName = goodsName;
    this.goodsPic = goodsPic;
    this.idMoney = idMoney;
    this.idMoneyChar = idMoneyChar;
    this.money = money;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that inflate returns the ConstraintLayout itself;
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goodslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodslistBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Each step overwrites id before its lookup, so after a break id is the failing view's id. If
    // count, goodsName and goodsPic are found but R.id.id_money is missing, getResourceName below
    // receives R.id.id_money.
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goodsPic;
      NiceImageView goodsPic = rootView.findViewById(id);
      if (goodsPic == null) {
        break missingId;
      }

      id = R.id.id_money;
      TextView idMoney = rootView.findViewById(id);
      if (idMoney == null) {
        break missingId;
      }

      id = R.id.id_money_char;
      TextView idMoneyChar = rootView.findViewById(id);
      if (idMoneyChar == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from com.mobile.auth.R instead of the app's own R
      // class; the missing-view message still resolves it through rootView's resources.
      id = com.mobile.auth.R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must itself be a ConstraintLayout
      // for this cast.
      return new ItemGoodslistBinding((ConstraintLayout) rootView, count, goodsName, goodsPic,
          idMoney, idMoneyChar, money, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
