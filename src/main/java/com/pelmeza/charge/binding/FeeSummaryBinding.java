/*
 * Holds final handles to the fee, month and status texts of one bill row under a history month.
 * FeeSummaryBindingImpl maps the views chargeBillFee, chargeBillName and chargeBillStatus into
 * them, in that order.
 */
package com.pelmeza.charge.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one bill under a month of the fee item history.
 */
public abstract class FeeSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView status;

  protected FeeSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fee,
      TextView month,
      TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fee = fee;
    this.month = month;
    this.status = status;
  }
}
