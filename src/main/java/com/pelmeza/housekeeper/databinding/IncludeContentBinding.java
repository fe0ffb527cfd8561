/*
 * View binding for the include_content layout, whose root FrameLayout is the only view it exposes.
 * Both inflate overloads inflate the layout detached, add it to the parent only when asked, and
 * then call bind to build the holder. bind rejects a null view and casts it to FrameLayout.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class IncludeContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private IncludeContentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the top view's layout_ attributes are not resolved; the caller places the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards means root is always the inflated
    // view. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // the root view itself is the content container
    FrameLayout container = (FrameLayout) rootView;

    // The cast throws ClassCastException when the given root is not a FrameLayout.
    return new IncludeContentBinding((FrameLayout) rootView, container);
  }
}
