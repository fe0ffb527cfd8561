/*
 * A view binding for the to-do task layout: a LinearLayout root holding a TabLayout and a
 * NoScrollViewPager. The inflate methods inflate the layout and pass the root to bind. bind looks
 * up each required child by id and, when all are found, builds the immutable holder. If any child
 * is absent, it throws a NullPointerException naming the first missing id.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.NoScrollViewPager;
import com.taltatix.guanjia.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentTodoStateTaskBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TabLayout tabLayout;

  @androidx.annotation.NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The parameter mTlTaskType is stored as tabLayout, matching the R.id.mTlTaskType lookup in
   * bind.
   */
  private FragmentTodoStateTaskBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TabLayout mTlTaskType,
      @androidx.annotation.NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = mTlTaskType;
    this.viewPager = viewPager;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentTodoStateTaskBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentTodoStateTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and then added manually, so the
    // inflated root itself is returned and passed to bind. If attachToParent is true while parent
    // is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_todo_state_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentTodoStateTaskBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id always holds the id of the most recent lookup. A break therefore leaves it naming the
    // view that was not found.
    missingId: {
      id = R.id.mTlTaskType;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new FragmentTodoStateTaskBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing view pager is
    // reported as the package's id/viewPager entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
