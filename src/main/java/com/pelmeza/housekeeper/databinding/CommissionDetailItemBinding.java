/*
 * Binds the views of the item_commission_detail_list layout. Both inflate overloads create the
 * view tree and pass its root to bind. bind looks up eleven child views by id and stores them with
 * the root in public final fields for callers to fill. Every instance therefore comes from a
 * lookup where all eleven views were found; if one is missing, bind throws instead of returning a
 * partly filled binding.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class CommissionDetailItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to
   * ConstraintLayout, so the layout root must be of that type.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final TextView commissionTv;

  @androidx.annotation.NonNull
  public final TextView feeTv;

  @androidx.annotation.NonNull
  public final ImageView goodIv;

  @androidx.annotation.NonNull
  public final TextView goodsName;

  @androidx.annotation.NonNull
  public final TextView idFee;

  @androidx.annotation.NonNull
  public final TextView idJs;

  @androidx.annotation.NonNull
  public final TextView idTc;

  @androidx.annotation.NonNull
  public final TextView idYj;

  @androidx.annotation.NonNull
  public final TextView percentage;

  @androidx.annotation.NonNull
  public final TextView settlement;

  @androidx.annotation.NonNull
  public final TextView state;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CommissionDetailItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull TextView commissionTv, @androidx.annotation.NonNull TextView feeTv,
      @androidx.annotation.NonNull ImageView goodIv, @androidx.annotation.NonNull TextView goodsName,
      @androidx.annotation.NonNull TextView idFee, @androidx.annotation.NonNull TextView idJs,
      @androidx.annotation.NonNull TextView idTc, @androidx.annotation.NonNull TextView idYj,
      @androidx.annotation.NonNull TextView percentage, @androidx.annotation.NonNull TextView settlement,
      @androidx.annotation.NonNull TextView state) {
    this.rootView = rootView;
    this.commissionTv = commissionTv;
    this.feeTv = feeTv;
    this.goodIv = goodIv;
    this.goodsName = goodsName;
    this.idFee = idFee;
    this.idJs = idJs;
    this.idTc = idTc;
    this.idYj = idYj;
    this.percentage = percentage;
    this.settlement = settlement;
    this.state = state;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CommissionDetailItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CommissionDetailItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to resolve the root's layout params. Attaching with
    // addView below, instead of through the inflater, keeps root as the inflated view rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_commission_detail_list, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CommissionDetailItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when the block is left early it names
    // the view that was not found.
    int id;
    // Labeled block: any null lookup breaks past the return to the exception below. The block
    // cannot complete normally, because it ends in a return.
    missingId: {
      id = R.id.commissionTv;
      TextView commissionTv = rootView.findViewById(id);
      if (commissionTv == null) {
        break missingId;
      }

      id = R.id.feeTv;
      TextView feeTv = rootView.findViewById(id);
      if (feeTv == null) {
        break missingId;
      }

      id = R.id.goodIv;
      ImageView goodIv = rootView.findViewById(id);
      if (goodIv == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.id_fee;
      TextView idFee = rootView.findViewById(id);
      if (idFee == null) {
        break missingId;
      }

      id = R.id.id_js;
      TextView idJs = rootView.findViewById(id);
      if (idJs == null) {
        break missingId;
      }

      id = R.id.id_tc;
      TextView idTc = rootView.findViewById(id);
      if (idTc == null) {
        break missingId;
      }

      id = R.id.id_yj;
      TextView idYj = rootView.findViewById(id);
      if (idYj == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = rootView.findViewById(id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.settlement;
      TextView settlement = rootView.findViewById(id);
      if (settlement == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new CommissionDetailItemBinding((ConstraintLayout) rootView, commissionTv, feeTv,
          goodIv, goodsName, idFee, idJs, idTc, idYj, percentage, settlement, state);
    }
    // getResourceName turns the numeric id into a package-qualified name of the form
    // package:id/feeTv, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
