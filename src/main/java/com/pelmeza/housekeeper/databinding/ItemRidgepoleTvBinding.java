/*
 * Wraps an inflated row whose root is a RelativeLayout and exposes its ridgepoleTv
 * AppCompatTextView. Both inflate overloads end in bind. bind throws a NullPointerException naming
 * the id when that text view is absent.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class ItemRidgepoleTvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView ridgepoleTv;

  private ItemRidgepoleTvBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView ridgepoleTv) {
    this.rootView = rootView;
    this.ridgepoleTv = ridgepoleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRidgepoleTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRidgepoleTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds manually, so the returned root is always the inflated view;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_ridgepole_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRidgepoleTvBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of the labeled block with id still holding the failing lookup for
    // the message.
    missingId: {
      id = R.id.ridgepoleTv;
      AppCompatTextView ridgepoleTv = (AppCompatTextView) rootView.findViewById(id);
      if (ridgepoleTv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException.
      return new ItemRidgepoleTvBinding((RelativeLayout) rootView, ridgepoleTv);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
