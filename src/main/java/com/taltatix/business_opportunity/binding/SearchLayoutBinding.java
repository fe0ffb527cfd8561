/*
 * Gives typed access to the search_layout views. These include the root DrawerLayout, a
 * CommTitleLayout, a search field with its clear image and filter texts, a button, a FrameLayout
 * and the nested RefreshListBinding3 of an included layout. The fields are final and set only in
 * the protected constructor, which SearchLayoutBindingImpl calls after mapping the views.
 * Inflating goes through ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind,
 * both with R.layout.search_layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.business_opportunity.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.business_opportunity.R;
import com.pelmeza.baseui.binding.RefreshListBinding3;

public abstract class SearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton floatingBtn;

  @NonNull
  public final CommTitleLayout commTitle;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * This field holds a nested binding, not a view, and it has to be driven along with this one.
   * SearchLayoutBindingImpl forwards rebinds, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final RefreshListBinding3 includeRecyclerView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout searchPageLayout;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final TextView tvSearchRightFilter;

  @NonNull
  public final TextView tvSearchRightFilter1;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final AppCompatEditText searchView;

  /**
   * Arguments are positional, so their order must stay in step with the casts in
   * SearchLayoutBindingImpl's constructor. For example, the sixth argument must be the included
   * RefreshListBinding3.
   */
  protected SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, AppCompatButton floatingBtn, CommTitleLayout mCommTitleLayout,
      DrawerLayout mDrawerLayout, FrameLayout mFrameLayout, RefreshListBinding3 mIncludeRecyclerView,
      ImageView mIvClear, LinearLayout mLLSearchPageLayout, AppCompatTextView mTvSearch,
      TextView mTvSearchRightFilter, TextView mTvSearchRightFilter1, LinearLayout searchLayout,
      AppCompatEditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.floatingBtn = floatingBtn;
    this.commTitle = mCommTitleLayout;
    this.drawerLayout = mDrawerLayout;
    this.frameLayout = mFrameLayout;
    this.includeRecyclerView = mIncludeRecyclerView;
    this.ivClear = mIvClear;
    this.searchPageLayout = mLLSearchPageLayout;
    this.tvSearch = mTvSearch;
    this.tvSearchRightFilter = mTvSearchRightFilter;
    this.tvSearchRightFilter1 = mTvSearchRightFilter1;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchLayoutBinding>inflateInternal(inflater, R.layout.search_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view, which the caller adds itself.
    return ViewDataBinding.<SearchLayoutBinding>inflateInternal(inflater, R.layout.search_layout, null, false, component);
  }

  public static SearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from search_layout.
    return (SearchLayoutBinding)bind(component, view, R.layout.search_layout);
  }
}
