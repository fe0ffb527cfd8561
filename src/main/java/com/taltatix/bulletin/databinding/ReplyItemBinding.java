/*
 * Holds typed references to the nine views of R.layout.reply_item and offers the inflate and bind
 * factories shared by these layout bindings, each passing the layout id to ViewDataBinding and
 * casting the result to this type. The protected constructor stores its view arguments in final
 * fields, in order. Two RecyclerView fields, two AppCompatTextView fields and a LinearLayout sit
 * beside four TextView fields.
 */
package com.taltatix.bulletin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.bulletin.R;

public abstract class ReplyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView idReply;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView picList;

  @NonNull
  public final RecyclerView subReplyList;

  @NonNull
  public final TextView content;

  /**
   * date and reply are AppCompatTextView, unlike the plain TextView fields around them.
   */
  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView reply;

  @NonNull
  public final TextView replyUserName;

  @NonNull
  public final TextView sendUserName;

  /**
   * Each argument lands in the field at its position. mRvPic and mRvSubReply are adjacent
   * RecyclerView parameters, as are mTvDate and mTvReply, so a swap there still compiles but
   * crosses the two lists or the two texts.
   */
  protected ReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mIdReply, LinearLayout mLLContent, RecyclerView mRvPic, RecyclerView mRvSubReply,
      TextView mTvContent, AppCompatTextView mTvDate, AppCompatTextView mTvReply,
      TextView mTvReplyUserName, TextView mTvSendUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idReply = mIdReply;
    this.llContent = mLLContent;
    this.picList = mRvPic;
    this.subReplyList = mRvSubReply;
    this.content = mTvContent;
    this.date = mTvDate;
    this.reply = mTvReply;
    this.replyUserName = mTvReplyUserName;
    this.sendUserName = mTvSendUserName;
  }

  @NonNull
  public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReplyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reply_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate(inflater, null, false, component): no parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ReplyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reply_item, null, false, component);
  }

  /**
   * Uses the default component; view must be a root inflated from R.layout.reply_item.
   */
  public static ReplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReplyItemBinding)ViewDataBinding.bind(component, view, R.layout.reply_item);
  }
}
