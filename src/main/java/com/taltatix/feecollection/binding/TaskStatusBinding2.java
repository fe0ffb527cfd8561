/*
 * Holds three views (a linear layout and two text views) as public final fields and provides a
 * static inflate that creates the concrete binding for one layout resource. A parent binding can
 * also hold it as an included binding and forward rebinds to it.
 */
package com.taltatix.feecollection.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the included task-level strip (fee_collection_layout_company_task_level): the coloured
 * root, the task name and the level name. CompanyTaskLevelBinding fills them.
 */
public abstract class TaskStatusBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLLTaskStatusRootView;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvTaskName;

  protected TaskStatusBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLLTaskStatusRootView, TextView tvLevelName, TextView tvTaskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLLTaskStatusRootView = mLLTaskStatusRootView;
    this.tvLevelName = tvLevelName;
    this.tvTaskName = tvTaskName;
  }

  @NonNull
  public static TaskStatusBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal returns the created binding as this type, so the layout resource must be one
    // whose binding class extends this one.
    return ViewDataBinding.<TaskStatusBinding2>inflateInternal(inflater,
        com.taltatix.guanjia.R.layout.fee_collection_layout_company_task_level, root, attachToRoot, null);
  }
}
