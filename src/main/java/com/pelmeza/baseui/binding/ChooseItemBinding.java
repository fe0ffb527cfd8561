/*
 * Holds typed references to the views of the choose_item layout, whose root must be a
 * LinearLayout. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up the required child views by ID and builds the binding, or throws an exception naming the
 * first ID it could not find.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmeza.baseui.AppResources;

public final class ChooseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View chooseFlag;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvContent;

  private ChooseItemBinding(@NonNull LinearLayout rootView, @NonNull View chooseFlag,
      @NonNull LinearLayout llRootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.chooseFlag = chooseFlag;
    this.llRootView = llRootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that the layout's own root is returned; attaching is then done
    // by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(AppResources.Layout2.choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block leaves id set to whichever lookup failed, so the message below can name
    // that view's resource; chooseFlag is checked before tvContent.
    missingId: {
      id = AppResources.Id.mChooseFlag;
      View chooseFlag = rootView.findViewById(id);
      if (chooseFlag == null) {
        break missingId;
      }

      // The root itself serves as llRootView, so bind needs a LinearLayout root or this cast
      // throws.
      LinearLayout llRootView = (LinearLayout) rootView;

      id = AppResources.Id.mTvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ChooseItemBinding((LinearLayout) rootView, chooseFlag, llRootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
