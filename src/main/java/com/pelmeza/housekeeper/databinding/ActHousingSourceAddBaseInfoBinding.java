/*
 * Holds the views of a layout that pairs a tab strip and a ViewPager2 with an included toolbar
 * binding. It also offers static factories that either wrap an existing view tree or inflate the
 * fixed layout. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that does the work. That overload
 * calls ViewDataBinding.bind or ViewDataBinding.inflateInternal with the same layout id.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.ToolbarBinding;

public abstract class ActHousingSourceAddBaseInfoBinding extends ViewDataBinding {

  @NonNull
  public final ToolbarBinding includeTitleBar;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The class is abstract, so a subclass calls this with the three views found in the layout; they
   * are final and can be read as soon as bind or inflate returns.
   */
  protected ActHousingSourceAddBaseInfoBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, ToolbarBinding mIncludeTitleBar, TabLayout tabLayout,
                                               ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = mIncludeTitleBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewpager;
  }

  public static ActHousingSourceAddBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActHousingSourceAddBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id from the existing tree, and the
    // result is cast to this abstract type.
    return (ActHousingSourceAddBaseInfoBinding) ViewDataBinding.bind(component, view, R.layout.act_housingsource_add_baseinfo);
  }

  @NonNull
  public static ActHousingSourceAddBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActHousingSourceAddBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated tree to root, while false only
    // takes layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActHousingSourceAddBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActHousingSourceAddBaseInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_housingsource_add_baseinfo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActHousingSourceAddBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated tree detached, with no parent
    // layout parameters applied.
    return (ActHousingSourceAddBaseInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_housingsource_add_baseinfo, null, false, component);
  }
}
