/*
 * Builds a view holder for the tag filter dialog layout without data-binding expressions. inflate
 * creates the layout and hands it to bind, which finds seven child views by id in a fixed order.
 * bind stores them in final fields, with the root kept as a LinearLayout. If any required view is
 * absent, bind throws a NullPointerException that names the first missing id.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltatix.ticket.R2;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class TagFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final AppCompatTextView allTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout flowLayout;

  @NonNull
  public final TextView worktypeTv;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  /**
   * The parameter order differs from the order the fields are declared in. bind passes its
   * arguments in this parameter order.
   */
  private TagFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmTv,
      @NonNull LinearLayout flowLayout, @NonNull TagFlowLayout tagFlowLayout, @NonNull TextView worktypeTv,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView allTv, @NonNull TextView resetTv) {
    this.rootLayout = rootView;
    this.confirmTv = confirmTv;
    this.flowLayout = flowLayout;
    this.tagFlowLayout = tagFlowLayout;
    this.worktypeTv = worktypeTv;
    this.recyclerView = recyclerView;
    this.allTv = allTv;
    this.resetTv = resetTv;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TagFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent, so the caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that the returned root is the inflated view itself. It is
    // added by hand afterwards, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R2.Layout2.dialog_tag_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagFilterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any break skips the return below and reaches the throw. Views are checked in the order
    // listed, so only the first missing one is reported.
    missingId: {
      id = R2.Id.confirmTv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R2.Id.flowLayout;
      LinearLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R2.Id.flowlayoutType;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R2.Id.idWorktype;
      TextView worktypeTv = rootView.findViewById(id);
      if (worktypeTv == null) {
        break missingId;
      }

      id = R2.Id.mRecyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R2.Id.mTvAll;
      AppCompatTextView allTv = rootView.findViewById(id);
      if (allTv == null) {
        break missingId;
      }

      id = R2.Id.resetTv;
      TextView resetTv = rootView.findViewById(id);
      if (resetTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TagFilterBinding((LinearLayout) rootView, confirmTv, flowLayout, tagFlowLayout,
          worktypeTv, recyclerView, allTv, resetTv);
    }
    // Turns the numeric id into its full resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
