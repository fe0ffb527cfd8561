/*
 * View binding for the list_layout screen: a title bar, a recycler list and a pull-to-refresh
 * container under a linear root. inflate builds the view tree and hands it to bind, which checks
 * the three views in fixed order. bind either returns a binding holding them or throws naming the
 * first one not found. Nothing changes after construction.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.pelmeza.baseui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ListLayoutBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final CommTitleLayout commTitleLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  private ListLayoutBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull CommTitleLayout commTitleLayout,
      @androidx.annotation.NonNull RecyclerView recyclerView,
      @androidx.annotation.NonNull SmartRefreshLayout refreshLayout) {
    // getRoot returns this root; the three view fields are looked up beneath it.
    this.rootView = rootView;
    this.commTitleLayout = commTitleLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ListLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ListLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ListLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id on the view that was missing.
      id = R.id.mCommTitleLayout;
      CommTitleLayout commTitleLayout = rootView.findViewById(id);
      if (commTitleLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      // Example: a layout without recyclerview breaks here with id = R.id.recyclerview, and
      // refreshLayout is never looked up.
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException instead
      // of the missing-view error.
      return new ListLayoutBinding((LinearLayout) rootView, commTitleLayout, recyclerView,
          refreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
