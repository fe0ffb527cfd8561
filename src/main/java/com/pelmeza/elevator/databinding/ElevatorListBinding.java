/*
 * Exposes the views of R.layout.elevatorList: a title bar, a DrawerLayout and two FrameLayouts. It
 * also exposes two nested bindings, TabViewPagerBinding and SearchBarBinding2, which cover
 * included layouts. A caller gets an instance from an inflate overload or from bind on an existing
 * view, and every path resolves the same layout id through ViewDataBinding. All fields are final
 * and set once by a subclass constructor, after that subclass has resolved each view and included
 * binding.
 */
package com.pelmeza.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.pelmeza.baseui.binding.TabViewPagerBinding;
import com.pelmeza.baseui.binding.SearchBarBinding2;
import com.pelmeza.elevator.R;

public abstract class ElevatorListBinding extends ViewDataBinding {

  /**
   * This field holds a binding for an included layout, not a single view. The views inside that
   * layout are reached through this object.
   */
  @androidx.annotation.NonNull
  public final TabViewPagerBinding tabAndViewPager;

  @androidx.annotation.NonNull
  public final CommTitleLayout commTitle;

  @androidx.annotation.NonNull
  public final DrawerLayout drawerLayout;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout;

  /**
   * This is also the binding of an included layout. searchLayout below is a separate FrameLayout
   * field.
   */
  @androidx.annotation.NonNull
  public final SearchBarBinding2 includeSearch;

  @androidx.annotation.NonNull
  public final FrameLayout searchLayout;

  /**
   * The subclass must pass arguments in exactly this order. The two binding parameters are objects
   * from the included layouts, not views.
   */
  protected ElevatorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabViewPagerBinding tabAndViewPager, CommTitleLayout commTitle, DrawerLayout drawerLayout,
      FrameLayout frameLayout, SearchBarBinding2 includeSearch, FrameLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabAndViewPager = tabAndViewPager;
    this.commTitle = commTitle;
    this.drawerLayout = drawerLayout;
    this.frameLayout = frameLayout;
    this.includeSearch = includeSearch;
    this.searchLayout = searchLayout;
  }

  @androidx.annotation.NonNull
  public static ElevatorListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the caller must add the returned
    // root to a container itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ElevatorListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view later.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ElevatorListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Every inflate overload ends here or in the sibling below, always with R.layout.elevatorList.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.elevatorList, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ElevatorListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.elevatorList, null, false, component);
  }

  public static ElevatorListBinding bind(@androidx.annotation.NonNull View view) {
    // Supplies DataBindingUtil's default component. The view must be the root of an
    // R.layout.elevatorList tree.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElevatorListBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the class registered for
    // R.layout.elevatorList.
    return (ElevatorListBinding)ViewDataBinding.bind(component, view, R.layout.elevatorList);
  }
}
