/*
 * Holds direct references to the views of the line question detail layout, so callers reach them
 * as fields instead of looking them up by id. The static bind and inflate methods all pass that
 * layout's id to the data binding library, using the default component unless one is given, and
 * cast the result to this type. A concrete subclass supplies the view references through the
 * protected constructor.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.quality.AppResources;

/**
 * Abstract: instances come from the static factory methods, which let the library pick the
 * concrete class registered for the layout.
 */
public abstract class LineQuestionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUnusualLayout;

  @NonNull
  public final View divideView1;

  @NonNull
  public final View dotView;

  @NonNull
  public final EditText mEtCorrectRequire;

  @NonNull
  public final AppCompatTextView etScore;

  @NonNull
  public final Group mGroupStandardTitle;

  @NonNull
  public final AppCompatImageView mIvEditScore;

  @NonNull
  public final ImageView ivStandardFlag;

  @NonNull
  public final LinearLayout llOperatorLayout;

  @NonNull
  public final LinearLayout mLLPic;

  @NonNull
  public final LinearLayout mLLScoreLayout;

  @NonNull
  public final LinearLayout questionLineInfo;

  @NonNull
  public final RecyclerView mRvPic;

  @NonNull
  public final TextView mTvAddReport;

  @NonNull
  public final AppCompatTextView tvLineName;

  @NonNull
  public final TextView mTvLookOrderDetail;

  @NonNull
  public final TextView mTvNo;

  @NonNull
  public final TextView tvStandardName;

  @NonNull
  public final TextView tvStandardTitle;

  @NonNull
  public final TextView mTvTotalScore;

  @NonNull
  public final TextView mTvYes;

  /**
   * Each view argument is stored in the field of matching meaning, some under an m-prefixed name
   * (etCorrectRequire into mEtCorrectRequire, llPic into mLLPic); the local field count goes to
   * the base class for observable tracking.
   */
  protected LineQuestionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUnusualLayout, View divideView1, View dotView, EditText etCorrectRequire,
      AppCompatTextView etScore, Group groupStandardTitle, AppCompatImageView ivEditScore,
      ImageView ivStandardFlag, LinearLayout llOperatorLayout, LinearLayout llPic,
      LinearLayout llScoreLayout, LinearLayout questionLineInfo, RecyclerView rvPic,
      TextView tvAddReport, AppCompatTextView tvLineName, TextView tvLookOrderDetail, TextView tvNo,
      TextView tvStandardName, TextView tvStandardTitle, TextView tvTotalScore, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUnusualLayout = clUnusualLayout;
    this.divideView1 = divideView1;
    this.dotView = dotView;
    this.mEtCorrectRequire = etCorrectRequire;
    this.etScore = etScore;
    this.mGroupStandardTitle = groupStandardTitle;
    this.mIvEditScore = ivEditScore;
    this.ivStandardFlag = ivStandardFlag;
    this.llOperatorLayout = llOperatorLayout;
    this.mLLPic = llPic;
    this.mLLScoreLayout = llScoreLayout;
    this.questionLineInfo = questionLineInfo;
    this.mRvPic = rvPic;
    this.mTvAddReport = tvAddReport;
    this.tvLineName = tvLineName;
    this.mTvLookOrderDetail = tvLookOrderDetail;
    this.mTvNo = tvNo;
    this.tvStandardName = tvStandardName;
    this.tvStandardTitle = tvStandardTitle;
    this.mTvTotalScore = tvTotalScore;
    this.mTvYes = tvYes;
  }

  /**
   * Binds an already inflated view, which must come from the line question detail layout for the
   * library to map it to this type.
   */
  public static LineQuestionDetailBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LineQuestionDetailBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (LineQuestionDetailBinding)ViewDataBinding.bind(component, view, AppResources.Layout2.line_question_detail);
  }

  @NonNull
  public static LineQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root element's layout params are not
    // resolved against any parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LineQuestionDetailBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, its layout params are used for the root view; attachToRoot decides
    // whether the view is also added to it.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LineQuestionDetailBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in inflateWithComponent, passing the layout id, parent,
    // attach flag and component to the library.
    return (LineQuestionDetailBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.line_question_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LineQuestionDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflateWithRootAndComponent with a null parent and attachToRoot false.
    return (LineQuestionDetailBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.line_question_detail, null, false, component);
  }
}
