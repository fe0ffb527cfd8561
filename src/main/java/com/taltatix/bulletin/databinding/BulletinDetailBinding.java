/*
 * Holds typed references to the views of the R.layout.bulletin_detail layout, and offers static
 * factories that either inflate that layout or attach to a copy that is already inflated. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and
 * casts the result to this type, so the concrete subclass that fills the fields comes from the
 * data binding lookup for the layout. The fields are final and are set only once, in the
 * constructor, in the same order as its parameters. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one.
 */
package com.taltatix.bulletin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.DrawableCenterTextView;
import com.taltatix.baseui.widget.KQUserPortraitWidget;
import com.taltatix.bulletin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Abstract, so callers get an instance only through inflate or bind; the subclass created for the
 * layout supplies the views to the protected constructor.
 */
public abstract class BulletinDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommLeftAndRightTextLayout eventName;

  @NonNull
  public final CommLeftAndRightTextLayout eventType;

  @NonNull
  public final CommLeftAndRightTextLayout num;

  @NonNull
  public final CommLeftAndRightTextLayout projectName;

  @NonNull
  public final CommLeftAndRightTextLayout startUser;

  @NonNull
  public final CommLeftAndRightTextLayout typeDesc;

  @NonNull
  public final CommTitleLayout titleLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final KQUserPortraitWidget portrait;

  @NonNull
  public final LinearLayout writtenCloseLayout;

  @NonNull
  public final RecyclerView dynamicList;

  @NonNull
  public final RecyclerView replyList;

  @NonNull
  public final TagFlowLayout copySendTags;

  @NonNull
  public final TagFlowLayout mainSendTags;

  @NonNull
  public final DrawableCenterTextView addDynamic;

  @NonNull
  public final TextView copyNum;

  @NonNull
  public final TextView finishReport;

  @NonNull
  public final DrawableCenterTextView hasDone;

  /**
   * Filled from mTvType, a TextView of its own, separate from the typeDesc row above.
   */
  @NonNull
  public final TextView type;

  @NonNull
  public final TextView userName;

  @NonNull
  public final DrawableCenterTextView writtenCloseReport;

  /**
   * Takes each view already found in the layout and stores it in the field at the matching
   * position. A subclass must pass the arguments in exactly this order: neighbouring parameters
   * share types, such as the six CommLeftAndRightTextLayout rows at the start, so a swap would
   * still compile but point fields at the wrong views. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected BulletinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout mClEventName, CommLeftAndRightTextLayout mClEventType,
      CommLeftAndRightTextLayout mClNum, CommLeftAndRightTextLayout mClProjectName,
      CommLeftAndRightTextLayout mClStartUser, CommLeftAndRightTextLayout mClTypeDesc,
      CommTitleLayout mCommTitleLayout, View mDivideView1, View mDivideView2, View mDivideView3,
      KQUserPortraitWidget mKQPortrait, LinearLayout mLLWrittenCloseReport, RecyclerView mRvDynamic,
      RecyclerView mRvReply, TagFlowLayout mTagCopySend, TagFlowLayout mTagMainSend,
      DrawableCenterTextView mTvAddDynamic, TextView mTvCopyNum, TextView mTvFinishReport,
      DrawableCenterTextView mTvHasDone, TextView mTvType, TextView mTvUserName,
      DrawableCenterTextView mTvWrittenCloseReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventName = mClEventName;
    this.eventType = mClEventType;
    this.num = mClNum;
    this.projectName = mClProjectName;
    this.startUser = mClStartUser;
    this.typeDesc = mClTypeDesc;
    this.titleLayout = mCommTitleLayout;
    this.divider1 = mDivideView1;
    this.divider2 = mDivideView2;
    this.divider3 = mDivideView3;
    this.portrait = mKQPortrait;
    this.writtenCloseLayout = mLLWrittenCloseReport;
    this.dynamicList = mRvDynamic;
    this.replyList = mRvReply;
    this.copySendTags = mTagCopySend;
    this.mainSendTags = mTagMainSend;
    this.addDynamic = mTvAddDynamic;
    this.copyNum = mTvCopyNum;
    this.finishReport = mTvFinishReport;
    this.hasDone = mTvHasDone;
    this.type = mTvType;
    this.userName = mTvUserName;
    this.writtenCloseReport = mTvWrittenCloseReport;
  }

  /**
   * Inflates with no parent and no attachment, using the default component, which gives the same
   * result as inflate(inflater, null, false).
   */
  @NonNull
  public static BulletinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params for the new views, and when attachToRoot is true they are also
   * added to it.
   */
  @Deprecated
  @NonNull
  public static BulletinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BulletinDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bulletin_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BulletinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BulletinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (BulletinDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bulletin_detail, null, false, component);
  }

  /**
   * Wraps a view inflated earlier from R.layout.bulletin_detail instead of inflating a new tree;
   * the view passed in must be that layout's root.
   */
  public static BulletinDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BulletinDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (BulletinDetailBinding)ViewDataBinding.bind(component, view, R.layout.bulletin_detail);
  }
}
