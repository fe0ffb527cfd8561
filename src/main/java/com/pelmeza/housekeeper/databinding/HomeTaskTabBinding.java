/*
 * Holds the two child views of the item_home_task_tab layout, an ImageView and a TextView,
 * together with its LinearLayout root. Both inflate overloads inflate the layout and hand the root
 * to bind. bind looks up ids mIvSelectIcon and mTvTabText and stores them as ivSelectIcon and
 * tvTabText. If either is absent, it throws a NullPointerException naming the first id it could
 * not find.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class HomeTaskTabBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView ivSelectIcon;

  @androidx.annotation.NonNull
  public final TextView tvTabText;

  private HomeTaskTabBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageView mIvSelectIcon, @androidx.annotation.NonNull TextView mTvTabText) {
    this.rootView = rootView;
    this.ivSelectIcon = mIvSelectIcon;
    this.tvTabText = mTvTabText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static HomeTaskTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static HomeTaskTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below. When
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_task_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static HomeTaskTabBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id pointing at the missing view for the
    // message below.
    missingId: {
      id = R.id.mIvSelectIcon;
      ImageView mIvSelectIcon = rootView.findViewById(id);
      if (mIvSelectIcon == null) {
        break missingId;
      }

      id = R.id.mTvTabText;
      TextView mTvTabText = rootView.findViewById(id);
      if (mTvTabText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new HomeTaskTabBinding((LinearLayout) rootView, mIvSelectIcon, mTvTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
