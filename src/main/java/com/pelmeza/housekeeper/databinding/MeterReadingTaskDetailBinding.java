/*
 * Holds typed references to the views of layout activity_meter_reading_task_detail and provides
 * static inflate and bind factories that return the binding for it.
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind construct the concrete subclass, which
 * hands each view to the protected constructor, and the result is cast to this type. Overloads
 * without a component argument look up DataBindingUtil's default component and delegate to the
 * overloads that take one, so every route uses the same layout id. No binding variables or
 * expressions are declared here.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.taltatix.guanjia.R;

/**
 * Declared abstract, so each object the factories return is an instance of a subclass that carries
 * the binding logic.
 */
public abstract class MeterReadingTaskDetailBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCacheCountInfo;
  @androidx.annotation.NonNull
  public final com.taltatix.baseui.widget.CommTitleLayout commTitleLayout;
  @androidx.annotation.NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
  @androidx.annotation.NonNull
  public final AppCompatEditText etSearch;
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivFilter;
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivForSubmitIcon;
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivScan;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llFilterLayout;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llOcrDetect;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTaskInfo;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvCacheCount;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvSearch;
  @androidx.annotation.NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
  /**
   * The field named toolbar holds a CollapsingToolbarLayout, not a Toolbar, so callers must use
   * the collapsing layout's API on it.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout toolbar;
  @androidx.annotation.NonNull
  public final com.taltatix.baseui.widget.NoScrollViewPager viewPager;

  /**
   * Passes the component, root and local field count to ViewDataBinding first, then assigns the
   * views; the fields are final, so the views stay fixed for the binding's lifetime.
   */
  protected MeterReadingTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.appbar.AppBarLayout appBar
      , androidx.constraintlayout.widget.ConstraintLayout clCacheCountInfo
      , com.taltatix.baseui.widget.CommTitleLayout commTitleLayout
      , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
      , AppCompatEditText etSearch
      , android.widget.ImageView ivFilter
      , android.widget.ImageView ivForSubmitIcon
      , android.widget.ImageView ivScan
      , android.widget.LinearLayout llFilterLayout
      , android.widget.LinearLayout llOcrDetect
      , androidx.recyclerview.widget.RecyclerView rvTaskInfo
      , android.widget.TextView tvCacheCount
      , android.widget.TextView tvSearch
      , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
      , com.google.android.material.appbar.CollapsingToolbarLayout toolbar
      , com.taltatix.baseui.widget.NoScrollViewPager viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clCacheCountInfo = clCacheCountInfo;
    this.commTitleLayout = commTitleLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.etSearch = etSearch;
    this.ivFilter = ivFilter;
    this.ivForSubmitIcon = ivForSubmitIcon;
    this.ivScan = ivScan;
    this.llFilterLayout = llFilterLayout;
    this.llOcrDetect = llOcrDetect;
    this.rvTaskInfo = rvTaskInfo;
    this.tvCacheCount = tvCacheCount;
    this.tvSearch = tvSearch;
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @androidx.annotation.NonNull
  public static MeterReadingTaskDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; with attachToRoot false the caller attaches
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MeterReadingTaskDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MeterReadingTaskDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Inflates activity_meter_reading_task_detail detached from any parent; the cast holds only
    // when the library produces this layout's binding.
    return (MeterReadingTaskDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_meter_reading_task_detail, null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MeterReadingTaskDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Every inflate overload ends here or in the no-parent variant above, both with the same
    // layout id.
    return (MeterReadingTaskDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_meter_reading_task_detail, root, attachToRoot, component);
  }

  public static MeterReadingTaskDetailBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Binds an existing view hierarchy instead of inflating one, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeterReadingTaskDetailBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
    // Passes the layout id so the library picks this layout's binding class for the given view,
    // then casts the result.
    return (MeterReadingTaskDetailBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_meter_reading_task_detail);
  }
}
