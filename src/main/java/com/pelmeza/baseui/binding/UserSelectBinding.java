/*
 * Holds final references to the views of a selection layout, a recycler list, a confirm text and a
 * title, so callers reach them without lookups. A concrete subclass finds the views and passes
 * them in through the protected constructor.
 */
package com.pelmeza.baseui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.MaxHeightRecyclerView;

/**
 * Binding of a choosing list: a title, a height-capped list and a confirm text.
 */
public abstract class UserSelectBinding extends ViewDataBinding {
  @NonNull
  public final MaxHeightRecyclerView rvUser;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  protected UserSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxHeightRecyclerView rvUser, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUser = rvUser;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }
}
