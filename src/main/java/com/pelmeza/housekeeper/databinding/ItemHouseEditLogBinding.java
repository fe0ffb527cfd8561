/*
 * Holds the views of the item_house_edit_log layout: four text views, three plain views and a
 * ConstraintLayout guideline. They are reached either by inflating that layout or by binding a
 * view already inflated from it. Each factory overload adds the default data binding component
 * when none is given. All of them end in a ViewDataBinding call keyed by the same layout id, so
 * every path yields the same kind of object.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public abstract class ItemHouseEditLogBinding extends ViewDataBinding {
  /**
   * 圆点
   */
  @NonNull
  public final View dotView;

  /**
   * 底部的线
   */
  @NonNull
  public final View bottomLineView;

  /**
   * 顶部的线
   */
  @NonNull
  public final View topLineView;

  /**
   * 日期
   */
  @NonNull
  public final TextView dateText;

  /**
   * 详细信息
   */
  @NonNull
  public final TextView logInfoText;

  /**
   * 节点
   */
  @NonNull
  public final TextView nodeText;

  /**
   * 时间
   */
  @NonNull
  public final TextView timeText;

  /**
   * 垂直 辅助线
   */
  @NonNull
  public final Guideline verticalGuideline;

  /**
   * The three View arguments and the four TextView arguments are positional and share types, so
   * their order must match the field order. Swapping two of them, say dateText and timeText,
   * compiles and silently exchanges them.
   */
  protected ItemHouseEditLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dotView, View bottomLineView, View topLineView, TextView dateText, TextView logInfoText,
      TextView nodeText, TextView timeText, Guideline verticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotView = dotView;
    this.bottomLineView = bottomLineView;
    this.topLineView = topLineView;
    this.dateText = dateText;
    this.logInfoText = logInfoText;
    this.nodeText = nodeText;
    this.timeText = timeText;
    this.verticalGuideline = verticalGuideline;
  }

  @NonNull
  public static ItemHouseEditLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHouseEditLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHouseEditLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_house_edit_log, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHouseEditLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false. The result has no
    // parent until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_house_edit_log, null, false, component);
  }

  public static ItemHouseEditLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHouseEditLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from item_house_edit_log, because the binding is looked
    // up by that layout id and cast to this type.
    return (ItemHouseEditLogBinding)ViewDataBinding.bind(component, view, R.layout.item_house_edit_log);
  }
}
