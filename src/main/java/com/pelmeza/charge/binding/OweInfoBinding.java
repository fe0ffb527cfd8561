/*
 * Holds final handles to the three texts of a house row in the charge house list: the house name
 * text and the texts mTvHasPayFlag and mTvOweAmount, which row code fills directly.
 * OweInfoBindingImpl looks them up and passes them in.
 */
package com.pelmeza.charge.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one house row of the charge house list.
 */
public abstract class OweInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView houseName;

  @NonNull
  public final TextView mTvHasPayFlag;

  @NonNull
  public final TextView mTvOweAmount;

  protected OweInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView houseName,
      TextView mTvHasPayFlag,
      TextView mTvOweAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.houseName = houseName;
    this.mTvHasPayFlag = mTvHasPayFlag;
    this.mTvOweAmount = mTvOweAmount;
  }
}
