/*
 * Declares the typed base for the comment_input layout, holding sixteen final references to its
 * views: the emoji pager and indicator, the input field, the counters, the picture list and the
 * submit button. A concrete subclass passes the views through the protected constructor. The
 * static inflate and bind methods obtain that subclass through ViewDataBinding with
 * R.layout.comment_input and cast it to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.bulletin.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.DrawableCenterTextView;
import com.taltatix.bulletin.R;
import com.pelmeza.im_uikit.widget.emotion.EmotionPagerView;
import com.rd.PageIndicatorView;

public abstract class CommentInputBinding extends ViewDataBinding {
  @NonNull
  public final PageIndicatorView emojiPageIndicator;

  @NonNull
  public final LinearLayout emojiView;

  @NonNull
  public final EmotionPagerView emojiViewPager;

  @NonNull
  public final ConstraintLayout emojiLayout;

  @NonNull
  public final CommTitleLayout titleLayout;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView emojiIcon;

  @NonNull
  public final LinearLayout operatorLayout;

  @NonNull
  public final LinearLayout sampleLayout;

  @NonNull
  public final RecyclerView picList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final TextView inputCountText;

  @NonNull
  public final TextView sampleContent;

  @NonNull
  public final DrawableCenterTextView submitButton;

  @NonNull
  public final TextView tipText;

  /**
   * Assigns each argument to its final field in order. Many parameters share a type, such as the
   * TextViews and LinearLayouts, so a subclass that passes them out of order still compiles but
   * fills the wrong fields.
   */
  protected CommentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageIndicatorView emojiPageIndicatorView, LinearLayout emojiView,
      EmotionPagerView emojiViewPager, ConstraintLayout mClEmojiLayout,
      CommTitleLayout mCommTitleLayout, EditText mEtInput, ImageView mIvEmoji,
      LinearLayout mLLOperatorLayout, LinearLayout mLLSample, RecyclerView mRvPic,
      NestedScrollView mScrollView, TextView mTvDone, TextView mTvInputCount,
      TextView mTvSampleContent, DrawableCenterTextView mTvSubmit, TextView mTvTip) {
    // Forwards the component, the root view and the observed-field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiPageIndicator = emojiPageIndicatorView;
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

  @NonNull
  public static CommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflated root is not attached and is not given parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the binding registered for comment_input being a subclass of this class.
    return ((CommentInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.comment_input, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static CommentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ((CommentInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.comment_input, null, false, component));
  }

  public static CommentInputBinding bind(@NonNull View view) {
    // Uses the component from DataBindingUtil.getDefaultComponent(), sharing one path with the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from comment_input. The cast requires that
    // binding to extend this class.
    return (CommentInputBinding)ViewDataBinding.bind(component, view, R.layout.comment_input);
  }
}
