/*
 * Typed holder for the four views of the community unit list layout: an arrow ImageView, the top
 * LinearLayout, a RecyclerView and a TextView. The static bind and inflate overloads without a
 * component fill in DataBindingUtil's default component. They then funnel into the versions that
 * take one, which pass Layout2.communityUnitListLayout to the ViewDataBinding base and cast the
 * result. After construction the widgets are read straight from the public final fields.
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

public abstract class CommunityUnitListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView arrowIcon;

  @androidx.annotation.NonNull
  public final LinearLayout topLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerList;

  @androidx.annotation.NonNull
  public final TextView communityUnitText;

  /**
   * Views arrive in this parameter order from the subclass, which casts each array slot to its
   * type. Keep both sides in step when adding or moving a view.
   */
  protected CommunityUnitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon, LinearLayout topLayout, RecyclerView recyclerList,
      TextView communityUnitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.topLayout = topLayout;
    this.recyclerList = recyclerList;
    this.communityUnitText = communityUnitText;
  }

  /**
   * Binds an already inflated view using the layout id from the overload below, with no second
   * inflation.
   */
  public static CommunityUnitListBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityUnitListBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (CommunityUnitListBinding)bind(component, view, com.taltatix.idle.IdleResIds.Layout2.communityUnitListLayout);
  }

  @androidx.annotation.NonNull
  public static CommunityUnitListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CommunityUnitListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged to inflateInternal. The overloads without them
    // inflate with a null parent and no attachment.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommunityUnitListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (CommunityUnitListBinding)inflateInternal(inflater, com.taltatix.idle.IdleResIds.Layout2.communityUnitListLayout, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommunityUnitListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (CommunityUnitListBinding)inflateInternal(inflater, com.taltatix.idle.IdleResIds.Layout2.communityUnitListLayout, null, false, component);
  }
}
