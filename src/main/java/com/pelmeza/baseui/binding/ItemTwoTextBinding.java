/*
 * Plain view binding for the item_two_text layout: inflate creates the views, and bind looks up
 * the two text views by id under the root, throwing if one is absent. There is no data binding,
 * dirty state or rebinding, and the object only holds references to the views.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pelmeza.baseui.R;

public final class ItemTwoTextBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout llRootView;

  @androidx.annotation.NonNull
  public final TextView tvContent;

  @androidx.annotation.NonNull
  public final TextView tvManHour;

  private ItemTwoTextBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout llRootView, @androidx.annotation.NonNull TextView tvContent,
      @androidx.annotation.NonNull TextView tvManHour) {
    this.rootView = rootView;
    // llRootView and rootView refer to the same root layout object, since bind passes the root for
    // both.
    this.llRootView = llRootView;
    this.tvContent = tvContent;
    this.tvManHour = tvManHour;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemTwoTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemTwoTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent can still supply layout params, then added by
    // hand when asked; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_two_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemTwoTextBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root itself serves as the llRootView field, so the cast needs the root to be a
      // LinearLayout.
      LinearLayout llRootView = (LinearLayout) rootView;

      // id is set before each lookup so that, on a break, it names the view that was not found.
      id = R.id.mTvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.mTvManHour;
      TextView tvManHour = rootView.findViewById(id);
      if (tvManHour == null) {
        break missingId;
      }

      return new ItemTwoTextBinding((LinearLayout) rootView, llRootView, tvContent, tvManHour);
    }
    // For example, if mTvManHour is absent, id still holds R.id.mTvManHour and the message carries
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
