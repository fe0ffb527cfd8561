/*
 * View binding for dialog_verification_success: a close TextView, a MaxHeightRecyclerView, a
 * divider view and a title TextView under a ConstraintLayout root. inflate creates the view
 * unattached, optionally adds it to the parent, and passes it to bind. bind resolves the four ids
 * in order and throws a NullPointerException naming the first one missing.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltatix.baseui.widget.MaxHeightRecyclerView;
import com.taltatix.guanjia.R;

import androidx.viewbinding.ViewBinding;

public final class VerificationSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final MaxHeightRecyclerView goodsRecyclerView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  private VerificationSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeTv, @NonNull MaxHeightRecyclerView goodsRecyclerView, @NonNull View line,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.goodsRecyclerView = goodsRecyclerView;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the dialog root rather than the parent; parent, when given, must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_verification_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationSuccessDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A miss breaks out with id still holding the failed lookup's id, so the message below names
    // the right view.
    missingId: {
      id = R.id.closeTv;
      TextView closeTv = rootView.findViewById(R.id.closeTv);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.goodsRecyclerView;
      MaxHeightRecyclerView goodsRecyclerView = rootView.findViewById(R.id.goodsRecyclerView);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      // This id comes from com.mobile.auth.R rather than the app's R, so the layout's title view
      // must carry that resource id.
      id = com.mobile.auth.R.id.title;
      TextView title = rootView.findViewById(com.mobile.auth.R.id.title);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new VerificationSuccessDialogBinding((ConstraintLayout) rootView, closeTv,
          goodsRecyclerView, line, title);
    }
    // getResourceName expands the int id to its full resource name; for example, a missing closeTv
    // yields a message ending in that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
