/*
 * View binding for a layout whose root is a single AppCompatTextView: inflate creates the view,
 * bind wraps it, and getRoot returns that same text view.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.taltatix.guanjia.R;

import androidx.viewbinding.ViewBinding;

public final class ItemFreeDeliveryStatusBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final AppCompatTextView rootView;

  private ItemFreeDeliveryStatusBinding(@androidx.annotation.NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemFreeDeliveryStatusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the view to a hierarchy.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemFreeDeliveryStatusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself, so the parent's layout params
    // apply while the view is attached only on request. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_free_delivery_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemFreeDeliveryStatusBinding bind(@androidx.annotation.NonNull View rootView) {
    // The explicit check makes a null view fail with a named NullPointerException before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be an AppCompatTextView; any other view type throws
    // ClassCastException.
    return new ItemFreeDeliveryStatusBinding((AppCompatTextView) rootView);
  }
}
