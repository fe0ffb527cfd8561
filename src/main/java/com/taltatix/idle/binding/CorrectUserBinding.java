/*
 * Holds typed references to the views of layout IdleResIds.Layout2.correctUser, filled through the
 * protected constructor. Static factories inflate that layout or bind to a view already inflated
 * from it. Every factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id and casts the returned binding to this type. No data is bound, so callers set
 * text, images and list contents through the fields.
 */
package com.taltatix.idle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.idle.IdleResIds;

public abstract class CorrectUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout correctUserLayout;

  @NonNull
  public final CommLeftAndRightTextLayout correctDateLimit;

  @NonNull
  public final CommLeftAndRightTextLayout correctUserInfo;

  /**
   * divideView is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divideView;

  @NonNull
  public final ImageView correctUserFlag;

  @NonNull
  public final ImageView switchIcon;

  @NonNull
  public final LinearLayout correctUserInfoLayout;

  /**
   * The binding attaches no adapter or layout manager to picList.
   */
  @NonNull
  public final RecyclerView picList;

  @NonNull
  public final TextView chooseUseTip;

  @NonNull
  public final TextView correctRequire;

  @NonNull
  public final TextView pointName;

  /**
   * The parameter order, starting with correctUserLayout, is the contract with the subclass, which
   * passes views by position; reordering it requires the subclass to change in step.
   */
  protected CorrectUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout correctUserLayout, CommLeftAndRightTextLayout correctDateLimit,
      CommLeftAndRightTextLayout correctUserInfo, View divideView, ImageView correctUserFlag,
      ImageView switchIcon, LinearLayout correctUserInfoLayout, RecyclerView picList,
      TextView chooseUseTip, TextView correctRequire, TextView pointName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.correctUserLayout = correctUserLayout;
    this.correctDateLimit = correctDateLimit;
    this.correctUserInfo = correctUserInfo;
    this.divideView = divideView;
    this.correctUserFlag = correctUserFlag;
    this.switchIcon = switchIcon;
    this.correctUserInfoLayout = correctUserInfoLayout;
    this.picList = picList;
    this.chooseUseTip = chooseUseTip;
    this.correctRequire = correctRequire;
    this.pointName = pointName;
  }

  /**
   * Inflates with an explicit parent and component; the three-argument overload routes here.
   */
  @Deprecated
  @NonNull
  public static CorrectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CorrectUserBinding)ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.correctUser, root, attachToRoot, component);
  }

  /**
   * Default component, null parent and attachToRoot false: the root comes back detached and
   * without parent layout params.
   */
  @NonNull
  public static CorrectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorrectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CorrectUserBinding)ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.correctUser, null, false, component);
  }

  @NonNull
  public static CorrectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a correctUser layout for the cast to hold.
   */
  public static CorrectUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorrectUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CorrectUserBinding)ViewDataBinding.bind(component, view, IdleResIds.Layout2.correctUser);
  }
}
