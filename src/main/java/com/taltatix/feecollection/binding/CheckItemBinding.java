/*
 * Inflates or wraps the check_item layout and exposes its single text view as a typed field; both
 * inflate overloads end in bind, which finds the required child by id and either builds the holder
 * around the LinearLayout root or throws.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.taltatix.feecollection.R;

public final class CheckItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final AppCompatTextView checkBox;

  private CheckItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull AppCompatTextView checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout gets no parent layout params and is not attached
   * anywhere.
   */
  @androidx.annotation.NonNull
  public static CheckItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CheckItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself; if attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CheckItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Labeled block: success returns from inside it, and a missing child breaks out to the error
    // path below.
    missingId: {
      id = R.id.check_box;
      AppCompatTextView checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CheckItemBinding((LinearLayout) rootView, checkBox);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
