/*
 * Wraps a line layout as a ViewBinding with no child view references. inflate and
 * inflateWithParent both inflate the layout and pass its root to bind, which null-checks it and
 * stores it for getRoot.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

import java.util.Objects;

public final class IncludeLineBinding implements ViewBinding {
  @NonNull
  private final View mRootView;

  private IncludeLineBinding(@NonNull View rootView) {
    this.mRootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return mRootView;
  }

  @NonNull
  public static IncludeLineBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message names rootView.
    Objects.requireNonNull(rootView, "rootView");
    return new IncludeLineBinding(rootView);
  }

  @NonNull
  public static IncludeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static IncludeLineBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a given parent still supplies layout params. The view
    // is attached in a separate step only when requested.
    View view = inflater.inflate(R.layout.include_line_f2, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
