/*
 * Holds the views of the item_my_todo_report_problem layout: three left-and-right text rows, a
 * divider, three images and three text views. Each factory method reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, so the data binding
 * library supplies the concrete subclass. The final public fields are set once, by that subclass's
 * constructor.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.guanjia.R;

public abstract class TodoReportProblemItemBinding extends ViewDataBinding {
  @NonNull
  public final CommLeftAndRightTextLayout contactPerson;

  @NonNull
  public final CommLeftAndRightTextLayout orderNum;

  @NonNull
  public final CommLeftAndRightTextLayout time;

  @NonNull
  public final View divideLine;

  @NonNull
  public final ImageView linkIcon;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final ImageView taskImage;

  @NonNull
  public final TextView orderDesc;

  @NonNull
  public final TextView taskState;

  @NonNull
  public final TextView taskType;

  /**
   * Only a subclass can call this. The views arrive already found and are stored without checks,
   * and the local field count goes to ViewDataBinding unchanged.
   */
  protected TodoReportProblemItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout contactPerson, CommLeftAndRightTextLayout orderNum,
      CommLeftAndRightTextLayout time, View divideLine, ImageView linkIcon, ImageView phoneIcon,
      ImageView taskImage, TextView orderDesc, TextView taskState, TextView taskType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactPerson = contactPerson;
    this.orderNum = orderNum;
    this.time = time;
    this.divideLine = divideLine;
    this.linkIcon = linkIcon;
    this.phoneIcon = phoneIcon;
    this.taskImage = taskImage;
    this.orderDesc = orderDesc;
    this.taskState = taskState;
    this.taskType = taskType;
  }

  @NonNull
  public static TodoReportProblemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TodoReportProblemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; it is passed to the library together with this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_todo_report_problem, root, attachToRoot, component);
  }

  @NonNull
  public static TodoReportProblemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TodoReportProblemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_todo_report_problem, null, false, component);
  }

  public static TodoReportProblemItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it binds to that view instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoReportProblemItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TodoReportProblemItemBinding)ViewDataBinding.bind(component, view, R.layout.item_my_todo_report_problem);
  }
}
