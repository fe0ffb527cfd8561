/*
 * Holds direct references to every view of the correct-result layout and offers static factories
 * that either inflate that layout or attach to an already-inflated view. Both inflate routes end
 * in ViewDataBinding.inflateInternal and both bind routes end in ViewDataBinding.bind, each keyed
 * by IdleResIds.Layout2.correctResult, so the concrete subclass registered for that layout
 * supplies the views through the protected constructor. Overloads without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated variants, which do the
 * actual work.
 */
package com.taltatix.idle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.idle.IdleResIds;

/**
 * Abstract with no binding logic of its own: a subclass resolves the views and calls the protected
 * constructor, after which every public field is final and fixed for the life of the binding.
 */
public abstract class CorrectResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCorrectResultLayout;

  @NonNull
  public final CommTitleLayout commTitleLayout;

  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of the views it
   * references together.
   */
  @NonNull
  public final Group doneGroup;

  @NonNull
  public final AppCompatEditText etAuditRemark;

  /**
   * A Guideline draws nothing and only serves as a constraint anchor for sibling views.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView idCorrectResult;

  @NonNull
  public final TextView idCorrectState;

  @NonNull
  public final TextView idCorrectUser;

  @NonNull
  public final TextView idDoneDesc;

  @NonNull
  public final LinearLayout llCorrectAuditLayout;

  @NonNull
  public final LinearLayout llOperatorLayout;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * This list and rvTaskPic below are separate RecyclerViews, and each needs its own adapter and
   * layout manager, since nothing here sets either.
   */
  @NonNull
  public final RecyclerView rvDonePic;

  @NonNull
  public final RecyclerView rvTaskPic;

  @NonNull
  public final TextView tvAuditRemark;

  @NonNull
  public final TextView tvCorrectRequire;

  @NonNull
  public final TextView tvCorrectState;

  @NonNull
  public final TextView tvCorrectUser;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDoneDesc;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvStandardContent;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewTopBar;

  /**
   * The first three arguments go straight to ViewDataBinding, where _localFieldCount is the number
   * of observable fields the subclass tracks. The remaining arguments must come in exactly this
   * order, because each is assigned by position to the field of the same name.
   */
  protected CorrectResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCorrectResultLayout, CommTitleLayout commTitleLayout, Group doneGroup,
      AppCompatEditText etAuditRemark, Guideline guideline1, TextView idCorrectResult,
      TextView idCorrectState, TextView idCorrectUser, TextView idDoneDesc,
      LinearLayout llCorrectAuditLayout, LinearLayout llOperatorLayout, LinearLayout llTop,
      View line1, View line2, View line3, RecyclerView rvDonePic, RecyclerView rvTaskPic,
      TextView tvAuditRemark, TextView tvCorrectRequire, TextView tvCorrectState,
      TextView tvCorrectUser, TextView tvDetail, TextView tvDoneDesc, TextView tvHouseName,
      TextView tvPass, TextView tvReject, TextView tvStandardContent, TextView tvUserName,
      View viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCorrectResultLayout = clCorrectResultLayout;
    this.commTitleLayout = commTitleLayout;
    this.doneGroup = doneGroup;
    this.etAuditRemark = etAuditRemark;
    this.guideline1 = guideline1;
    this.idCorrectResult = idCorrectResult;
    this.idCorrectState = idCorrectState;
    this.idCorrectUser = idCorrectUser;
    this.idDoneDesc = idDoneDesc;
    this.llCorrectAuditLayout = llCorrectAuditLayout;
    this.llOperatorLayout = llOperatorLayout;
    this.llTop = llTop;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.rvDonePic = rvDonePic;
    this.rvTaskPic = rvTaskPic;
    this.tvAuditRemark = tvAuditRemark;
    this.tvCorrectRequire = tvCorrectRequire;
    this.tvCorrectState = tvCorrectState;
    this.tvCorrectUser = tvCorrectUser;
    this.tvDetail = tvDetail;
    this.tvDoneDesc = tvDoneDesc;
    this.tvHouseName = tvHouseName;
    this.tvPass = tvPass;
    this.tvReject = tvReject;
    this.tvStandardContent = tvStandardContent;
    this.tvUserName = tvUserName;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  public static CorrectResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params declared on the layout's root are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorrectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.correctResult, null, false, bindingComponent);
  }

  @NonNull
  public static CorrectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorrectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.correctResult, root, attachToRoot, bindingComponent);
  }

  public static CorrectResultBinding bind(@NonNull View view) {
    // For a view already inflated from the correct-result layout; nothing is inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorrectResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on view being the root of the correct-result layout, since the lookup is
    // keyed by that layout id.
    return (CorrectResultBinding)ViewDataBinding.bind(bindingComponent, view, IdleResIds.Layout2.correctResult);
  }
}
