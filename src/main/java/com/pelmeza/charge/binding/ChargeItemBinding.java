/*
 * Keeps final handles to the four text views of one fee row for the code that fills it.
 * ChargeDetailBinding2 looks these views up and passes them in.
 */
package com.pelmeza.charge.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one fee item row of the house fee detail screen.
 */
public abstract class ChargeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView chargeItemName;

  @NonNull
  public final TextView mTvDuration;

  @NonNull
  public final TextView mTvHasPay;

  @NonNull
  public final TextView mTvMoney;

  /**
   * All four parameters share one type, so only their order ties each view to its field.
   */
  protected ChargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chargeItemName,
      TextView mTvDuration,
      TextView mTvHasPay,
      TextView mTvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeItemName = chargeItemName;
    this.mTvDuration = mTvDuration;
    this.mTvHasPay = mTvHasPay;
    this.mTvMoney = mTvMoney;
  }
}
