package com.pelmeza.charge.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of one year of the fee item history: the year title and its months.
 */
public abstract class YearMonthBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRvMonth;

  @NonNull
  public final TextView year;

  protected YearMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRvMonth,
      TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRvMonth = mRvMonth;
    this.year = year;
  }
}
