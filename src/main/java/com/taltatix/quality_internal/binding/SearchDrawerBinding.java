/*
 * Gives typed access to a drawer screen's views: a title bar, a DrawerLayout, two FrameLayout
 * containers, an image view and a search row with its edit text. The bind methods wrap a view that
 * already exists, and the inflate methods build the searchDrawer layout. Both go through
 * ViewDataBinding, which returns the concrete binding for that layout, and a cast narrows it. The
 * abstract class only stores the seven views a subclass supplies.
 */
package com.taltatix.quality_internal.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.quality_internal.AppResources;

public abstract class SearchDrawerBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleLayout commTitle;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout filterFragment;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView mIvApplyRecord;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final AppCompatEditText searchView;

  /**
   * Parameter names differ from two fields: commTitleLayout is kept as commTitle and ivApplyRecord
   * as mIvApplyRecord. Position decides the field, so two FrameLayouts swapped here would compile
   * but trade places.
   */
  protected SearchDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout commTitleLayout, DrawerLayout drawerLayout, FrameLayout filterFragment,
      FrameLayout frameLayout, ImageView ivApplyRecord, LinearLayout searchLayout,
      AppCompatEditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitle = commTitleLayout;
    this.drawerLayout = drawerLayout;
    this.filterFragment = filterFragment;
    this.frameLayout = frameLayout;
    this.mIvApplyRecord = ivApplyRecord;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
  }

  /**
   * Falls back to the DataBindingUtil default component, which is null unless one has been set.
   */
  public static SearchDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of the searchDrawer layout, since the lookup is keyed by
    // that layout id.
    return (SearchDrawerBinding)bind(component, view, AppResources.LayoutIds.searchDrawer);
  }

  @NonNull
  public static SearchDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies layout params without adding the view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together; every field is filled on return.
    return (SearchDrawerBinding)inflateInternal(inflater, AppResources.LayoutIds.searchDrawer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented overload with root null and attachToRoot false.
    return (SearchDrawerBinding)inflateInternal(inflater, AppResources.LayoutIds.searchDrawer, null, false, component);
  }
}
