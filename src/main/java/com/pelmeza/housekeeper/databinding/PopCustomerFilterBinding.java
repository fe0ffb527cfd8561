/*
 * Wraps the item_pop_customer_filter layout, whose root is itself a TextView. The binding
 * therefore holds that single view twice, as the root and as the name field. Inflation feeds bind,
 * which checks the view for null and casts it, with no child lookups.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class PopCustomerFilterBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final TextView rootView;

  @androidx.annotation.NonNull
  public final TextView name;

  private PopCustomerFilterBinding(@androidx.annotation.NonNull TextView rootView,
      @androidx.annotation.NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @androidx.annotation.NonNull
  public TextView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PopCustomerFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PopCustomerFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop_customer_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PopCustomerFilterBinding bind(@androidx.annotation.NonNull View rootView) {
    // Without this check, a null would pass the casts below and be stored, since casting null does
    // not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // name and rootView are the same object. A root that is not a TextView throws
    // ClassCastException here.
    TextView name = (TextView) rootView;

    return new PopCustomerFilterBinding((TextView) rootView, name);
  }
}
