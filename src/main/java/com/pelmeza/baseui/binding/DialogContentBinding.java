/*
 * Holds typed references to a dialog layout whose root is a RelativeLayout containing cancel and
 * content text views. inflate creates the tree detached, attaches it on request and passes it to
 * bind. bind looks up each required child by id and fails with the resource name of the first one
 * absent. rootLayout and the private rootView are the same object.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmeza.baseui.AppResources;

public final class DialogContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout rootLayout;

  private DialogContentBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView content, @NonNull RelativeLayout mRlRootView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.rootLayout = mRlRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent still provides layout params; parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(AppResources.Layout2.dialogContent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = AppResources.Id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = AppResources.Id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The root itself serves as rootLayout; the cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new DialogContentBinding((RelativeLayout) rootView, cancel, content, rootLayout);
    }
    // getResourceName turns the int id into its package:type/name form; for example, when only
    // content is absent, id still holds AppResources.Id.content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
