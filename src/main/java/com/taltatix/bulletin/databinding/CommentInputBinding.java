package com.taltatix.bulletin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.m0;
import androidx.annotation.o0;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.DrawableCenterTextView;
import com.taltatix.bulletin.R;
import com.pelmeza.im_uikit.widget.emotion.EmotionPagerView;
import com.rd.PageIndicatorView;

/**
 * Exposes the comment screen's views as fields: emoji picker, text input, picture list, sample and
 * submit button. Nothing is bound from data.
 */
public abstract class CommentInputBinding extends ViewDataBinding {
  @m0
  public final PageIndicatorView emojiPageIndicator;

  @m0
  public final LinearLayout emojiView;

  @m0
  public final EmotionPagerView emojiViewPager;

  @m0
  public final ConstraintLayout emojiLayout;

  @m0
  public final CommTitleLayout titleLayout;

  @m0
  public final EditText inputEdit;

  @m0
  public final ImageView emojiIcon;

  @m0
  public final LinearLayout operatorLayout;

  @m0
  public final LinearLayout sampleLayout;

  @m0
  public final RecyclerView picList;

  @m0
  public final NestedScrollView scrollView;

  @m0
  public final TextView doneText;

  @m0
  public final TextView inputCountText;

  @m0
  public final TextView sampleContent;

  @m0
  public final DrawableCenterTextView submitButton;

  @m0
  public final TextView tipText;

  /**
   * Sixteen views arrive positionally, and several share a type: three LinearLayout and four
   * TextView. Reordering still compiles but wires the wrong view.
   */
  protected CommentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageIndicatorView emojiPageIndicatorView, LinearLayout emojiView,
      EmotionPagerView emojiViewPager, ConstraintLayout mClEmojiLayout,
      CommTitleLayout mCommTitleLayout, EditText mEtInput, ImageView mIvEmoji,
      LinearLayout mLLOperatorLayout, LinearLayout mLLSample, RecyclerView mRvPic,
      NestedScrollView mScrollView, TextView mTvDone, TextView mTvInputCount,
      TextView mTvSampleContent, DrawableCenterTextView mTvSubmit, TextView mTvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiPageIndicator = emojiPageIndicatorView;
    // this. is required on these two lines because the parameters share the field names.
    this.emojiView = emojiView;
    this.emojiViewPager = emojiViewPager;
    this.emojiLayout = mClEmojiLayout;
    this.titleLayout = mCommTitleLayout;
    this.inputEdit = mEtInput;
    this.emojiIcon = mIvEmoji;
    this.operatorLayout = mLLOperatorLayout;
    this.sampleLayout = mLLSample;
    this.picList = mRvPic;
    this.scrollView = mScrollView;
    this.doneText = mTvDone;
    this.inputCountText = mTvInputCount;
    this.sampleContent = mTvSampleContent;
    this.submitButton = mTvSubmit;
    this.tipText = mTvTip;
  }

  @m0
  public static CommentInputBinding inflate(@m0 LayoutInflater inflater,
      @o0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, l_2.i());
  }

  @m0
  public static CommentInputBinding inflate(@m0 LayoutInflater inflater) {
    return inflate(inflater, l_2.i());
  }

  @Deprecated
  @m0
  public static CommentInputBinding inflate(@m0 LayoutInflater inflater,
      @o0 ViewGroup root, boolean attachToRoot, @o0 Object component) {
    // The cast throws ClassCastException if the returned object is not a CommentInputBinding.
    return ((CommentInputBinding)ViewDataBinding.k0(inflater, R.layout.comment_input, root, attachToRoot, component));
  }

  @Deprecated
  @m0
  public static CommentInputBinding inflate(@m0 LayoutInflater inflater, @o0 Object component) {
    // Always inflates detached: the parent is null and attachToRoot is false.
    return ((CommentInputBinding)ViewDataBinding.k0(inflater, R.layout.comment_input, null, false, component));
  }

  public static CommentInputBinding bind(@m0 View view) {
    // Uses the component from l_2.i(), sharing one path with the deprecated overload.
    return bind(view, l_2.i());
  }

  @Deprecated
  public static CommentInputBinding bind(@m0 View view, @o0 Object component) {
    return (CommentInputBinding)ViewDataBinding.o(component, view, R.layout.comment_input);
  }
}
