/*
 * Binds the fragment_commissiondetail_list layout, whose root is a SmartRefreshLayout containing a
 * RecyclerView, and exposes both views. Inflation is done detached, with an optional manual
 * attach, and every path ends in bind, which throws if the recycler view is absent.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCommissionDetailListBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final SmartRefreshLayout rootView;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCommissionDetailListBinding(@androidx.annotation.NonNull SmartRefreshLayout rootView,
      @androidx.annotation.NonNull RecyclerView recyclerView,
      @androidx.annotation.NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentCommissionDetailListBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentCommissionDetailListBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own root view rather than the parent;
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_commissiondetail_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentCommissionDetailListBinding bind(@androidx.annotation.NonNull View rootView) {
    // This is the only child that must be found; a miss is reported by the id's resource name
    // rather than by the bare integer.
    RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recyclerview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view itself is the refresh layout
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    // rootView and refreshLayout are the same object, so getRoot() and the refreshLayout field
    // return one instance. A root that is not a SmartRefreshLayout fails the cast with
    // ClassCastException.
    return new FragmentCommissionDetailListBinding((SmartRefreshLayout) rootView, recyclerView,
        refreshLayout);
  }
}
