/*
 * Gives code that fills a month row of the fee history direct handles to its fee, month and status
 * texts, its arrow image and its nested fee list. FeeItemBindingImpl finds the views and passes
 * them in.
 */
package com.pelmeza.charge.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of one month of a fee item history year.
 */
public abstract class FeeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView fee;

  @NonNull
  public final ImageView mIvArrow;

  @NonNull
  public final RecyclerView mRvFeeItem;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView status;

  /**
   * Parameter order must match the casts in FeeItemBindingImpl.
   */
  protected FeeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fee,
      ImageView mIvArrow,
      RecyclerView mRvFeeItem,
      TextView month,
      TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fee = fee;
    this.mIvArrow = mIvArrow;
    this.mRvFeeItem = mRvFeeItem;
    this.month = month;
    this.status = status;
  }
}
