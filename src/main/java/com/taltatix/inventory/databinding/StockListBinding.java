/*
 * Gives typed access to seven views of the stock_list layout, among them a DrawerLayout, a
 * ViewPager and a RecyclerView. Each view is stored once by the protected constructor, which a
 * concrete subclass calls. The static inflate and bind overloads all resolve R.layout.stock_list
 * through ViewDataBinding. When the caller supplies no component, they substitute
 * DataBindingUtil's default component.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taltatix.baseui.widget.CommTitleLayout;

/**
 * 库存列表界面
 */
public abstract class StockListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CommTitleLayout titleLayout;

  @androidx.annotation.NonNull
  public final DrawerLayout drawerLayout;

  @androidx.annotation.NonNull
  public final FrameLayout filterFragmentLayout;

  @androidx.annotation.NonNull
  public final LinearLayout topLinearLayout;

  @androidx.annotation.NonNull
  public final RecyclerView stateRecyclerView;

  @androidx.annotation.NonNull
  public final View topBarView;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are positional and mostly renamed, for example mLLTop becomes topLinearLayout and
   * viewpager becomes viewPager, so a subclass must pass the views in this exact order.
   */
  protected StockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout mCommTitleLayout, DrawerLayout mDrawerLayout, FrameLayout mFilterFragment,
      LinearLayout mLLTop, RecyclerView mRvState, View viewTopBar,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = mCommTitleLayout;
    this.drawerLayout = mDrawerLayout;
    this.filterFragmentLayout = mFilterFragment;
    this.topLinearLayout = mLLTop;
    this.stateRecyclerView = mRvState;
    this.topBarView = viewTopBar;
    this.viewPager = viewpager;
  }

  @androidx.annotation.NonNull
  public static StockListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, so the view is inflated with no parent and left unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static StockListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static StockListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated view is added to root. The cast throws
    // ClassCastException if the binding created for stock_list is of another type.
    return (StockListBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.inventory.R.layout.stock_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static StockListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means the caller must attach getRoot() itself.
    return (StockListBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.inventory.R.layout.stock_list, null, false, bindingComponent);
  }

  public static StockListBinding bind(@androidx.annotation.NonNull View view) {
    // Expects a view that was already inflated from stock_list.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockListBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Creates the binding for R.layout.stock_list from the existing view instead of inflating.
    return (StockListBinding)bind(bindingComponent, view, com.taltatix.inventory.R.layout.stock_list);
  }
}
