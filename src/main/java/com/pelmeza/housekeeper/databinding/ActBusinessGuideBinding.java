/*
 * Binds the business-guide screen layout to typed view references. inflate builds the view tree
 * and passes its root to bind, which finds the button, search frame, tab strip, included toolbar
 * and pager by id and stores them in one immutable holder. A layout without any of the five ids
 * fails inside bind with a NullPointerException that names the first id not found.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.NoScrollViewPager;
import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.ToolbarBinding;

public final class ActBusinessGuideBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton floatingButton;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the binding of the included toolbar layout rather than a view; ToolbarBinding.bind
   * builds it from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActBusinessGuideBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton floatingButton, @NonNull FrameLayout searchLayout,
      @NonNull TabLayout tabLayout, @NonNull ToolbarBinding toolbar,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBusinessGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the view by hand, so the returned root is the
   * inflated CoordinatorLayout and not the parent. When attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static ActBusinessGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_business_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBusinessGuideBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.floatingBtn;
      AppCompatButton floatingButton = rootView.findViewById(id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      FrameLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is the root of an included layout; ToolbarBinding.bind
      // below resolves that layout's own children.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.viewpager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout's root must be a CoordinatorLayout; a root of any other type throws
      // ClassCastException here.
      return new ActBusinessGuideBinding((CoordinatorLayout) rootView, floatingButton, searchLayout,
          tabLayout, binding_toolbar, viewPager);
    }
    // This line is reached only through a break, so id still holds the failed lookup, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
