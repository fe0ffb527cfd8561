/*
 * Holds typed references to the views of the R.layout.bulletin_edit layout, with the same inflate
 * and bind factories as the other layout bindings, each casting the ViewDataBinding result to this
 * type. BulletinEditBindingImpl finds the views and hands them to the protected constructor, which
 * stores them in final fields. Among the fields are an AppCompatEditText, one RecyclerView, two
 * TagFlowLayout views and a DrawableCenterTextView, next to TextView, LinearLayout and plain View
 * references.
 */
package com.taltatix.bulletin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.baseui.widget.DrawableCenterTextView;
import com.taltatix.bulletin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Abstract; instances come from inflate or bind, which return the subclass created for the layout,
 * such as BulletinEditBindingImpl.
 */
public abstract class BulletinEditBinding extends ViewDataBinding {
  @NonNull
  public final CommLeftAndRightTextLayout projectName;

  @NonNull
  public final CommLeftAndRightTextLayout sendType;

  @NonNull
  public final CommLeftAndRightTextLayout tel;

  @NonNull
  public final CommLeftAndRightTextLayout userName;

  @NonNull
  public final View divider2;

  /**
   * Filled from the mDivideView31 argument; no view named mDivideView3 is passed here.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatEditText infoContent;

  @NonNull
  public final TextView idContent;

  @NonNull
  public final TextView contentTip;

  @NonNull
  public final TextView editInfoTip;

  /**
   * eventName and eventType hold the mIdEventName and mIdEventType views, while eventNameText and
   * eventTypeText below hold mTvEventName and mTvEventType; the two pairs are different views.
   */
  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView eventType;

  @NonNull
  public final LinearLayout sampleLayout;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final RecyclerView picList;

  @NonNull
  public final TagFlowLayout copySendTags;

  @NonNull
  public final TagFlowLayout mainSendTags;

  @NonNull
  public final TextView eventNameText;

  @NonNull
  public final TextView eventTypeText;

  @NonNull
  public final TextView inputContentCount;

  @NonNull
  public final TextView sampleContent;

  @NonNull
  public final DrawableCenterTextView submit;

  @NonNull
  public final TextView typeDesc;

  /**
   * Stores each view argument in its field by position, and BulletinEditBindingImpl passes them in
   * this exact order. Many neighbours share a type, for example four CommLeftAndRightTextLayout
   * rows and four View lines in a row, so a reordering would compile yet bind fields to the wrong
   * views. For example, the first view argument becomes projectName, and the Impl reads it from
   * slot 2 of its bindings array.
   */
  protected BulletinEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout mClProjectName, CommLeftAndRightTextLayout mClSendType,
      CommLeftAndRightTextLayout mClTel, CommLeftAndRightTextLayout mClUserName,
      View mDivideView2, View mDivideView31, AppCompatEditText mEtInfoContent, TextView mIdContent,
      TextView mIdContentTip, TextView mIdEditInfoTip, TextView mIdEventName, TextView mIdEventType,
      LinearLayout mLLSample, LinearLayout mLLType, View mLine1, View mLine2, View mLine3,
      View mLine4, RecyclerView mRvPic, TagFlowLayout mTagCopySend, TagFlowLayout mTagMainSend,
      TextView mTvEventName, TextView mTvEventType, TextView mTvInputContentCount,
      TextView mTvSampleContent, DrawableCenterTextView mTvSubmit, TextView mTvTypeDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectName = mClProjectName;
    this.sendType = mClSendType;
    this.tel = mClTel;
    this.userName = mClUserName;
    this.divider2 = mDivideView2;
    this.divider3 = mDivideView31;
    this.infoContent = mEtInfoContent;
    this.idContent = mIdContent;
    this.contentTip = mIdContentTip;
    this.editInfoTip = mIdEditInfoTip;
    this.eventName = mIdEventName;
    this.eventType = mIdEventType;
    this.sampleLayout = mLLSample;
    this.typeLayout = mLLType;
    this.line1 = mLine1;
    this.line2 = mLine2;
    this.line3 = mLine3;
    this.line4 = mLine4;
    this.picList = mRvPic;
    this.copySendTags = mTagCopySend;
    this.mainSendTags = mTagMainSend;
    this.eventNameText = mTvEventName;
    this.eventTypeText = mTvEventType;
    this.inputContentCount = mTvInputContentCount;
    this.sampleContent = mTvSampleContent;
    this.submit = mTvSubmit;
    this.typeDesc = mTvTypeDesc;
  }

  /**
   * Shortest form: no parent, not attached, default component.
   */
  @NonNull
  public static BulletinEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot straight to inflateInternal; with attachToRoot false, root only
   * supplies the layout params.
   */
  @Deprecated
  @NonNull
  public static BulletinEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BulletinEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bulletin_edit, root, attachToRoot, component);
  }

  @NonNull
  public static BulletinEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BulletinEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (BulletinEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bulletin_edit, null, false, component);
  }

  /**
   * Attaches to an existing root view of R.layout.bulletin_edit instead of inflating a new tree.
   */
  public static BulletinEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BulletinEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (BulletinEditBinding)ViewDataBinding.bind(component, view, R.layout.bulletin_edit);
  }
}
