/*
 * Gives the fee detail screen direct, final handles to its community, house and owner text rows
 * and its fee list. Screen code reads these fields instead of looking views up, and a concrete
 * subclass supplies them.
 */
package com.pelmeza.charge.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;

/**
 * Views of the house fee detail screen (charge_activity_charge_house_fee_item).
 */
public abstract class ChargeDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommLeftAndRightTextLayout communityName;

  @NonNull
  public final RecyclerView feeItem;

  @NonNull
  public final CommLeftAndRightTextLayout houseName;

  @NonNull
  public final CommLeftAndRightTextLayout ownerName;

  /**
   * The three text rows share one type, so a subclass that passes them in the wrong order still
   * compiles but fills the wrong row.
   */
  protected ChargeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout communityName,
      RecyclerView feeItem,
      CommLeftAndRightTextLayout houseName,
      CommLeftAndRightTextLayout ownerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityName = communityName;
    this.feeItem = feeItem;
    this.houseName = houseName;
    this.ownerName = ownerName;
  }
}
