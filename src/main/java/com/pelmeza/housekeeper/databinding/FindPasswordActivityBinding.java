/*
 * Binds the find-password screen layout: two text inputs, an image used as the next button and an
 * included toolbar, each held in a final field. inflate always inflates without attaching and adds
 * the root itself when asked. Both paths end in bind, which looks up each view by id and stops at
 * the first one that is absent.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.ToolbarBinding;

public final class FindPasswordActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ToolbarBinding titleBar;

  private FindPasswordActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText passwordEdit, @NonNull EditText nameEdit, @NonNull ImageView nextButton,
      @NonNull ToolbarBinding titleBar) {
    this.rootView = rootView;
    this.passwordEdit = passwordEdit;
    this.nameEdit = nameEdit;
    this.nextButton = nextButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root instead of the parent. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.act_find_password2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindPasswordActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of the block leaves in id the
    // first view that was absent, and its resource name goes into the exception.
    missingId: {
      id = R.id.editTextPassword;
      EditText passwordEdit = rootView.findViewById(R.id.editTextPassword);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName;
      EditText nameEdit = rootView.findViewById(R.id.editTextTextPersonName);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView nextButton = rootView.findViewById(R.id.next);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = rootView.findViewById(R.id.titlebar);
      if (titlebar == null) {
        break missingId;
      }
      // The toolbar comes from an included layout, so its own views are bound through
      // ToolbarBinding from the container found here.
      ToolbarBinding titleBar = ToolbarBinding.bind(titlebar);

      // The cast throws if the layout's root is not a ConstraintLayout.
      return new FindPasswordActivityBinding((ConstraintLayout) rootView, passwordEdit, nameEdit,
          nextButton, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
