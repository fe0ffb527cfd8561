package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;

/**
 * View binding for act_search. Views are looked up once in bind and held as final fields.
 */
public final class ActSearchBinding implements a.e0.c_2 {
  @androidx.annotation.m0
  private final LinearLayout rootView;

  @androidx.annotation.m0
  public final TextView cancel;

  @androidx.annotation.m0
  public final RecyclerView searchRecyclerView;

  @androidx.annotation.m0
  public final AppCompatEditText searchView;

  private ActSearchBinding(@androidx.annotation.m0 LinearLayout rootView,
      @androidx.annotation.m0 TextView cancel, @androidx.annotation.m0 RecyclerView searchRecyclerView,
      @androidx.annotation.m0 AppCompatEditText searchView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.searchRecyclerView = searchRecyclerView;
    this.searchView = searchView;
  }

  @Override
  @androidx.annotation.m0
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.m0
  public static ActSearchBinding inflate(@androidx.annotation.m0 LayoutInflater inflater) {
    // With no parent, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.m0
  public static ActSearchBinding inflate(@androidx.annotation.m0 LayoutInflater inflater,
      @androidx.annotation.o0 ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false and added by hand. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.act_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.m0
  public static ActSearchBinding bind(@androidx.annotation.m0 View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      RecyclerView searchRecyclerView = rootView.findViewById(id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      AppCompatEditText searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActSearchBinding((LinearLayout) rootView, cancel, searchRecyclerView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here as a NullPointerException carrying the resource name, never as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
