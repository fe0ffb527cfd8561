/*
 * Holds direct references to the views of the item_choose layout without the data binding runtime:
 * a LinearLayout root, an ImageView and two TextViews. Both inflate paths inflate the tree
 * unattached and end in bind. bind looks up each view by id and fails at once with the missing
 * view's resource name.
 */
package com.taltatix.bulletin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chooseFlag;

  /**
   * Same object as rootView: bind casts the root itself rather than looking it up by id.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvManHour;

  private ItemChooseBinding(@NonNull LinearLayout rootView, @NonNull ImageView chooseFlag,
      @NonNull LinearLayout llRootView, @NonNull TextView tvContent, @NonNull TextView tvManHour) {
    this.rootView = rootView;
    this.chooseFlag = chooseFlag;
    this.llRootView = llRootView;
    this.tvContent = tvContent;
    this.tvManHour = tvManHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attach false, so the returned view is the layout root and not the
    // parent; parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(com.taltatix.bulletin.BulletinIds.Layout2.item_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseBinding bind(@NonNull View rootView) {
    // Leaving the block early means a required view is missing; id holds its resource id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the constant of the view
      // that was not found.
      id = com.taltatix.bulletin.BulletinIds.ViewIds.mIvChooseFlag;
      ImageView chooseFlag = rootView.findViewById(id);
      if (chooseFlag == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type throws ClassCastException
      // here.
      LinearLayout llRootView = (LinearLayout) rootView;

      id = com.taltatix.bulletin.BulletinIds.ViewIds.mTvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.taltatix.bulletin.BulletinIds.ViewIds.mTvManHour;
      TextView tvManHour = rootView.findViewById(id);
      if (tvManHour == null) {
        break missingId;
      }

      return new ItemChooseBinding((LinearLayout) rootView, chooseFlag, llRootView, tvContent,
          tvManHour);
    }
    // Example: if the TextView looked up with mTvContent is absent, id still holds that constant,
    // and the message ends with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
