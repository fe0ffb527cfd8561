/*
 * Abstract base for the taskCancelDetail layout binding, exposing its title bar, cancel and reply
 * sections, attachment list and detail rows as public final view fields. Static bind and inflate
 * helpers create instances. The shorter overloads add DataBindingUtil.getDefaultComponent() and
 * forward to deprecated overloads, which call ViewDataBinding with the taskCancelDetail layout id
 * and cast the binding it returns. The constructor only stores the views it is given, so all
 * binding behaviour lives in ViewDataBinding and in whatever concrete class is produced.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.SettingRelativeLayout;

public abstract class TaskCancelDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView idAttachmentDoc;

  @NonNull
  public final ImageView ivCancelFlag;

  @NonNull
  public final ConstraintLayout llCanceledLayout;

  @NonNull
  public final LinearLayout llOperatorLayout;

  @NonNull
  public final LinearLayout llReplyLayout;

  @NonNull
  public final SettingRelativeLayout rrlAssistantDesc;

  @NonNull
  public final RecyclerView rvAttachmentDoc;

  @NonNull
  public final SettingRelativeLayout selReplyContent;

  @NonNull
  public final SettingRelativeLayout srlApplyTime;

  @NonNull
  public final SettingRelativeLayout srlAuditUserPhone;

  @NonNull
  public final SettingRelativeLayout srlHouseName;

  @NonNull
  public final SettingRelativeLayout srlHouseOwner;

  @NonNull
  public final SettingRelativeLayout srlLeaderPosition;

  @NonNull
  public final SettingRelativeLayout srlReplyTime;

  @NonNull
  public final SettingRelativeLayout srlReplyUser;

  @NonNull
  public final TextView tvCalledTask;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvCancelTip;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CommTitleLayout titleLayout;

  /**
   * titleLayout is the first view parameter but is assigned last, so a subclass must pass views in
   * this parameter order rather than field order.
   */
  protected TaskCancelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout titleLayout, TextView idAttachmentDoc, ImageView ivCancelFlag,
      ConstraintLayout llCanceledLayout, LinearLayout llOperatorLayout, LinearLayout llReplyLayout,
      SettingRelativeLayout rrlAssistantDesc, RecyclerView rvAttachmentDoc,
      SettingRelativeLayout selReplyContent, SettingRelativeLayout srlApplyTime,
      SettingRelativeLayout srlAuditUserPhone, SettingRelativeLayout srlHouseName,
      SettingRelativeLayout srlHouseOwner, SettingRelativeLayout srlLeaderPosition,
      SettingRelativeLayout srlReplyTime, SettingRelativeLayout srlReplyUser,
      TextView tvCalledTask, TextView tvCancel, TextView tvCancelTime, TextView tvCancelTip,
      Guideline guideline) {
    // _localFieldCount is passed to ViewDataBinding unchanged, and each view is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.idAttachmentDoc = idAttachmentDoc;
    this.ivCancelFlag = ivCancelFlag;
    this.llCanceledLayout = llCanceledLayout;
    this.llOperatorLayout = llOperatorLayout;
    this.llReplyLayout = llReplyLayout;
    this.rrlAssistantDesc = rrlAssistantDesc;
    this.rvAttachmentDoc = rvAttachmentDoc;
    this.selReplyContent = selReplyContent;
    this.srlApplyTime = srlApplyTime;
    this.srlAuditUserPhone = srlAuditUserPhone;
    this.srlHouseName = srlHouseName;
    this.srlHouseOwner = srlHouseOwner;
    this.srlLeaderPosition = srlLeaderPosition;
    this.srlReplyTime = srlReplyTime;
    this.srlReplyUser = srlReplyUser;
    this.tvCalledTask = tvCalledTask;
    this.tvCancel = tvCancel;
    this.tvCancelTime = tvCancelTime;
    this.tvCancelTip = tvCancelTip;
    this.guideline = guideline;
    this.titleLayout = titleLayout;
  }

  public static TaskCancelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskCancelDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // A view bound to some other layout's binding type makes this cast throw ClassCastException.
    return (TaskCancelDetailBinding)ViewDataBinding.bind(component, view, com.taltatix.feecollection.R2.LayoutIds.taskCancelDetail);
  }

  @NonNull
  public static TaskCancelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskCancelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies only the default component; root and attachToRoot reach inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskCancelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, inflateInternal attaches the inflated view
    // to root; otherwise root only supplies layout params.
    return (TaskCancelDetailBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.feecollection.R2.LayoutIds.taskCancelDetail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskCancelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root view is detached and keeps no parent layout
    // params.
    return (TaskCancelDetailBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.feecollection.R2.LayoutIds.taskCancelDetail, null, false, component);
  }
}
