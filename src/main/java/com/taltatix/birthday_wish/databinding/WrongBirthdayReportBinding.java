/*
 * Gives typed access to the views of the wrong-birthday report layout: title bar, reason list,
 * warning hint block, remark input, submit and go-owner text views, and a frame container. It
 * provides static ways to inflate that layout or bind a view already built from it. Every path is
 * keyed by AppResources.Layout2.wrongBirthdayReport, and overloads without a component pass
 * DataBindingUtil's default component. WrongBirthdayReportBindingImpl fills the final fields once
 * through the constructor.
 */
package com.taltatix.birthday_wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.birthday_wish.AppResources;

public abstract class WrongBirthdayReportBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleLayout commTitleLayout;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivWarning;

  /**
   * Although the name starts with ll, the view is a ConstraintLayout, and the subclass casts slot
   * 4 to that type.
   */
  @NonNull
  public final ConstraintLayout llWrongBirthdayHint;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final TextView tvGoOwner;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Parameter order must match the casts in WrongBirthdayReportBindingImpl; for example mEtRemark
   * receives slot 9 while its position here is second.
   */
  protected WrongBirthdayReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout mCommTitleLayout, EditText mEtRemark, FrameLayout mFrameLayout,
      ImageView mIvWarning, ConstraintLayout mLlWrongBirthdayHint, RecyclerView mRvReason,
      TextView mTvGoOwner, TextView mTvSubmit, TextView mTvTipContent, TextView mTvTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitleLayout = mCommTitleLayout;
    this.etRemark = mEtRemark;
    this.frameLayout = mFrameLayout;
    this.ivWarning = mIvWarning;
    this.llWrongBirthdayHint = mLlWrongBirthdayHint;
    this.rvReason = mRvReason;
    this.tvGoOwner = mTvGoOwner;
    this.tvSubmit = mTvSubmit;
    this.tvTipContent = mTvTipContent;
    this.tvTipTitle = mTvTipTitle;
  }

  @NonNull
  public static WrongBirthdayReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrongBirthdayReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrongBirthdayReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The wrongBirthdayReport layout id decides which binding class inflateInternal builds.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.wrongBirthdayReport, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WrongBirthdayReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.wrongBirthdayReport, null, false, component);
  }

  public static WrongBirthdayReportBinding bind(@NonNull View view) {
    // For a view already inflated from the wrongBirthdayReport layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrongBirthdayReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the wrongBirthdayReport layout.
    return (WrongBirthdayReportBinding)ViewDataBinding.bind(component, view, AppResources.Layout2.wrongBirthdayReport);
  }
}
