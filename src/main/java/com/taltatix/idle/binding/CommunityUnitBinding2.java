/*
 * Typed holder for the views of the community unit layout, so callers get five named widgets
 * without repeated view lookups. Callers get an instance through the static bind or inflate
 * methods. Each overload without a component argument fetches DataBindingUtil's default component
 * and forwards to the overload that takes one. That overload hands the layout id
 * Layout2.communityUnitLayout to the ViewDataBinding base and casts the binding it returns. The
 * widgets are then read through the public final fields, which are set once in the constructor.
 */
package com.taltatix.idle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CommunityUnitBinding2 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView arrowIcon;

  @androidx.annotation.NonNull
  public final ImageView checkFlag;

  @androidx.annotation.NonNull
  public final LinearLayout topLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerList;

  @androidx.annotation.NonNull
  public final TextView communityUnitText;

  /**
   * Subclasses must pass the views in exactly this parameter order. The two ImageViews sit side by
   * side, so swapping them still compiles but would put the wrong view behind arrowIcon or
   * checkFlag.
   */
  protected CommunityUnitBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon, ImageView checkFlag, LinearLayout topLayout, RecyclerView recyclerList,
      TextView communityUnitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.checkFlag = checkFlag;
    this.topLayout = topLayout;
    this.recyclerList = recyclerList;
    this.communityUnitText = communityUnitText;
  }

  public static CommunityUnitBinding2 bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityUnitBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast only holds when this layout id resolves to a CommunityUnitBinding2 subclass, so the
    // id here and the one in the inflate overloads must name the same layout.
    return (CommunityUnitBinding2)bind(component, view, com.taltatix.idle.IdleResIds.Layout2.communityUnitLayout);
  }

  @androidx.annotation.NonNull
  public static CommunityUnitBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CommunityUnitBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommunityUnitBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (CommunityUnitBinding2)inflateInternal(inflater, com.taltatix.idle.IdleResIds.Layout2.communityUnitLayout, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommunityUnitBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (CommunityUnitBinding2)inflateInternal(inflater, com.taltatix.idle.IdleResIds.Layout2.communityUnitLayout, null, false, component);
  }
}
