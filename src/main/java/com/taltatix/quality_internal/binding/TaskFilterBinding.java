/*
 * Typed access to the task_filter layout: a drawer that holds a title bar, a search row with an
 * input field, a tab strip with a ViewPager, and a frame for filter content. The concrete subclass
 * passes the found views into the protected constructor, which stores them in public final fields
 * under partly new names. The static bind and inflate overloads fill in the default component when
 * none is given and defer to ViewDataBinding with the task_filter layout id.
 */
package com.taltatix.quality_internal.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.CommTitleLayout;

public abstract class TaskFilterBinding extends ViewDataBinding {
  /**
   * Receives the constructor's mCommTitleLayout.
   */
  @androidx.annotation.NonNull
  public final CommTitleLayout titleLayout;

	/**
	 * In TaskFilterBindingImpl this is the layout's root view (slot 0), not a child of it.
	 */
	@androidx.annotation.NonNull
	public final DrawerLayout drawerLayout;

	/**
	 * Receives mFilterFragment.
	 */
	@androidx.annotation.NonNull
	public final FrameLayout filterLayout;

	@androidx.annotation.NonNull
	public final LinearLayout searchLayout;

	@androidx.annotation.NonNull
	public final AppCompatEditText searchView;
	
	@androidx.annotation.NonNull
	public final TabLayout tabLayout;

	/**
	 * Receives the parameter viewpager.
	 */
	@androidx.annotation.NonNull
	public final ViewPager viewPager;

	
  /**
   * Arguments are positional, and each has a different type, so a mix-up between any two of them
   * fails to compile. The order must still match the subclass's call.
   */
  protected TaskFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
		, CommTitleLayout mCommTitleLayout
		, DrawerLayout mDrawerLayout
		, FrameLayout mFilterFragment
		, LinearLayout searchLayout
		, AppCompatEditText searchView
		, TabLayout tabLayout
		, ViewPager viewpager
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = mCommTitleLayout;
	this.drawerLayout = mDrawerLayout;
	this.filterLayout = mFilterFragment;
	this.searchLayout = searchLayout;
		this.searchView = searchView;
	this.tabLayout = tabLayout;
	this.viewPager = viewpager;
	}

  /**
   * Binds a view already inflated from task_filter, using the default component.
   */
  public static TaskFilterBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskFilterBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast relies on the view coming from task_filter, the layout id given to
    // ViewDataBinding.bind.
    return (TaskFilterBinding)ViewDataBinding.bind(component, view, com.taltatix.quality_internal.AppResources.LayoutIds.task_filter);
  }

  @androidx.annotation.NonNull
  public static TaskFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TaskFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot decides whether the view is added
    // to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TaskFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ((TaskFilterBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.quality_internal.AppResources.LayoutIds.task_filter, root, attachToRoot, component));
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TaskFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Null root and false leave the inflated drawer detached, so the caller must place it in a
    // container.
    return ((TaskFilterBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.quality_internal.AppResources.LayoutIds.task_filter, null, false, component));
  }
}
