/*
 * Declares the typed view handles for the activity list layout and the static ways to get a
 * binding for it. Callers either inflate the layout through one of the inflate variants or wrap an
 * already inflated view with bind. Both routes reach the data binding library with the layout id
 * Layout2.activityList and cast the result back to this type. The variants without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the variants that take one, so they end
 * in the same library call. A subclass supplies the seven views through the protected constructor,
 * which stores each in a final field once.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.CommTitleLayout;

public abstract class ActivityListBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleLayout commTitle;

  /**
   * ActivityListBindingImpl fills this from slot 0 of the mapped views, so here it is the layout's
   * root view, not a child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout filterFragment;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final AppCompatEditText searchView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter names follow the layout ids while fields use other names, for example
   * mCommTitleLayout lands in commTitle and viewpager in viewPager. Values are matched by
   * position, so reordering the parameters would swap views between fields.
   */
  protected ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout mCommTitleLayout, DrawerLayout mDrawerLayout, FrameLayout mFilterFragment,
      LinearLayout searchLayout, AppCompatEditText searchView, TabLayout tabLayout,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitle = mCommTitleLayout;
    this.drawerLayout = mDrawerLayout;
    this.filterFragment = mFilterFragment;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.viewPager = viewpager;
  }

  public static ActivityListBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated. The cast throws ClassCastException if the library
    // returns a binding of another type for this layout id.
    return (ActivityListBinding)ViewDataBinding.bind(component, view, com.taltatix.quality.AppResources.Layout2.activityList);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. A non-null root also supplies
    // layout params even when the view is not attached.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityListBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.activityList, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new view detached with no parent layout
    // params, so the caller must add it to a hierarchy.
    return (ActivityListBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.activityList, null, false, component);
  }
}
