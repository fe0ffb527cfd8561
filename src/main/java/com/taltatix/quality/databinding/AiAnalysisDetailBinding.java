/*
 * Exposes typed, final references to the views of the ai_analysis_detail layout, so screens can
 * use them without findViewById lookups. A concrete subclass passes the views in through the
 * protected constructor, which only stores them. The static inflateView overloads create the
 * layout and its binding together. The bindView overloads attach a binding to a view tree that
 * already exists. Each short overload forwards to its longer sibling with DataBindingUtil's
 * default component, so every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.quality.AppResources.Layout2;

/**
 * Abstract: the factories cast whatever ViewDataBinding returns to this type, and callers work
 * only through the fields and factories declared here.
 */
public abstract class AiAnalysisDetailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout mCLAiAnalysisLayout;

    @NonNull
    public final CommLeftAndRightTextLayout community;

    @NonNull
    public final CommLeftAndRightTextLayout mClCorrectPerson;

    @NonNull
    public final CommLeftAndRightTextLayout endDate;

    @NonNull
    public final CommLeftAndRightTextLayout groupName;

    @NonNull
    public final CommLeftAndRightTextLayout mClInspectionPerson;

    @NonNull
    public final CommLeftAndRightTextLayout line;

    @NonNull
    public final CommLeftAndRightTextLayout project;

    @NonNull
    public final ConstraintLayout taskInfo;

    @NonNull
    public final CommLeftAndRightTextLayout taskNo;

    @NonNull
    public final CommTitleLayout titleLayout;

    @NonNull
    public final View divideView1;

    @NonNull
    public final View divideView2;

    @NonNull
    public final ImageView mIvCopyCode;

    @NonNull
    public final ImageView locationFlag;

    @NonNull
    public final LinearLayout mLLAiAnalysisDetail;

    @NonNull
    public final LinearLayout mLLCorrect;

    @NonNull
    public final LinearLayout mLLCorrectPic;

    @NonNull
    public final LinearLayout mLLOperatorLayout;

    @NonNull
    public final LinearLayout mLLPic;

    @NonNull
    public final ConstraintLayout pointInfoLayout;

    @NonNull
    public final RecyclerView correctPicList;

    @NonNull
    public final RecyclerView picList;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView aiAnalysisText;

    @NonNull
    public final TextView aiAnalysisDetailText;

    @NonNull
    public final TextView aiAnalysisSimpleText;

    @NonNull
    public final TextView aiAnalysisStatusText;

    @NonNull
    public final TextView mTvAiAnalysisSuggest;

    @NonNull
    public final TextView mTvAiAuditFlag;

    @NonNull
    public final TextView aiConfidenceText;

    @NonNull
    public final TextView correctFeedbackText;

    @NonNull
    public final TextView correctRequireText;

    @NonNull
    public final TextView mTvLookAnalysisDetail;

    @NonNull
    public final TextView passText;

    @NonNull
    public final TextView pointNameText;

    @NonNull
    public final TextView questionLineText;

    @NonNull
    public final TextView rejectText;

    @NonNull
    public final TextView mTvStatus;

    @NonNull
    public final TextView mTvTaskCode;

    @NonNull
    public final TextView taskStandardDescText;

    /**
     * Each view argument is stored in one field, in argument order. Several parameters are named
     * differently from their fields: correctPerson becomes mClCorrectPerson, copyCodeIcon becomes
     * mIvCopyCode, aiAnalysisDetailLayout becomes mLLAiAnalysisDetail and taskCodeText becomes
     * mTvTaskCode. Most neighbouring parameters share a type, so a caller that swaps two of them
     * still compiles but leaves those fields pointing at the wrong views.
     */
    protected AiAnalysisDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout aiAnalysisLayout, CommLeftAndRightTextLayout community, CommLeftAndRightTextLayout correctPerson, CommLeftAndRightTextLayout endDate, CommLeftAndRightTextLayout groupName, CommLeftAndRightTextLayout inspectionPerson, CommLeftAndRightTextLayout line, CommLeftAndRightTextLayout project, ConstraintLayout taskInfo, CommLeftAndRightTextLayout taskNo, CommTitleLayout titleLayout, View divideView1, View divideView2, ImageView copyCodeIcon, ImageView locationFlag, LinearLayout aiAnalysisDetailLayout, LinearLayout correctLayout, LinearLayout correctPicLayout, LinearLayout operatorLayout, LinearLayout picLayout, ConstraintLayout pointInfoLayout, RecyclerView correctPicList, RecyclerView picList, TextView addressText, TextView aiAnalysisText, TextView aiAnalysisDetailText, TextView aiAnalysisSimpleText, TextView aiAnalysisStatusText, TextView aiAnalysisSuggestText, TextView aiAuditFlagText, TextView aiConfidenceText, TextView correctFeedbackText, TextView correctRequireText, TextView lookAnalysisDetailText, TextView passText, TextView pointNameText, TextView questionLineText, TextView rejectText, TextView mTvStatus, TextView taskCodeText, TextView taskStandardDescText) {
        // The superclass keeps the root view and sizes its observer slots from _localFieldCount;
        // the view fields stored below do not depend on that count.
        super(_bindingComponent, _root, _localFieldCount);

        this.mCLAiAnalysisLayout = aiAnalysisLayout;
        this.community = community;
        this.mClCorrectPerson = correctPerson;
        this.endDate = endDate;
        this.groupName = groupName;
        this.mClInspectionPerson = inspectionPerson;
        this.line = line;
        this.project = project;
        this.taskInfo = taskInfo;
        this.taskNo = taskNo;
        this.titleLayout = titleLayout;
        this.divideView1 = divideView1;
        this.divideView2 = divideView2;
        // The icon and the text field that follows it keep separate names from their parameters;
        // look views up by these field names.
        this.mIvCopyCode = copyCodeIcon;
        this.locationFlag = locationFlag;
        this.mLLAiAnalysisDetail = aiAnalysisDetailLayout;
        this.mLLCorrect = correctLayout;
        this.mLLCorrectPic = correctPicLayout;
        this.mLLOperatorLayout = operatorLayout;
        this.mLLPic = picLayout;
        this.pointInfoLayout = pointInfoLayout;
        this.correctPicList = correctPicList;
        this.picList = picList;
        this.addressText = addressText;
        this.aiAnalysisText = aiAnalysisText;
        this.aiAnalysisDetailText = aiAnalysisDetailText;
        this.aiAnalysisSimpleText = aiAnalysisSimpleText;
        this.aiAnalysisStatusText = aiAnalysisStatusText;
        this.mTvAiAnalysisSuggest = aiAnalysisSuggestText;
        this.mTvAiAuditFlag = aiAuditFlagText;
        this.aiConfidenceText = aiConfidenceText;
        this.correctFeedbackText = correctFeedbackText;
        this.correctRequireText = correctRequireText;
        this.mTvLookAnalysisDetail = lookAnalysisDetailText;
        this.passText = passText;
        this.pointNameText = pointNameText;
        this.questionLineText = questionLineText;
        this.rejectText = rejectText;
        this.mTvStatus = mTvStatus;
        this.mTvTaskCode = taskCodeText;
        this.taskStandardDescText = taskStandardDescText;
    }

    /**
     * This inflates with no parent, so the root view's layout parameters are not resolved against
     * any container. Use the root/attachToRoot overload when the target parent is known.
     */
    @NonNull
    public static AiAnalysisDetailBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AiAnalysisDetailBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates Layout2.ai_analysis_detail with a null parent and no attaching. The component,
        // which may be null, is passed on to the binding. The cast holds only if that layout's
        // binding is of this type.
        return (AiAnalysisDetailBinding) ViewDataBinding.inflateInternal(inflater, Layout2.ai_analysis_detail, null, false, component);
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root only supplies
     * layout parameters, and the caller adds the view itself.
     */
    @NonNull
    public static AiAnalysisDetailBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AiAnalysisDetailBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        return (AiAnalysisDetailBinding) ViewDataBinding.inflateInternal(inflater, Layout2.ai_analysis_detail, root, attachToRoot, component);
    }

    public static AiAnalysisDetailBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AiAnalysisDetailBinding bindView(@NonNull View view, @Nullable Object component) {
        // The view must come from Layout2.ai_analysis_detail, because the result is cast to this
        // binding type.
        return (AiAnalysisDetailBinding) ViewDataBinding.bind(component, view, Layout2.ai_analysis_detail);
    }
}
