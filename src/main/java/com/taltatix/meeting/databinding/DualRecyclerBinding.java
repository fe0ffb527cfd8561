/*
 * Typed view binding for the dual_recycler layout that holds two recycler lists under a linear
 * root. Both inflate forms lead to bind, which looks up each required id in order. It builds the
 * binding only when every view is found, and otherwise throws with the missing id's resource name.
 */
package com.taltatix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltatix.meeting.AppResources;

public final class DualRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  private DualRecyclerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2) {
    this.rootView = rootView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DualRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout parameters, and
    // the attach then happens separately.
    View root = inflater.inflate(AppResources.Layout.dual_recycler, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualRecyclerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup records its id before searching, so on a miss id already holds the view that was
    // not found.
    missingId: {
      id = AppResources.Id.recyclerView1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = AppResources.Id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // The cast requires that the given root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new DualRecyclerBinding((LinearLayout) rootView, recyclerView1, recyclerView2);
    }
    // For example, if recyclerView1 is found but recyclerView2 is not, id holds recyclerView2's id
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
