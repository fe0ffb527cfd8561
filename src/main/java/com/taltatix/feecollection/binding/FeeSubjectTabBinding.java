/*
 * Holds the views of the layout identified by R2.LayoutIds.T2: a CommTitleLayout title bar, a
 * switch label, a material TabLayout and a ViewPager. Any wiring between the tabs and the pager is
 * left to the code that uses the binding. The overloads of bind and inflate all end in
 * ViewDataBinding.bind or inflateInternal with the T2 id, and DataBindingUtil's default component
 * is used when none is given.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.feecollection.R2;

public abstract class FeeSubjectTabBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CommTitleLayout commTitleLayout;

  @androidx.annotation.NonNull
  public final TextView switchSubjectText;

  @androidx.annotation.NonNull
  public final TabLayout tabLayout;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses supply the four located views. _localFieldCount is how many observable fields the
   * base class should track.
   */
  protected FeeSubjectTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout mCommTitleLayout, TextView mTvSwitchFeeSubject, TabLayout tabLayout,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitleLayout = mCommTitleLayout;
    this.switchSubjectText = mTvSwitchFeeSubject;
    this.tabLayout = tabLayout;
    this.viewPager = viewpager;
  }

  public static FeeSubjectTabBinding bind(@androidx.annotation.NonNull View view) {
    // Attaches to a view inflated from T2, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeSubjectTabBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Narrows the general binding returned by the base bind method to this type.
    return (FeeSubjectTabBinding)bind(component, view, R2.LayoutIds.T2);
  }

  @androidx.annotation.NonNull
  public static FeeSubjectTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Chains to the inflater-and-component overload, which inflates with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FeeSubjectTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root lends only its layout parameters and the caller must add
    // the view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeSubjectTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Both the parented and parentless inflate paths end in inflateInternal with the same T2 id.
    return (FeeSubjectTabBinding)inflateInternal(inflater, R2.LayoutIds.T2, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeSubjectTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Null parent and false attach: a detached root without parent layout parameters.
    return (FeeSubjectTabBinding)inflateInternal(inflater, R2.LayoutIds.T2, null, false, component);
  }
}
