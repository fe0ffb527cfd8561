/*
 * Binds a RelativeLayout row that holds an ImageView named checked, a View named line and a
 * TextView named name, and gives typed access to each one. The inflate overloads build the row
 * from the item_dialog_change_house_status layout and pass it to bind. bind looks up each child by
 * ID in turn and fails on the first one it cannot find.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.auth.R;

public final class DialogChangeHouseStatusItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  private DialogChangeHouseStatusItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checked,
      @NonNull View line, @NonNull TextView name) {
    this.rootView = rootView;
    this.checked = checked;
    this.line = line;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeHouseStatusItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each lookup skip the constructor call when it gets null. id still
    // holds the ID that failed, so the exception names the missing view; for example, a layout
    // without name reports that resource's name.
    missingId: {
      id = R.id.checked;
      ImageView checked = rootView.findViewById(id);
      if (checked == null) {
        break missingId;
      }
      id = com.taltatix.guanjia.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }
      id = com.taltatix.guanjia.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }
      // The cast assumes the root view is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogChangeHouseStatusItemBinding((RelativeLayout) rootView, checked, line, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogChangeHouseStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeHouseStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params. Attaching is done
    // explicitly below, and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.taltatix.guanjia.R.layout.item_dialog_change_house_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
