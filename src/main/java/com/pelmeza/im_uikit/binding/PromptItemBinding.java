/*
 * Binds the prompt item layout, exposing its prompt text and time views under a ConstraintLayout
 * root. inflate produces the root and passes it to bind, which finds both children by id and
 * either builds the instance or throws, naming the first id that is missing.
 */
package com.pelmeza.im_uikit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmeza.im_uikit.AppResources;

import androidx.viewbinding.ViewBinding;

public final class PromptItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final AppCompatTextView time;

  private PromptItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView promptText,
      @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.promptText = promptText;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done afterwards, so parent only shapes layout params; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.promptItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If promptText is missing, the block breaks before time is checked, and the message names
    // promptText even when time is also absent.
    missingId: {
      id = AppResources.IdResources.promptText;
      TextView promptText = rootView.findViewById(id);
      if (promptText == null) {
        break missingId;
      }

      id = AppResources.IdResources.time;
      AppCompatTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new PromptItemBinding((ConstraintLayout) rootView, promptText, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
