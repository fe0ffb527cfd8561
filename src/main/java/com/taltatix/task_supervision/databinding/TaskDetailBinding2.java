/*
 * Gives typed, non-null access to the views of the task-detail layout
 * ResourceIds.Layout2.taskDetail2, so screen code reaches those views through fields instead of
 * looking them up by id. The static bind and inflate methods hand a view or an inflater to
 * ViewDataBinding with that layout id and cast the result. The concrete subclass the library picks
 * for the id fills every field through the protected constructor. Nothing here sets data, adapters
 * or listeners, so whoever holds the binding must populate the setting rows, the lists and the web
 * view.
 */
package com.taltatix.task_supervision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.LimitLeftScrollWebView;
import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.task_supervision.ResourceIds;

public abstract class TaskDetailBinding2 extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clAttachment;

  @NonNull
  public final TextView idDoc;

  @NonNull
  public final TextView idTaskContent;

  @NonNull
  public final LinearLayout llCollectTaskOtherInfo;

  @NonNull
  public final LinearLayout llCollectTaskTopOperatorLayout;

  @NonNull
  public final LinearLayout llParentTask;

  @NonNull
  public final LinearLayout llParentTaskItem;

  @NonNull
  public final LinearLayout llSubTask;

  @NonNull
  public final LinearLayout llSubTaskCountLayout;

  @NonNull
  public final LinearLayout llTaskContent;

  /**
   * Nothing in this class sets an adapter or a layout manager on the three RecyclerViews. Items
   * cannot appear until those come from the layout XML or from the caller.
   */
  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvSubTask;

  @NonNull
  public final SettingRelativeLayout srlCollectTaskIsMulti;

  @NonNull
  public final SettingRelativeLayout srlCollectTaskTemplateName;

  @NonNull
  public final SettingRelativeLayout srlFeedBackFrequency;

  @NonNull
  public final SettingRelativeLayout srlFeedBackStartAt;

  @NonNull
  public final SettingRelativeLayout srlFinishDate;

  @NonNull
  public final SettingRelativeLayout srlImportantLevel;

  @NonNull
  public final SettingRelativeLayout srlMainDealStaffName;

  @NonNull
  public final SettingRelativeLayout srlPeriodicFeedBack;

  @NonNull
  public final SettingRelativeLayout srlStartDate;

  @NonNull
  public final SettingRelativeLayout srlTaskName;

  @NonNull
  public final SettingRelativeLayout srlTaskProgress;

  @NonNull
  public final SettingRelativeLayout srlTaskStatus;

  @NonNull
  public final TextView tvChildtaskFilterStatus;

  @NonNull
  public final TextView tvLookCollectAddData;

  @NonNull
  public final TextView tvLookTemplate;

  @NonNull
  public final TextView tvParentTaskName;

  @NonNull
  public final TextView tvParentTaskStatus;

  @NonNull
  public final TextView tvSubTaskDjsCount;

  @NonNull
  public final TextView tvSubTaskFinishCount;

  @NonNull
  public final TextView tvSubTaskIngCount;

  /**
   * Held as its own WebView subtype, so callers can use that type's methods without a cast.
   */
  @NonNull
  public final LimitLeftScrollWebView webTaskContent;

  /**
   * A Guideline is an invisible ConstraintLayout helper. Keeping a reference lets code reposition
   * it at runtime, and ConstraintLayout then re-lays out every view constrained to it.
   */
  @NonNull
  public final Guideline verticalGuideLine1;

  @NonNull
  public final Guideline verticalGuideLine2;

  /**
   * The parameter order is the contract with the subclass, which passes views in exactly this
   * sequence. Swapping two parameters of the same type would still compile but wire the wrong view
   * to a field.
   */
  protected TaskDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAttachment, TextView idDoc, TextView idTaskContent,
      LinearLayout llCollectTaskOtherInfo, LinearLayout llCollectTaskTopOperatorLayout,
      LinearLayout llParentTask, LinearLayout llParentTaskItem, LinearLayout llSubTask,
      LinearLayout llSubTaskCountLayout, LinearLayout llTaskContent, RecyclerView rvFile,
      RecyclerView rvPic, RecyclerView rvSubTask, SettingRelativeLayout srlCollectTaskIsMulti,
      SettingRelativeLayout srlCollectTaskTemplateName, SettingRelativeLayout srlFeedBackFrequency,
      SettingRelativeLayout srlFeedBackStartAt, SettingRelativeLayout srlFinishDate,
      SettingRelativeLayout srlImportantLevel, SettingRelativeLayout srlMainDealStaffName,
      SettingRelativeLayout srlPeriodicFeedBack, SettingRelativeLayout srlStartDate,
      SettingRelativeLayout srlTaskName, SettingRelativeLayout srlTaskProgress,
      SettingRelativeLayout srlTaskStatus, TextView tvChildtaskFilterStatus,
      TextView tvLookCollectAddData, TextView tvLookTemplate, TextView tvParentTaskName,
      TextView tvParentTaskStatus, TextView tvSubTaskDjsCount, TextView tvSubTaskFinishCount,
      TextView tvSubTaskIngCount, LimitLeftScrollWebView webTaskContent,
      Guideline verticalGuideLine1, Guideline verticalGuideLine2) {
    // Java requires this call to come first. It records the component and the root view, and it
    // sizes the base class's table of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAttachment = clAttachment;
    this.idDoc = idDoc;
    this.idTaskContent = idTaskContent;
    this.llCollectTaskOtherInfo = llCollectTaskOtherInfo;
    this.llCollectTaskTopOperatorLayout = llCollectTaskTopOperatorLayout;
    this.llParentTask = llParentTask;
    this.llParentTaskItem = llParentTaskItem;
    this.llSubTask = llSubTask;
    this.llSubTaskCountLayout = llSubTaskCountLayout;
    this.llTaskContent = llTaskContent;
    this.rvFile = rvFile;
    this.rvPic = rvPic;
    this.rvSubTask = rvSubTask;
    this.srlCollectTaskIsMulti = srlCollectTaskIsMulti;
    this.srlCollectTaskTemplateName = srlCollectTaskTemplateName;
    this.srlFeedBackFrequency = srlFeedBackFrequency;
    this.srlFeedBackStartAt = srlFeedBackStartAt;
    this.srlFinishDate = srlFinishDate;
    this.srlImportantLevel = srlImportantLevel;
    this.srlMainDealStaffName = srlMainDealStaffName;
    this.srlPeriodicFeedBack = srlPeriodicFeedBack;
    this.srlStartDate = srlStartDate;
    this.srlTaskName = srlTaskName;
    this.srlTaskProgress = srlTaskProgress;
    this.srlTaskStatus = srlTaskStatus;
    this.tvChildtaskFilterStatus = tvChildtaskFilterStatus;
    this.tvLookCollectAddData = tvLookCollectAddData;
    this.tvLookTemplate = tvLookTemplate;
    this.tvParentTaskName = tvParentTaskName;
    this.tvParentTaskStatus = tvParentTaskStatus;
    this.tvSubTaskDjsCount = tvSubTaskDjsCount;
    this.tvSubTaskFinishCount = tvSubTaskFinishCount;
    this.tvSubTaskIngCount = tvSubTaskIngCount;
    this.webTaskContent = webTaskContent;
    this.verticalGuideLine1 = verticalGuideLine1;
    this.verticalGuideLine2 = verticalGuideLine2;
  }

  /**
   * Binds a view already inflated from this layout, using the component from
   * DataBindingUtil.getDefaultComponent, which is null unless one was set.
   */
  public static TaskDetailBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDetailBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The library maps the layout id to a concrete binding class. The cast succeeds only if that
    // class extends TaskDetailBinding2.
    return (TaskDetailBinding2) ViewDataBinding.bind(component, view, ResourceIds.Layout2.taskDetail2);
  }

  @NonNull
  public static TaskDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload, which inflates with no parent and does not
    // attach, so the root view's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // params, and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and binds the result in one step, so the returned
    // fields point at the freshly created views.
    return (TaskDetailBinding2) ViewDataBinding.inflateInternal(inflater, ResourceIds.Layout2.taskDetail2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return (TaskDetailBinding2) ViewDataBinding.inflateInternal(inflater, ResourceIds.Layout2.taskDetail2, null, false, component);
  }
}
