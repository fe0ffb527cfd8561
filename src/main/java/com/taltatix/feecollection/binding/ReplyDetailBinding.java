/*
 * Gives callers direct, final references to the views of the reply detail layout, each set once by
 * the protected constructor. The static inflate overloads build the layout, and the bind overloads
 * attach to a view that already exists. Every path ends in a data binding library call keyed by
 * the same layout id. The shorter overloads fill in the default component, and inflate(inflater)
 * also passes a null parent with attachToRoot false.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.taltatix.feecollection.R2;

public abstract class ReplyDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleLayout commTitleLayout;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView idAttachmentDoc;

  @NonNull
  public final ImageView ivCancelFlag;

  @NonNull
  public final ConstraintLayout llCanceledLayout;

  @NonNull
  public final LinearLayout llEditReplyLayout;

  @NonNull
  public final LinearLayout llReplyLayout;

  @NonNull
  public final SettingRelativeLayout rrlAssistantDesc;

  @NonNull
  public final RecyclerView rvAttachmentDoc;

  @NonNull
  public final SettingRelativeLayout selReplyContent;

  @NonNull
  public final SettingRelativeLayout srlApplyAssistantTime;

  @NonNull
  public final SettingRelativeLayout srlAuditUserPhone;

  @NonNull
  public final SettingRelativeLayout srlCreateUser;

  @NonNull
  public final SettingRelativeLayout srlCreateUserPhone;

  @NonNull
  public final SettingRelativeLayout srlHouseName;

  @NonNull
  public final SettingRelativeLayout srlHouseOwner;

  @NonNull
  public final SettingRelativeLayout srlReplyTime;

  @NonNull
  public final SettingRelativeLayout srlReplyUser;

  @NonNull
  public final TextView tvCalledTask;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvCancelTip;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final Guideline verticalGuideLine1;

  /**
   * Parameters are assigned in declaration order. Many of them share a type, such as
   * SettingRelativeLayout or TextView, so swapping two arguments still compiles but points the
   * fields at the wrong rows.
   */
  protected ReplyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout mCommTitleLayout, EditText mEtRemark, TextView mIdAttachmentDoc,
      ImageView mIvCancelFlag, ConstraintLayout mLLCanceledLayout, LinearLayout mLLEditReplyLayout,
      LinearLayout mLLReplyLayout, SettingRelativeLayout mRrlAssistantDesc,
      RecyclerView mRvAttachmentDoc, SettingRelativeLayout mSelReplyContent,
      SettingRelativeLayout mSrlApplyAssistantTime, SettingRelativeLayout mSrlAuditUserPhone,
      SettingRelativeLayout mSrlCreateUser, SettingRelativeLayout mSrlCreateUserPhone,
      SettingRelativeLayout mSrlHouseName, SettingRelativeLayout mSrlHouseOwner,
      SettingRelativeLayout mSrlReplyTime, SettingRelativeLayout mSrlReplyUser, TextView mTvCalledTask,
      TextView mTvCancelTime, TextView mTvCancelTip, TextView mTvSubmit, Guideline verticalGuideLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitleLayout = mCommTitleLayout;
    this.etRemark = mEtRemark;
    this.idAttachmentDoc = mIdAttachmentDoc;
    this.ivCancelFlag = mIvCancelFlag;
    this.llCanceledLayout = mLLCanceledLayout;
    this.llEditReplyLayout = mLLEditReplyLayout;
    this.llReplyLayout = mLLReplyLayout;
    this.rrlAssistantDesc = mRrlAssistantDesc;
    this.rvAttachmentDoc = mRvAttachmentDoc;
    this.selReplyContent = mSelReplyContent;
    this.srlApplyAssistantTime = mSrlApplyAssistantTime;
    this.srlAuditUserPhone = mSrlAuditUserPhone;
    this.srlCreateUser = mSrlCreateUser;
    this.srlCreateUserPhone = mSrlCreateUserPhone;
    this.srlHouseName = mSrlHouseName;
    this.srlHouseOwner = mSrlHouseOwner;
    this.srlReplyTime = mSrlReplyTime;
    this.srlReplyUser = mSrlReplyUser;
    this.tvCalledTask = mTvCalledTask;
    this.tvCancelTime = mTvCancelTime;
    this.tvCancelTip = mTvCancelTip;
    this.tvSubmit = mTvSubmit;
    // This parameter has the same name as its field, so the this. prefix is required; without it
    // the final field would stay unassigned, which is a compile error.
    this.verticalGuideLine1 = verticalGuideLine1;
  }

  @NonNull
  public static ReplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is cast to this type, so a layout bound to another class throws
    // ClassCastException here.
    return (ReplyDetailBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.reply_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReplyDetailBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.reply_detail, null, false, component);
  }

  public static ReplyDetailBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds instead of inflating, so no new views are created; the cast expects the library to
    // return this binding type for this layout id.
    return (ReplyDetailBinding) ViewDataBinding.bind(component, view, R2.LayoutIds.reply_detail);
  }
}
