/*
 * Wraps a layout whose root is a single TextView through the ViewBinding interface; inflate
 * creates the view and bind wraps it.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import com.taltatix.feecollection.R2;

public final class TextItemBinding2 implements ViewBinding {

  @androidx.annotation.NonNull
  private final TextView rootView;

  private TextItemBinding2(@androidx.annotation.NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public TextView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TextItemBinding2 bind(@androidx.annotation.NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The cast fails with ClassCastException if the root is not a TextView.
    return new TextItemBinding2((TextView) rootView);
  }

  @androidx.annotation.NonNull
  public static TextItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TextItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params, and the
    // view is added only on request. Passing attachToParent as true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R2.LayoutIds.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
