/*
 * Binds the activity_owner_praise_list layout and holds seven container views as final fields: a
 * CoordinatorLayout with an AppBarLayout and CollapsingToolbarLayout, a title bar, a DrawerLayout
 * and two FrameLayouts, one for a filter and one for content. bind and inflate overloads without a
 * component use DataBindingUtil's default and delegate to the overloads that pass the layout id to
 * ViewDataBinding. The protected constructor means instances come only from those factories.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;

public abstract class OwnerPraiseListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppBarLayout appBarLayout;

  @androidx.annotation.NonNull
  public final CommTitleLayout titleLayout;

  @androidx.annotation.NonNull
  public final CoordinatorLayout coordinatorLayout;

  @androidx.annotation.NonNull
  public final DrawerLayout drawerLayout;

  @androidx.annotation.NonNull
  public final FrameLayout filterFrameLayout;

  @androidx.annotation.NonNull
  public final FrameLayout contentFrameLayout;

  @androidx.annotation.NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Several parameters are renamed (appBar to appBarLayout, mFilterFragment to filterFrameLayout,
   * mFrameLayout to contentFrameLayout, toolbar to collapsingToolbar); the two FrameLayouts sit
   * side by side, so swapping them would compile yet attach filter and content to the wrong
   * containers.
   */
  protected OwnerPraiseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CommTitleLayout mCommTitleLayout, CoordinatorLayout mCoordinatorLayout,
      DrawerLayout mDrawerLayout, FrameLayout mFilterFragment, FrameLayout mFrameLayout,
      CollapsingToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBar;
    this.titleLayout = mCommTitleLayout;
    this.coordinatorLayout = mCoordinatorLayout;
    this.drawerLayout = mDrawerLayout;
    this.filterFrameLayout = mFilterFragment;
    this.contentFrameLayout = mFrameLayout;
    this.collapsingToolbar = toolbar;
  }

  public static OwnerPraiseListBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OwnerPraiseListBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // ViewDataBinding builds the binding class registered for this layout id; the cast depends on
    // that match.
    return (OwnerPraiseListBinding)ViewDataBinding.bind(component, view, R.layout.activity_owner_praise_list);
  }

  @androidx.annotation.NonNull
  public static OwnerPraiseListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static OwnerPraiseListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static OwnerPraiseListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (OwnerPraiseListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_owner_praise_list, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static OwnerPraiseListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so the caller adds the returned root view itself.
    return (OwnerPraiseListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_owner_praise_list, null, false, component);
  }
}
