/*
 * Binds the share screen layout, exposing its labels, images, containers, a picture RecyclerView,
 * a guideline and a top bar view as final fields. Every inflate overload ends in inflateInternal
 * with the share layout id, and both bind overloads wrap a view already inflated from it;
 * overloads without a component pass DataBindingUtil's default. Names such as idDate and tvDate
 * are distinct fields, each given its own constructor argument.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.idle.IdleResIds;

public abstract class ShareActivityBinding extends ViewDataBinding {
  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView idDate;

  @NonNull
  public final TextView idHouseName;

  @NonNull
  public final TextView idOwnerName;

  @NonNull
  public final TextView idStaffName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llOperatorLayout;

  @NonNull
  public final LinearLayout llShareView;

  @NonNull
  public final LinearLayout llShareWeChat;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStaffName;

  @NonNull
  public final Guideline verticalGuideLine;

  @NonNull
  public final View viewTopBar;

  /**
   * The nineteen views come in the same order as the fields are declared and are stored one by
   * one; swapping two arguments of the same type would bind the wrong view without any error.
   */
  protected ShareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mDivideLine, TextView mIdDate, TextView mIdHouseName, TextView mIdOwnerName,
      TextView mIdStaffName, ImageView mIvBack, ImageView mIvTitle, LinearLayout mLLDownload,
      LinearLayout mLLOperatorLayout, LinearLayout mLLShareView, LinearLayout mLLShareWeChat,
      RecyclerView mRvPic, TextView mTvDate, TextView mTvHouseName, TextView mTvOwnerName,
      TextView mTvRemark, TextView mTvStaffName, Guideline verticalGuideLine, View viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideLine = mDivideLine;
    this.idDate = mIdDate;
    this.idHouseName = mIdHouseName;
    this.idOwnerName = mIdOwnerName;
    this.idStaffName = mIdStaffName;
    this.ivBack = mIvBack;
    this.ivTitle = mIvTitle;
    this.llDownload = mLLDownload;
    this.llOperatorLayout = mLLOperatorLayout;
    this.llShareView = mLLShareView;
    this.llShareWeChat = mLLShareWeChat;
    this.rvPic = mRvPic;
    this.tvDate = mTvDate;
    this.tvHouseName = mTvHouseName;
    this.tvOwnerName = mTvOwnerName;
    this.tvRemark = mTvRemark;
    this.tvStaffName = mTvStaffName;
    // The last two parameters share their field names, so the this. prefix is what makes the
    // assignment reach the field.
    this.verticalGuideLine = verticalGuideLine;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  public static ShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, giving a view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the share layout maps to a subclass of this type.
    return (ShareActivityBinding) ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.activityShare, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attach build the view unattached.
    return (ShareActivityBinding) ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.activityShare, null, false, component);
  }

  public static ShareActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from the share layout.
    return (ShareActivityBinding) ViewDataBinding.bind(component, view, IdleResIds.Layout2.activityShare);
  }
}
