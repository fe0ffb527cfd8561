/*
 * Gives callers direct references to the check_box_item layout's root LinearLayout and its
 * AppCompatTextView with id check_box. inflate builds the view tree and passes its root to bind,
 * which looks the child up once and stores both in final fields.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.taltatix.elevator_ticket.R;

public final class CheckBoxItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final AppCompatTextView checkBox;

  private CheckBoxItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull AppCompatTextView mCheckBox) {
    this.rootView = rootView;
    this.checkBox = mCheckBox;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CheckBoxItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CheckBoxItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the inflater build layout params from the parent but return
    // the inflated root itself, which bind needs. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.check_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CheckBoxItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Breaking out of this labeled block leaves id set to the view that was not found, so the code
    // after the block can name it in the error.
    missingId: {
      id = R.id.check_box;
      AppCompatTextView checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new CheckBoxItemBinding((LinearLayout) rootView, checkBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
