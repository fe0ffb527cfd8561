/*
 * Wraps a layout whose root is a single text view, so the root and flowTextView are the same
 * object. Both inflate overloads end in bind, which casts the root and builds the wrapper.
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

public final class HousesourceTagFlexboxBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView flowTextView;

  private HousesourceTagFlexboxBinding(@NonNull TextView rootView, @NonNull TextView flowTv) {
    this.rootView = rootView;
    this.flowTextView = flowTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HousesourceTagFlexboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousesourceTagFlexboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; when requested, the view
    // is attached by hand below.
    View root = inflater.inflate(R.layout.item_housesource_tag_flexbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HousesourceTagFlexboxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView flowTv = (TextView) rootView;

    return new HousesourceTagFlexboxBinding((TextView) rootView, flowTv);
  }
}
