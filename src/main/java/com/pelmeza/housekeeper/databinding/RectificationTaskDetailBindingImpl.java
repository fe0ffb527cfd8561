/*
 * Concrete data binding for the rectification task detail screen; it maps the layout's views, then
 * copies fields and flags of one RectificationTaskDetailResponse into texts, visibility and
 * enabled state. setTaskDetail, or setVariable with id 15, stores the response, sets bit 0x1 and
 * requests a rebind; invalidateAll, run by the constructor, sets 0x2. executeBindings takes and
 * clears the bits under the lock, reads every getter of the response when either bit is set and
 * pushes the results through app.ui.BindingAdapters and TextViewBindingAdapter. It applies the
 * round backgrounds only on the 0x2 pass. No observable fields are registered, so changes inside
 * the response show only after setTaskDetail is called again.
 */
package com.pelmeza.housekeeper.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CheckInputReasonWithCountLayout;
import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.RectificationTaskDetailResponse;

public class RectificationTaskDetailBindingImpl extends RectificationTaskDetailBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // Slots 19 to 37 hold views looked up only by ID; slots 0 to 18 are the root and the tagged
    // views, found through their binding tags.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.mCommTitleLayout, 19);
    viewsWithIds.put(R.id.mScrollView, 20);
    viewsWithIds.put(R.id.mLLTaskStatus, 21);
    viewsWithIds.put(R.id.mIdActScore, 22);
    viewsWithIds.put(R.id.mIdDefaultScore, 23);
    viewsWithIds.put(R.id.mIdDivideLine1, 24);
    viewsWithIds.put(R.id.mIdCheckPerson, 25);
    viewsWithIds.put(R.id.mIdCheckCondition, 26);
    viewsWithIds.put(R.id.mIdPic, 27);
    viewsWithIds.put(R.id.mRvPic, 28);
    viewsWithIds.put(R.id.mIdRectificationRequire, 29);
    viewsWithIds.put(R.id.mIdProcessMode, 30);
    viewsWithIds.put(R.id.mClRectifyFeedback, 31);
    viewsWithIds.put(R.id.mIdRectificationFeedback, 32);
    viewsWithIds.put(R.id.mClRectifyFeedbackShow, 33);
    viewsWithIds.put(R.id.mIdRectificationFeedbackShow, 34);
    viewsWithIds.put(R.id.mClRectifyPic, 35);
    viewsWithIds.put(R.id.mIdRectificationPic, 36);
    viewsWithIds.put(R.id.mRvRectificationPic, 37);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final ConstraintLayout clContent;

  /**
   * Bit 0x1 marks a new taskDetail and 0x2 a full invalidation; the starting value of -1 keeps
   * every bit set until the constructor's invalidateAll narrows it to 0x2.
   */
  private long dirtyFlags = -1L;

  public RectificationTaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 38 slots: the 19 tagged slots 0 to 18 plus the 19 ID-only views listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, includes, viewsWithIds));
  }

  private RectificationTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means this binding observes nothing inside the response.
    super(bindingComponent, root, 0
        , (CheckInputReasonWithCountLayout) bindings[15]
        , (ConstraintLayout) bindings[31]
        , (ConstraintLayout) bindings[33]
        , (ConstraintLayout) bindings[35]
        , (ConstraintLayout) bindings[1]
        , (CommTitleLayout) bindings[19]
        , (AppCompatTextView) bindings[22]
        , (TextView) bindings[26]
        , (TextView) bindings[25]
        , (AppCompatTextView) bindings[23]
        , (View) bindings[24]
        , (TextView) bindings[27]
        , (TextView) bindings[30]
        , (TextView) bindings[32]
        , (TextView) bindings[34]
        , (TextView) bindings[36]
        , (TextView) bindings[29]
        , (LinearLayout) bindings[21]
        , (CommLeftAndRightTextLayout) bindings[4]
        , (CommLeftAndRightTextLayout) bindings[5]
        , (CommLeftAndRightTextLayout) bindings[6]
        , (RecyclerView) bindings[28]
        , (RecyclerView) bindings[37]
        , (NestedScrollView) bindings[20]
        , (AppCompatTextView) bindings[9]
        , (TextView) bindings[18]
        , (AppCompatTextView) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[3]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[16]
        , (AppCompatTextView) bindings[12]
        , (TextView) bindings[2]
        , (TextView) bindings[17]
        , (TextView) bindings[7]
        );
    // Each tagged view has its binding tag cleared once mapping is done.
    this.rectificationFeedbackInput.setTag(null);
    this.rejectLayout.setTag(null);
    this.rejectPersonLayout.setTag(null);
    this.rejectReasonLayout.setTag(null);
    this.rejectRemarkLayout.setTag(null);
    this.actScoreValue.setTag(null);
    this.backText.setTag(null);
    this.checkConditionValue.setTag(null);
    this.checkContentView.setTag(null);
    this.checkPersonValue.setTag(null);
    this.orderDetailView.setTag(null);
    this.processModeValue.setTag(null);
    this.rectificationFeedbackShowValue.setTag(null);
    this.rectificationRequireValue.setTag(null);
    this.rejectView.setTag(null);
    this.submitView.setTag(null);
    this.taskStateView.setTag(null);
    // The root and clContent are held only in this class rather than passed to the parent
    // constructor; executeBindings still drives clContent.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.clContent = (ConstraintLayout) bindings[13];
    this.clContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flags are replaced rather than ORed, because 0x2 both rebinds the data and reapplies
      // the backgrounds, so it covers the 0x1 case.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 15 matches the notifyPropertyChanged call in setTaskDetail; any other id returns false.
    if (15 == variableId) {
      setTaskDetail((RectificationTaskDetailResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTaskDetail(@Nullable RectificationTaskDetailResponse TaskItemInfo) {
    this.taskDetail = TaskItemInfo;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Observers of the bindable property are told first; the views change only later, when
    // executeBindings runs.
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no local fields are registered, so the runtime never has a change to
    // report.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // These defaults stand when taskItemInfo is null: every string stays null and both flags stay
    // false, so their inverted copies become true.
    java.lang.String taskItemInfoCorrectedStatusDesc = null;
    java.lang.String taskItemInfoCorrectedRequirement = null;
    boolean taskItemInfoShowOperatorLayout = false;
    boolean taskItemInfoShowOperatorLayoutInverted = false;
    java.lang.String taskItemInfoOperationType = null;
    java.lang.String taskItemInfoFinalScore = null;
    com.pelmeza.housekeeper.entity.response.RectificationTaskDetailResponse taskItemInfo = this.taskDetail;
    boolean taskItemInfoShowDealLayout = false;
    boolean taskItemInfoShowDealLayoutInverted = false;
    java.lang.String taskItemInfoRemarkShow = null;
    boolean taskItemInfoShowWorkOrderView = false;
    java.lang.String taskItemInfoContent = null;
    java.lang.String taskItemInfoCorrectedRemark = null;
    java.lang.String taskItemInfoCheckUserName = null;
    java.lang.String taskItemInfoSubmitText = null;
    java.lang.String taskItemInfoCheckResult = null;
    java.lang.String taskItemInfoCorrectedFeedback = null;
    java.lang.String taskItemInfoOperationName = null;
    java.lang.String taskItemInfoHandleTypeDesc = null;

    // Either bit triggers the full read, so the first pass after construction binds the current
    // response even if setTaskDetail was never called; a null response binds the defaults.
    if ((dirtyFlags & 0x3L) != 0) {
        if (taskItemInfo != null) {
            // read taskItemInfo.correctedStatusDesc
            taskItemInfoCorrectedStatusDesc = taskItemInfo.correctedStatusDesc();
            // read taskItemInfo.correctedRequirement
            taskItemInfoCorrectedRequirement = taskItemInfo.getCorrectedRequirement();
            // read taskItemInfo.operationType
            taskItemInfoOperationType = taskItemInfo.getOperationType();
            // read taskItemInfo.finalScore
            taskItemInfoFinalScore = taskItemInfo.getFinalScore();
            // read taskItemInfo.showOperatorLayout
            taskItemInfoShowOperatorLayout = taskItemInfo.showOperatorLayout();
            // read taskItemInfo.showDealLayout
            taskItemInfoShowDealLayout = taskItemInfo.showDealLayout();
            // read taskItemInfo.content
            taskItemInfoContent = taskItemInfo.getContent();
            // read taskItemInfo.showWorkOrderView
            taskItemInfoShowWorkOrderView = taskItemInfo.showWorkOrderView();
            // read taskItemInfo.correctedRemark
            taskItemInfoCorrectedRemark = taskItemInfo.getCorrectedRemark();
            // read taskItemInfo.checkUserName
            taskItemInfoCheckUserName = taskItemInfo.getCheckUserName();
            // read taskItemInfo.submitText
            taskItemInfoSubmitText = taskItemInfo.getSubmitText();
            // read taskItemInfo.checkResult
            taskItemInfoCheckResult = taskItemInfo.getCheckResult();
            // read taskItemInfo.operationName
            taskItemInfoOperationName = taskItemInfo.getOperationName();
            // read taskItemInfo.handleTypeDesc
            taskItemInfoHandleTypeDesc = taskItemInfo.getHandleTypeDesc();
            // read taskItemInfo.correctedFeedback
            taskItemInfoCorrectedFeedback = taskItemInfo.getCorrectedFeedback();
            // read taskItemInfo.remarkShow
            taskItemInfoRemarkShow = taskItemInfo.getRemarkShow();
        }

        // If showDealLayout() returns true, setGoneState receives true for backText and false for
        // clContent, and taskStateView is enabled; with false, the two arguments swap and
        // taskStateView is disabled.
        taskItemInfoShowOperatorLayoutInverted = !taskItemInfoShowOperatorLayout;
        taskItemInfoShowDealLayoutInverted = !taskItemInfoShowDealLayout;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // correctedFeedback goes to two views: the editable input here and the read-only
        // rectificationFeedbackShowValue below.
        app.ui.BindingAdapters.setCheckInputText(this.rectificationFeedbackInput, taskItemInfoCorrectedFeedback);
        // rejectLayout receives the inverse of showOperatorLayout, while its three rows receive
        // the operator name, the corrected remark and remarkShow.
        app.ui.BindingAdapters.setGoneState(this.rejectLayout, taskItemInfoShowOperatorLayoutInverted);
        app.ui.BindingAdapters.setRightText(this.rejectPersonLayout, taskItemInfoOperationName);
        app.ui.BindingAdapters.setRightText(this.rejectReasonLayout, taskItemInfoCorrectedRemark);
        app.ui.BindingAdapters.setRightText(this.rejectRemarkLayout, taskItemInfoRemarkShow);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actScoreValue, taskItemInfoFinalScore);
        app.ui.BindingAdapters.setGoneState(this.backText, taskItemInfoShowDealLayout);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkConditionValue, taskItemInfoCheckResult);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkContentView, taskItemInfoContent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkPersonValue, taskItemInfoCheckUserName);
        app.ui.BindingAdapters.setViewVisible(this.orderDetailView, taskItemInfoShowWorkOrderView);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processModeValue, taskItemInfoHandleTypeDesc);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rectificationFeedbackShowValue, taskItemInfoCorrectedFeedback);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rectificationRequireValue, taskItemInfoCorrectedRequirement);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rejectView, taskItemInfoOperationType);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitView, taskItemInfoSubmitText);
        // taskStateView both shows correctedStatusDesc and takes showDealLayout as its enabled
        // state.
        this.taskStateView.setEnabled(taskItemInfoShowDealLayout);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskStateView, taskItemInfoCorrectedStatusDesc);
        app.ui.BindingAdapters.setGoneState(this.clContent, taskItemInfoShowDealLayoutInverted);
    }
    // Only a full invalidation reaches this block, so the backgrounds are set once per
    // invalidateAll rather than on every setTaskDetail; both views get the same radius argument
    // and colour string.
    if ((dirtyFlags & 0x2L) != 0) {
        app.ui.BindingAdapters.setViewRoundBg(this.backText, 8, Color.parseColor("#FF827F"));
        app.ui.BindingAdapters.setViewRoundBg(this.submitView, 8, Color.parseColor("#FF827F"));
    }
  }
}
