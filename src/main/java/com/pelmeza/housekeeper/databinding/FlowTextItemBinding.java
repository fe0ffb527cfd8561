/*
 * Wraps a layout whose root is itself a single TextView and exposes it both as the root and as
 * mFlowTv. inflate builds the view from item_rental_filter_grid and passes it to bind.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class FlowTextItemBinding implements ViewBinding {
  @NonNull
  private final TextView mRootView;

  @NonNull
  public final TextView mFlowTv;

  private FlowTextItemBinding(@NonNull TextView rootView, @NonNull TextView flowTv) {
    this.mRootView = rootView;
    this.mFlowTv = flowTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return mRootView;
  }

  @NonNull
  public static FlowTextItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done; the root is cast directly, so both fields reference the same
    // TextView. A root that is not a TextView throws ClassCastException.
    TextView mFlowTv = (TextView) rootView;

    return new FlowTextItemBinding((TextView) rootView, mFlowTv);
  }

  @NonNull
  public static FlowTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the view is added explicitly, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rental_filter_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
