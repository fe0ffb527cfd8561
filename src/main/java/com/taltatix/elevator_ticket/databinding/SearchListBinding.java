/*
 * Binds the search_list layout, whose root is a LinearLayout with a title bar, a confirm text, a
 * search container and a refreshable RecyclerView. Unlike the data binding classes here, it finds
 * each view itself with findViewById in bind, and both inflate methods end by calling bind. If any
 * of the five views is not found, bind throws a NullPointerException naming that view's resource,
 * so a caller gets either a binding with every field filled or none at all.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SearchListBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final CommTitleLayout titleLayout;

  @androidx.annotation.NonNull
  public final TextView tvConfirm;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final FrameLayout searchLayout;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after all five
   * lookups succeed.
   */
  private SearchListBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull CommTitleLayout mCommTitleLayout, @androidx.annotation.NonNull TextView mTvConfirm,
      @androidx.annotation.NonNull RecyclerView recyclerview,
      @androidx.annotation.NonNull SmartRefreshLayout refreshLayout,
      @androidx.annotation.NonNull FrameLayout searchLayout) {
    this.rootView = rootView;
    this.titleLayout = mCommTitleLayout;
    this.tvConfirm = mTvConfirm;
    this.recyclerView = recyclerview;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SearchListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SearchListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so parent only supplies the root's layout params;
    // the addView below does the attaching, and bind runs in both cases.
    View root = inflater.inflate(com.taltatix.elevator_ticket.R2.LayoutIds.search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SearchListBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on a break, it still holds the id of the view
      // that was not found; lookups run in field order, and the first one missing is the one
      // reported.
      id = com.taltatix.elevator_ticket.R2.Id.mCommTitleLayout;
      CommTitleLayout mCommTitleLayout = rootView.findViewById(id);
      if (mCommTitleLayout == null) {
        break missingId;
      }

      id = com.taltatix.elevator_ticket.R2.Id.mTvConfirm;
      TextView mTvConfirm = rootView.findViewById(id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = com.taltatix.elevator_ticket.R2.Id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = com.taltatix.elevator_ticket.R2.Id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.taltatix.elevator_ticket.R2.Id.searchLayout;
      FrameLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; rootView must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new SearchListBinding((LinearLayout) rootView, mCommTitleLayout, mTvConfirm,
          recyclerview, refreshLayout, searchLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view from the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
