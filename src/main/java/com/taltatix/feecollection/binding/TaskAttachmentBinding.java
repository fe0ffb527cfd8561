/*
 * Holds eleven view references of one layout as public final fields that callers use directly. A
 * concrete subclass looks the views up and passes them to the protected constructor in parameter
 * order. No inflate method is declared here, so instances come only through subclasses.
 */
package com.taltatix.feecollection.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltatix.feecollection.feature.task.widget.FeeCollectionAudioPlayWidget;

/**
 * Views of the task progress node layout (task_attachment); FeeCollectionAudioPlayBinding2 fills them in constructor order.
 */
public abstract class TaskAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final View mBottomLine;

  /**
   * This widget type comes from the app's task feature, so the layout must contain that exact
   * widget class at this position or the subclass's cast fails.
   */
  @NonNull
  public final FeeCollectionAudioPlayWidget mAudioPlayWidget;

  @NonNull
  public final View mMiddleLine;

  @NonNull
  public final LinearLayout mLLAttachmentFile;

  @NonNull
  public final RecyclerView mRvPic;

  @NonNull
  public final View mTopLine;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final TextView mTvLookFile;

  @NonNull
  public final TextView nodeText;

  @NonNull
  public final TextView timeText;

  protected TaskAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mBottomLine,
      FeeCollectionAudioPlayWidget mAudioPlayWidget,
      View mMiddleLine,
      LinearLayout mLLAttachmentFile,
      RecyclerView mRvPic,
      View mTopLine,
      TextView descText,
      TextView fileNameText,
      TextView mTvLookFile,
      TextView nodeText,
      TextView timeText) {
    // The count of observed local fields is passed through unchanged, and the assignments below
    // follow the parameter list one for one.
    super(_bindingComponent, _root, _localFieldCount);
    this.mBottomLine = mBottomLine;
    this.mAudioPlayWidget = mAudioPlayWidget;
    this.mMiddleLine = mMiddleLine;
    this.mLLAttachmentFile = mLLAttachmentFile;
    this.mRvPic = mRvPic;
    this.mTopLine = mTopLine;
    this.descText = descText;
    this.fileNameText = fileNameText;
    this.mTvLookFile = mTvLookFile;
    this.nodeText = nodeText;
    this.timeText = timeText;
  }
}
