/*
 * Holds view-binding references for the work_add_pic_view layout, whose root is a ConstraintLayout
 * with a RecyclerView and a TextView inside. Both inflate overloads end in bind. bind looks each
 * child up by id and throws as soon as one is absent, so a returned instance always has all three
 * views.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvPicTip;

  private ConstraintRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvPic, @NonNull TextView mTvPicTip) {
    this.rootView = rootView;
    this.rvPic = mRvPic;
    this.tvPicTip = mTvPicTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ConstraintRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, which keeps the returned view the
    // inflated root. parent must be non-null when attachToParent is true, or addView is called on
    // null.
    View root = inflater.inflate(com.pelmeza.baseui.R.layout.work_add_pic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintRecyclerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = com.pelmeza.baseui.R.id.rv_pic;
      RecyclerView rvPic = (RecyclerView) rootView.findViewById(id);
      if (rvPic == null) {
        break missingId;
      }

      id = com.pelmeza.baseui.R.id.tv_pic_tip;
      TextView tvPicTip = (TextView) rootView.findViewById(id);
      if (tvPicTip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout unchecked, so a view with a different root type
      // throws ClassCastException.
      return new ConstraintRecyclerBinding((ConstraintLayout) rootView, rvPic, tvPicTip);
    }
    // id still holds the last id tried, so the message names the first view not found. For
    // example, if rv_pic exists but tv_pic_tip does not, the tv_pic_tip resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
