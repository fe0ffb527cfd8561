/*
 * Abstract data-binding holder for the timeline item layout. It exposes the layout's dot, lines,
 * texts, picture list, guideline and a custom two-sided text layout as public final fields, each
 * set once by a subclass through the protected constructor. The static bind and inflate overloads
 * all target the same layout resource and reduce to ViewDataBinding's bind or inflateInternal. The
 * shorter forms supply DataBindingUtil's default component, and the result is the binding that the
 * data-binding lookup creates for that layout, cast to this type.
 */
package com.taltatix.business_opportunity.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.business_opportunity.R;

public abstract class TimelineItemBinding extends ViewDataBinding {
  @NonNull
  public final View dot;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final CommLeftAndRightTextLayout visitPersonLayout;

  @NonNull
  public final TextView idFollowContent;

  @NonNull
  public final RecyclerView picList;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dealPersonText;

  @NonNull
  public final TextView delText;

  @NonNull
  public final TextView followContentText;

  @NonNull
  public final TextView nodeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the views in exactly this
   * sequence. Several share the View or TextView type, and a swap would compile but bind the wrong
   * view.
   */
  protected TimelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dot, View bottomLine, CommLeftAndRightTextLayout visitPersonLayout,
      TextView idFollowContent, RecyclerView picList, View topLine, TextView dateText,
      TextView dealPersonText, TextView delText, TextView followContentText, TextView nodeText,
      TextView timeText, Guideline verticalGuideline) {
    // _localFieldCount is the number of observable fields the subclass tracks; the base class
    // sizes its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.dot = dot;
    this.bottomLine = bottomLine;
    this.visitPersonLayout = visitPersonLayout;
    this.idFollowContent = idFollowContent;
    this.picList = picList;
    this.topLine = topLine;
    this.dateText = dateText;
    this.dealPersonText = dealPersonText;
    this.delText = delText;
    this.followContentText = followContentText;
    this.nodeText = nodeText;
    this.timeText = timeText;
    this.verticalGuideline = verticalGuideline;
  }

  /**
   * The default component is read on every call, so a component set later through DataBindingUtil
   * applies to later binds.
   */
  public static TimelineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimelineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves a binding by layout id; the view must come from the timeline item layout for the
    // cast to succeed.
    return (TimelineItemBinding)bind(component, view, R.layout.business_opportunity_item_timeline);
  }

  @NonNull
  public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is returned without being added to any view group and
    // without a parent's layout params.
    return (TimelineItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.business_opportunity_item_timeline, null, false, component);
  }

  @NonNull
  public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated layout is added
    // to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The same inflation with a caller-given component; the parent is used to build the root's
    // layout params even when attachToRoot is false.
    return (TimelineItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.business_opportunity_item_timeline, root, attachToRoot, component);
  }
}
