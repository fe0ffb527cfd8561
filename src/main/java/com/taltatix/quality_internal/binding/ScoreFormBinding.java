/*
 * Typed access to the views of the score_form layout: a scroll area with guide, remark, picture
 * and score sections plus save and submit buttons. The subclass finds the views and passes them to
 * the protected constructor, which stores each one in a public final field. Several parameters are
 * renamed on the way in. The static bind and inflate overloads fill in
 * DataBindingUtil.getDefaultComponent() when no component is given and then defer to
 * ViewDataBinding with the score_form layout id.
 */
package com.taltatix.quality_internal.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScoreFormBinding extends ViewDataBinding {
	/**
	 * Every field is assigned exactly once in the constructor and never reassigned, so references
	 * taken from the binding stay valid for its lifetime.
	 */
	@androidx.annotation.NonNull
	public final ConstraintLayout contentLayout;

	@androidx.annotation.NonNull
	public final View mDivideLinePic;

	/**
	 * Typed as EditText, unlike the remark field, which is an AppCompatEditText.
	 */
	@androidx.annotation.NonNull
	public final EditText mEtResultScore;

	@androidx.annotation.NonNull
	public final FrameLayout guideInfoLayout;

	@androidx.annotation.NonNull
	public final LinearLayout mLLEditCorrectRequire;

	@androidx.annotation.NonNull
	public final LinearLayout guideLayout;

	@androidx.annotation.NonNull
	public final LinearLayout mLLOperatorLayout;

	@androidx.annotation.NonNull
	public final LinearLayout mLLResultPic;

	@androidx.annotation.NonNull
	public final LinearLayout mLLScoreLayout;

	/**
	 * Receives the constructor's mRecyclerView. It is one of three RecyclerViews, and which field
	 * gets which list depends only on argument order.
	 */
	@androidx.annotation.NonNull
	public final RecyclerView recyclerView;

	/**
	 * Receives mRvPic.
	 */
	@androidx.annotation.NonNull
	public final RecyclerView picRecyclerView;

	/**
	 * Receives mRvRemarkItems.
	 */
	@androidx.annotation.NonNull
	public final RecyclerView remarkRecyclerView;

	@androidx.annotation.NonNull
	public final NestedScrollView scrollView;

	/**
	 * An editable AppCompatEditText, although its name uses the TextView prefix.
	 */
	@androidx.annotation.NonNull
	public final AppCompatEditText mTvEditRemark;

	@androidx.annotation.NonNull
	public final TextView formNameView;

	@androidx.annotation.NonNull
	public final TextView mTvGuideView;

	@androidx.annotation.NonNull
	public final TextView picTipView;

	@androidx.annotation.NonNull
	public final TextView mTvRateScore;

	@androidx.annotation.NonNull
	public final TextView mTvResultCorrectRequire;

	/**
	 * Receives mTvSave. ScoreFormBindingImpl gives this button and submitView a press style on its
	 * first binding pass.
	 */
	@androidx.annotation.NonNull
	public final TextView saveView;

	@androidx.annotation.NonNull
	public final TextView submitView;

	@androidx.annotation.NonNull
	public final TextView mTvTaskStatus;

	/**
	 * Arguments are positional, and many share a type: five LinearLayouts, three RecyclerViews and
	 * seven TextViews. Swapping two of the same type compiles but wires the wrong view to a field.
	 * For example, passing mRvPic where mRecyclerView goes would make recyclerView the picture
	 * list.
	 */
	protected ScoreFormBinding(Object _bindingComponent, View _root, int _localFieldCount
			, ConstraintLayout mClContent
			, View mDivideLinePic
			, EditText mEtResultScore
			, FrameLayout mFlGuideInfo
			, LinearLayout mLLEditCorrectRequire
			, LinearLayout mLLGuideLayout
			, LinearLayout mLLOperatorLayout
			, LinearLayout mLLResultPic
			, LinearLayout mLLScoreLayout
			, RecyclerView mRecyclerView
			, RecyclerView mRvPic
			, RecyclerView mRvRemarkItems
			, NestedScrollView mScrollView
			, AppCompatEditText mTvEditRemark
			, TextView mTvFormName
			, TextView mTvGuideView
			, TextView mTvPicTip
			, TextView mTvRateScore
			, TextView mTvResultCorrectRequire
			, TextView mTvSave
			, TextView mTvSubmit
			, TextView mTvTaskStatus
	) {
		super(_bindingComponent, _root, _localFieldCount);
		// mClContent becomes contentLayout; mFlGuideInfo, mLLGuideLayout, mTvFormName, mTvPicTip,
		// mTvSave and mTvSubmit are renamed the same way below.
		this.contentLayout = mClContent;
		this.mDivideLinePic = mDivideLinePic;
		this.mEtResultScore = mEtResultScore;
		this.guideInfoLayout = mFlGuideInfo;
		this.mLLEditCorrectRequire = mLLEditCorrectRequire;
		this.guideLayout = mLLGuideLayout;
		this.mLLOperatorLayout = mLLOperatorLayout;
		this.mLLResultPic = mLLResultPic;
		this.mLLScoreLayout = mLLScoreLayout;
		this.recyclerView = mRecyclerView;
		this.picRecyclerView = mRvPic;
		this.remarkRecyclerView = mRvRemarkItems;
		this.scrollView = mScrollView;
		this.mTvEditRemark = mTvEditRemark;
		this.formNameView = mTvFormName;
		this.mTvGuideView = mTvGuideView;
		this.picTipView = mTvPicTip;
		this.mTvRateScore = mTvRateScore;
		this.mTvResultCorrectRequire = mTvResultCorrectRequire;
		this.saveView = mTvSave;
		this.submitView = mTvSubmit;
		this.mTvTaskStatus = mTvTaskStatus;
	}

	/**
	 * Binds a view already inflated from score_form, using the default component.
	 */
	public static ScoreFormBinding bind(@androidx.annotation.NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ScoreFormBinding bind(@androidx.annotation.NonNull View view,
	                                    @androidx.annotation.Nullable Object component) {
		// The cast relies on the view coming from score_form, the layout id passed to
		// ViewDataBinding.bind.
		return (ScoreFormBinding)ViewDataBinding.bind(component, view, com.taltatix.quality_internal.AppResources.LayoutIds.score_form);
	}

	@androidx.annotation.NonNull
	public static ScoreFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		// Goes through the two-argument overload, which inflates with no parent and no attachment.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	public static ScoreFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
	                                       @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
		// Same as the four-argument overload but with the default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static ScoreFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
	                                       @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
	                                       @androidx.annotation.Nullable Object component) {
		// A non-null root provides layout params, and attachToRoot controls whether the inflated
		// view is added to root at once.
		return ((ScoreFormBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.quality_internal.AppResources.LayoutIds.score_form, root, attachToRoot, component));
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static ScoreFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
	                                       @androidx.annotation.Nullable Object component) {
		// Null root with false leaves the new view detached, so the caller must add it to a
		// container.
		return ((ScoreFormBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.quality_internal.AppResources.LayoutIds.score_form, null, false, component));
	}
}
