/*
 * Holds the single RecyclerView of the recycler layout, whose root is a LinearLayout. inflate
 * builds the tree and passes it to bind, and bind confirms the child exists before constructing
 * the binding. If the child is missing, a NullPointerException naming the id is thrown instead, so
 * recyclerView is never null on a built instance.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmeza.baseui.AppResources;

public final class RecyclerBinding implements ViewBinding {

  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  private RecyclerBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.recyclerView = mRecyclerView;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RecyclerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RecyclerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false so the returned view is the
    // layout root rather than the parent. Attaching happens next, and a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(AppResources.Layout.layoutRecycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RecyclerBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // A failed lookup breaks out past the return, leaving id set to mRecyclerView for the error
    // message.
    missingId: {
      id = AppResources.Id.mRecyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root throws ClassCastException.
      return new RecyclerBinding((LinearLayout) rootView, recyclerView);
    }
    // The numeric id is converted to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
