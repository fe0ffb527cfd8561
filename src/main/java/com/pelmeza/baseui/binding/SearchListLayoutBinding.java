/*
 * View binding for the search_list_layout screen: a title bar, confirm text, recycler list,
 * refresh container and a frame holding the search area, all under a linear root. inflate builds
 * the tree with the inflater and passes the root to bind, which looks up the five views by id in a
 * fixed order. The first lookup that returns null ends the search, and its id is reported in a
 * NullPointerException. Otherwise every reference is stored once and never changes.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.pelmeza.baseui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SearchListLayoutBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final CommTitleLayout commTitleLayout;

  @androidx.annotation.NonNull
  public final TextView tvConfirm;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final FrameLayout searchLayout;

  private SearchListLayoutBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull CommTitleLayout commTitleLayout,
      @androidx.annotation.NonNull TextView tvConfirm, @androidx.annotation.NonNull RecyclerView recyclerView,
      @androidx.annotation.NonNull SmartRefreshLayout refreshLayout,
      @androidx.annotation.NonNull FrameLayout searchLayout) {
    // All six references are set once here and are final, so the binding cannot be repointed at
    // another view tree.
    this.rootView = rootView;
    this.commTitleLayout = commTitleLayout;
    this.tvConfirm = tvConfirm;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SearchListLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SearchListLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent's layout params still apply; parent is then required whenever
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.search_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SearchListLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path below with id still
    // naming that view.
    missingId: {
      id = R.id.mCommTitleLayout;
      CommTitleLayout commTitleLayout = rootView.findViewById(id);
      if (commTitleLayout == null) {
        break missingId;
      }

      // Checked second: if mCommTitleLayout is present but mTvConfirm is not, the exception names
      // mTvConfirm and the last three are never looked up.
      id = R.id.mTvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // searchLayout is found as a FrameLayout; a view of another class with this id fails the
      // assignment's cast rather than the null check.
      id = R.id.searchLayout;
      FrameLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new SearchListLayoutBinding((LinearLayout) rootView, commTitleLayout, tvConfirm,
          recyclerView, refreshLayout, searchLayout);
    }
    // getResourceName gives the readable name of the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
