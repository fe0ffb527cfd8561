/*
 * Abstract binding for the fee_called_search layout that exposes fourteen of its views. These
 * include the drawer root, title bar, search-type selector, search input and submit text, tab
 * RecyclerView, ViewPager and a multi-call area. FeeSearchBindingImpl2 extends it and supplies the
 * views, and callers get instances through the static bind and inflate overloads. Overloads
 * without a component argument pass DataBindingUtil's default component. The component-taking ones
 * pass fee_called_search to ViewDataBinding and cast the result to this type.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.fee_called.ResourceIds;

public abstract class FeeSearchBinding2 extends ViewDataBinding {

  // items
  @androidx.annotation.NonNull
  public final ConstraintLayout multiCallLayout;
  @androidx.annotation.NonNull
  public final CommTitleLayout titleLayout;
  @androidx.annotation.NonNull
  public final DrawerLayout drawerLayout;
  @androidx.annotation.NonNull
  public final FrameLayout frameLayout;
  @androidx.annotation.NonNull
  public final ImageView iconOne;
  @androidx.annotation.NonNull
  public final ImageView iconArrow;
  @androidx.annotation.NonNull
  public final LinearLayout searchTypeLayout;
  @androidx.annotation.NonNull
  public final LinearLayout topLayout;
  @androidx.annotation.NonNull
  public final RecyclerView tabList;
  @androidx.annotation.NonNull
  public final TextView searchTypeText;
  @androidx.annotation.NonNull
  public final TextView submitText;
  @androidx.annotation.NonNull
  public final AppCompatEditText searchInput;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;
  @androidx.annotation.NonNull
  public final View viewTopBar;


  /**
   * Arguments must follow this order; several share a type (two ImageViews, two LinearLayouts, two
   * TextViews), so a swapped pair compiles but binds the wrong view.
   */
  protected FeeSearchBinding2(
      Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout multiCallLayout, CommTitleLayout titleLayout,
      DrawerLayout drawerLayout, FrameLayout frameLayout, ImageView iconOne,
      ImageView iconArrow, LinearLayout searchLayout, LinearLayout topLayout,
      RecyclerView tabList, TextView searchTypeText, TextView submitText,
      AppCompatEditText searchInput, ViewPager viewPager, View viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiCallLayout = multiCallLayout;
    this.titleLayout = titleLayout;
    this.drawerLayout = drawerLayout;
    this.frameLayout = frameLayout;
    this.iconOne = iconOne;
    this.iconArrow = iconArrow;
    // The searchLayout parameter is stored in the field searchTypeLayout.
    this.searchTypeLayout = searchLayout;
    this.topLayout = topLayout;
    this.tabList = tabList;
    this.searchTypeText = searchTypeText;
    this.submitText = submitText;
    this.searchInput = searchInput;
    this.viewPager = viewPager;
    this.viewTopBar = viewTopBar;
  }

  /**
   * For a view that was already inflated from fee_called_search; no new views are created.
   */
  public static FeeSearchBinding2 bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeSearchBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast succeeds only if the binding mapped to fee_called_search extends this class.
    return (FeeSearchBinding2)ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.fee_called_search);
  }

  @androidx.annotation.NonNull
  public static FeeSearchBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FeeSearchBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; with attachToRoot false, root only provides layout
    // parameters for the new view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeSearchBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (FeeSearchBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fee_called_search, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeSearchBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root with attachToRoot false yields a view that is not attached anywhere and is left
    // for the caller to add.
    return (FeeSearchBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fee_called_search, null, false, component);
  }
}
