/*
 * Binds R.layout.elevatorTask to an ElevatorTaskResponse. Thirteen final view fields give typed
 * access to the title, state and time texts, the dividers, a KQCircleProgressView and the
 * equipment-list text. The task field is the only bindable variable. The abstract setTask is left
 * to the subclass, which stores the value, marks it dirty and schedules a rebind; getTask reads
 * the stored field back. A caller gets an instance from the inflate overloads or from bind on an
 * existing view, and all paths resolve R.layout.elevatorTask through ViewDataBinding.
 */
package com.pelmeza.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.taltatix.elevator.entity.response.ElevatorTaskResponse;
import com.pelmeza.basecore.widget.KQCircleProgressView;
import com.pelmeza.elevator.R;

public abstract class ElevatorTaskBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final View divideLine1;

  @androidx.annotation.NonNull
  public final View divideView1;

  @androidx.annotation.NonNull
  public final View divideView2;

  @androidx.annotation.NonNull
  public final AppCompatTextView idEndTime;

  @androidx.annotation.NonNull
  public final AppCompatTextView idStartTime;

  @androidx.annotation.NonNull
  public final LinearLayout llTop;

  @androidx.annotation.NonNull
  public final KQCircleProgressView progress;

  @androidx.annotation.NonNull
  public final TextView tvAllEquipList;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvEndTime;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvStartTime;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvTaskState;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvTextView;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvTitle;

  @androidx.databinding.Bindable
  protected ElevatorTaskResponse task;

  /**
   * The subclass must pass the thirteen views in exactly this order. Several parameters share the
   * AppCompatTextView type, so a swapped argument still compiles but ends up in the wrong field.
   */
  protected ElevatorTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divideLine1, View divideView1, View divideView2, AppCompatTextView idEndTime,
      AppCompatTextView idStartTime, LinearLayout llTop, KQCircleProgressView progress,
      TextView tvAllEquipList, AppCompatTextView tvEndTime, AppCompatTextView tvStartTime,
      AppCompatTextView tvTaskState, AppCompatTextView tvTextView, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideLine1 = divideLine1;
    this.divideView1 = divideView1;
    this.divideView2 = divideView2;
    this.idEndTime = idEndTime;
    this.idStartTime = idStartTime;
    this.llTop = llTop;
    this.progress = progress;
    this.tvAllEquipList = tvAllEquipList;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTaskState = tvTaskState;
    this.tvTextView = tvTextView;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation must store the value and also request a rebind. The views are updated only
   * during a binding pass, so assigning the field alone leaves them unchanged.
   */
  public abstract void setTask(@androidx.annotation.Nullable ElevatorTaskResponse task);

  @androidx.annotation.Nullable
  public ElevatorTaskResponse getTask() {
    return task;
  }

  @androidx.annotation.NonNull
  public static ElevatorTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, leaving the returned root unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ElevatorTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ElevatorTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Every inflate overload ends here or in the sibling below, always with R.layout.elevatorTask.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.elevatorTask, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ElevatorTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.elevatorTask, null, false, component);
  }

  public static ElevatorTaskBinding bind(@androidx.annotation.NonNull View view) {
    // The view must be the root of an R.layout.elevatorTask tree.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElevatorTaskBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the class registered for
    // R.layout.elevatorTask.
    return (ElevatorTaskBinding)ViewDataBinding.bind(component, view, R.layout.elevatorTask);
  }
}
