/*
 * Binds a list item layout with a single text view for a choose dialog and returns its
 * ConstraintLayout root through getRoot. inflate never attaches during inflation and adds the root
 * itself when asked. bind looks up the text view by id and throws, naming the id, if it is absent.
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

public final class TextDialogChooseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentView;

  private TextDialogChooseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextDialogChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextDialogChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item root instead of the parent. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_text_dialog_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextDialogChooseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView contentView = rootView.findViewById(R.id.mTvContent);
      if (contentView == null) {
        // With only one lookup, the id is recorded only when that lookup fails.
        id = R.id.mTvContent;
        break missingId;
      }

      // The cast throws if the root view is not a ConstraintLayout.
      return new TextDialogChooseItemBinding((ConstraintLayout) rootView, contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
