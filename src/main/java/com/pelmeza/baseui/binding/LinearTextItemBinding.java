/*
 * Holds view-binding references for the sharerlv_item layout, a LinearLayout root wrapping one
 * TextView. The inflate overloads end in bind, which finds tvContent by id and throws when it is
 * missing, so a built instance always has both views.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LinearTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private LinearTextItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvContent) {
    this.rootView = rootView;
    this.tvContent = mTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, so the returned view stays the inflated
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(com.pelmeza.baseui.R.layout.sharerlv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTextItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = com.pelmeza.baseui.R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked, so binding a view with a different root type
      // throws ClassCastException.
      return new LinearTextItemBinding((LinearLayout) rootView, tvContent);
    }
    // id still holds tv_content's id here, since it is the only view looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
