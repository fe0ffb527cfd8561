/*
 * Finds five required child views of a layout rooted in a NestedScrollView and keeps them, with
 * the root, in final fields. Both inflate overloads funnel into bind, which either builds the
 * binding or throws, naming the first view it could not find.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;
import com.nex3z.flowlayout.FlowLayout;

public final class HouseSourceInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView id1TextView;

  @NonNull
  public final TextView id2TextView;

  @NonNull
  public final TextView moreTextView;

  @NonNull
  public final TextView saveTextView;

  @NonNull
  public final FlowLayout tagFlowLayout;

  private HouseSourceInfoBinding(@NonNull NestedScrollView rootView, @NonNull TextView id1,
      @NonNull TextView id2, @NonNull TextView moreTv,
      @NonNull TextView saveTv, @NonNull FlowLayout tagFlowLayout) {
    this.rootView = rootView;
    this.id1TextView = id1;
    this.id2TextView = id2;
    this.moreTextView = moreTv;
    this.saveTextView = saveTv;
    this.tagFlowLayout = tagFlowLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseSourceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseSourceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs, rather than
    // parent. parent still supplies the layout params, and addView below does the attaching when
    // asked.
    View root = inflater.inflate(R.layout.fragment_housesourceinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseSourceInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the view that
    // was missing. Views are checked in this fixed order, and the first gap stops the search.
    missingId: {
      id = R.id.id1;
      TextView id1TextView = rootView.findViewById(id);
      if (id1TextView == null) {
        break missingId;
      }

      id = R.id.id2;
      TextView id2TextView = rootView.findViewById(id);
      if (id2TextView == null) {
        break missingId;
      }

      id = R.id.moreTv;
      TextView moreTextView = rootView.findViewById(id);
      if (moreTextView == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTextView = rootView.findViewById(id);
      if (saveTextView == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      FlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other root fails here even when
      // all five views exist.
      return new HouseSourceInfoBinding((NestedScrollView) rootView, id1TextView, id2TextView,
          moreTextView, saveTextView, tagFlowLayout);
    }
    // getResourceName turns the numeric ID into its resource name, so a missing saveTv is reported
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
