/*
 * Base type for a to-do rectification task row, with no bindable variables. It holds final
 * references to six left-and-right text rows, two divider views, an image and two text views. The
 * static factories inflate or bind the same layout resource, using either the default binding
 * component or one the caller supplies. The library returns the subclass that implements the
 * bindings for that layout.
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

public abstract class RectificationTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final CommLeftAndRightTextLayout belongPlanLayout;

  @NonNull
  public final CommLeftAndRightTextLayout belongProjectLayout;

  @NonNull
  public final CommLeftAndRightTextLayout checkBusinessLayout;

  @NonNull
  public final CommLeftAndRightTextLayout checkPersonLayout;

  @NonNull
  public final CommLeftAndRightTextLayout createTimeLayout;

  @NonNull
  public final CommLeftAndRightTextLayout inChargePersonLayout;

  @NonNull
  public final View divideLine1;

  @NonNull
  public final View divideLine2;

  @NonNull
  public final ImageView taskImage;

  @NonNull
  public final TextView checkTaskCountText;

  @NonNull
  public final TextView taskTypeText;

  protected RectificationTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout mClBelongPlan, CommLeftAndRightTextLayout mClBelongProject,
      CommLeftAndRightTextLayout mClCheckBusiness, CommLeftAndRightTextLayout mClCheckPerson,
      CommLeftAndRightTextLayout mClCreateTime, CommLeftAndRightTextLayout mClInChargePerson,
      View mIdDivideLine1, View mIdDivideLine2, ImageView mIvTaskImage,
      TextView mTvCheckTaskCount, TextView mTvTaskType) {
    // The superclass is constructed first; each view field is then set once here and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.belongPlanLayout = mClBelongPlan;
    this.belongProjectLayout = mClBelongProject;
    this.checkBusinessLayout = mClCheckBusiness;
    this.checkPersonLayout = mClCheckPerson;
    this.createTimeLayout = mClCreateTime;
    this.inChargePersonLayout = mClInChargePerson;
    this.divideLine1 = mIdDivideLine1;
    this.divideLine2 = mIdDivideLine2;
    this.taskImage = mIvTaskImage;
    this.checkTaskCountText = mTvCheckTaskCount;
    this.taskTypeText = mTvTaskType;
  }

  @NonNull
  public static RectificationTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component-taking overload with the default component, no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RectificationTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which is null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RectificationTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to it, typed by
    // this method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_todo_rectification_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RectificationTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_todo_rectification_task, null, false, component);
  }

  public static RectificationTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RectificationTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of this layout id around an already inflated view, then
    // narrows the result to this type.
    return (RectificationTaskItemBinding)ViewDataBinding.bind(component, view, R.layout.item_my_todo_rectification_task);
  }
}
