/*
 * Wraps an inflated search layout whose root is a LinearLayout and keeps typed references to a
 * cancel TextView, a RecyclerView and an AppCompatEditText. inflate() builds the view tree, adds
 * it to a parent only on request, and hands the root to bind(). bind() resolves each child by id
 * and builds the instance, so it also works on a view inflated elsewhere.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;

public final class ActSearchBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView cancel;

  @androidx.annotation.NonNull
  public final RecyclerView searchRecyclerView;

  @androidx.annotation.NonNull
  public final AppCompatEditText searchView;

  private ActSearchBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView cancel, @androidx.annotation.NonNull RecyclerView searchRecyclerView,
      @androidx.annotation.NonNull AppCompatEditText searchView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.searchRecyclerView = searchRecyclerView;
    this.searchView = searchView;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own root rather than the parent.
    // Passing parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.act_search, parent, false);
    if (attachToParent) {
      // The parent is marked @Nullable, but attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActSearchBinding bind(@androidx.annotation.NonNull View rootView) {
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

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActSearchBinding((LinearLayout) rootView, cancel, searchRecyclerView, searchView);
    }
    // This is reached only through a break, so id still holds the lookup that failed. For example,
    // if cancel is found but searchRecyclerView is not, the message names R.id.searchRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
