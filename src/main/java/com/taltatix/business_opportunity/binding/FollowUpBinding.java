/*
 * Holds fixed references to the views of the follow_up layout: a CommLeftAndRightTextLayout, a
 * LinearLayout container and five TextViews. Static bind and inflate factories fetch
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that take the
 * component explicitly. Those overloads call ViewDataBinding.bind or inflateInternal with
 * R2.Layout2.follow_up and cast the result, so the library must map that layout to a subclass of
 * this class that fills the fields through the protected constructor.
 */
package com.taltatix.business_opportunity.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;

public abstract class FollowUpBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout clDealPerson;

  @androidx.annotation.NonNull
  public final LinearLayout llFollowUpContent;

  @androidx.annotation.NonNull
  public final TextView tvDate;

  @androidx.annotation.NonNull
  public final TextView tvFollowContent;

  @androidx.annotation.NonNull
  public final TextView tvLookDetail;

  @androidx.annotation.NonNull
  public final TextView tvProjectStatus;

  @androidx.annotation.NonNull
  public final TextView tvTitleInfo;

  /**
   * Only subclasses call this. mLLFollowUpContent is stored in llFollowUpContent, and each of the
   * seven views is assigned once to a final field, so the binding cannot be pointed at other views
   * later.
   */
  protected FollowUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout mClDealPerson, LinearLayout mLLFollowUpContent, TextView mTvDate,
      TextView mTvFollowContent, TextView mTvLookDetail, TextView mTvProjectStatus,
      TextView mTvTitleInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDealPerson = mClDealPerson;
    this.llFollowUpContent = mLLFollowUpContent;
    this.tvDate = mTvDate;
    this.tvFollowContent = mTvFollowContent;
    this.tvLookDetail = mTvLookDetail;
    this.tvProjectStatus = mTvProjectStatus;
    this.tvTitleInfo = mTvTitleInfo;
  }

  public static FollowUpBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowUpBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException if the binding made for follow_up is not a
    // FollowUpBinding.
    return (FollowUpBinding)bind(component, view, com.taltatix.business_opportunity.R2.Layout2.follow_up);
  }

  @androidx.annotation.NonNull
  public static FollowUpBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FollowUpBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FollowUpBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root, if not null, only
    // provides layout params.
    return (FollowUpBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.business_opportunity.R2.Layout2.follow_up, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FollowUpBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Uses a null root and attachToRoot false, so the view is returned detached and has no parent
    // layout params.
    return (FollowUpBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.business_opportunity.R2.Layout2.follow_up, null, false, component);
  }
}
