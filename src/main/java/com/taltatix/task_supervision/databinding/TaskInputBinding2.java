/*
 * Exposes the views of the task input layout ResourceIds.Layout2.taskInput2 as non-null final
 * fields: an editable text field, a staff row, a count label and a submit label. The static bind
 * and inflate methods delegate to ViewDataBinding, which chooses the concrete subclass for the
 * layout id. That subclass fills the fields through the protected constructor.
 */
package com.taltatix.task_supervision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.task_supervision.ResourceIds;

public abstract class TaskInputBinding2 extends ViewDataBinding {

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final SettingRelativeLayout srlStaffName;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Views must arrive in the declared order. The subclass passes them from its mapped array, and
   * because two parameters are TextViews, swapping them would compile without complaint.
   */
  protected TaskInputBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etContent, SettingRelativeLayout srlStaffName, TextView tvInputCount,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.srlStaffName = srlStaffName;
    this.tvInputCount = tvInputCount;
    this.tvSubmit = tvSubmit;
  }

  public static TaskInputBinding2 bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskInputBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (TaskInputBinding2) ViewDataBinding.bind(component, view, ResourceIds.Layout2.taskInput2);
  }

  @NonNull
  public static TaskInputBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskInputBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskInputBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (TaskInputBinding2) ViewDataBinding.inflateInternal(inflater, ResourceIds.Layout2.taskInput2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskInputBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (TaskInputBinding2) ViewDataBinding.inflateInternal(inflater, ResourceIds.Layout2.taskInput2, null, false, component);
  }
}
