/*
 * View binding for the dialog_verification_tips layout, whose root must be a LinearLayout. inflate
 * builds the view tree and hands its root to bind, which looks up each required child by id and
 * returns a holder of final references to them, or throws when one is absent.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class DialogVerificationTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  private DialogVerificationTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView closeTv,
      @NonNull View line, @NonNull TextView tips, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.line = line;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerificationTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so when a child is null the break leaves the block
    // with id still naming that child for the message below. Example: if tips is absent, id equals
    // R.id.tips when the break happens.
    missingId: {
      id = R.id.closeTv;
      TextView closeTv = (TextView) rootView.findViewById(id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = (TextView) rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // The title id comes from com.mobile.auth.R rather than the app's R, so the view must carry
      // that resource id to be found.
      id = com.mobile.auth.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogVerificationTipsBinding((LinearLayout) rootView, closeTv, line, tips, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogVerificationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerificationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the layout's own root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_verification_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
