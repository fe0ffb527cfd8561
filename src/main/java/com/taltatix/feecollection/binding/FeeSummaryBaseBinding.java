/*
 * Declares three TextViews of a relation-user row as non-null finals that a subclass sets once
 * through the protected constructor.
 */
package com.taltatix.feecollection.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the item_relation_user layout; FeeSummaryBinding2 fills them in constructor order.
 */
public abstract class FeeSummaryBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTvLinkHouse;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvRelation;

  protected FeeSummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTvLinkHouse,
      TextView tvNamePhone,
      TextView tvRelation) {
    // Java requires the super call first; the view fields are then assigned in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvLinkHouse = mTvLinkHouse;
    this.tvNamePhone = tvNamePhone;
    this.tvRelation = tvRelation;
  }
}
