/*
 * Binds the text_input layout, a LinearLayout holding an EditText and cancel and done TextViews.
 * bind finds the three children in order, etText then tvCancel then tvDone, and returns a binding
 * only when all exist. inflate inflates the layout and sends its root through bind, so both routes
 * give the same checked result.
 */
package me.alnerix.imaging.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.alnerix.imaging.R;

/**
 * This class holds a reference to the {@link LinearLayout} with the correct ID.
 */
public final class TextInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText textEdit;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView doneText;

  /**
   * Private, so only bind can create an instance, and only after every lookup has succeeded, which
   * keeps every field non-null.
   */
  private TextInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etText,
      @NonNull TextView tvCancel, @NonNull TextView tvDone) {
    this.root = rootView;
    this.textEdit = etText;
    this.cancelText = tvCancel;
    this.doneText = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etText;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      return new TextInputBinding((LinearLayout) rootView, etText, tvCancel, tvDone);
    }
    // The name is resolved only on this failure path, so a successful bind performs no
    // resource-name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch is skipped and
    // the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
