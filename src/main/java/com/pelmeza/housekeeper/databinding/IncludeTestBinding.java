/*
 * View binding for the include_test layout: inflate builds the layout, and bind finds its two
 * required TextViews by id inside a ConstraintLayout root, throwing a NullPointerException that
 * names the first missing id.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class IncludeTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView id1Tv;

  @NonNull
  public final TextView moreTv;

  private IncludeTestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView id1,
      @NonNull TextView moreTv) {
    this.rootView = rootView;
    this.id1Tv = id1;
    this.moreTv = moreTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false so root is the layout's own root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view with id R.id.id1 is stored in the field id1Tv; the constructor parameter is named
      // id1.
      id = R.id.id1;
      TextView id1Tv = (TextView) rootView.findViewById(id);
      if (id1Tv == null) {
        break missingId;
      }

      id = R.id.moreTv;
      TextView moreTv = (TextView) rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      return new IncludeTestBinding((ConstraintLayout) rootView, id1Tv, moreTv);
    }
    // id still holds the id of the lookup that failed, e.g. R.id.moreTv when only the second view
    // is missing, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
