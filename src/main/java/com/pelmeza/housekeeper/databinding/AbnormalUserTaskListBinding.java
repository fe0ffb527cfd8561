/*
 * Base binding for the activity_abnormal_user_task_list layout. It exposes a title bar and an
 * included TabViewPagerBinding as public final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, using the default component from
 * DataBindingUtil when none is passed. The bind overloads wrap a root view that has already been
 * inflated from the same layout.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.TabViewPagerBinding;

public abstract class AbnormalUserTaskListBinding extends ViewDataBinding {

  @NonNull
  public final TabViewPagerBinding includeLayout;
  @NonNull
  public final CommTitleLayout titleLayout;

  /**
   * A concrete subclass passes in the views it has already located, and the constructor only
   * stores them. The parameter order here must therefore match that subclass call.
   */
  protected AbnormalUserTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout mCommTitleLayout, TabViewPagerBinding includeLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = mCommTitleLayout;
    this.includeLayout = includeLayout;
  }

  @NonNull
  public static AbnormalUserTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component. The next overload inflates with a null parent and attachToRoot
    // false, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbnormalUserTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AbnormalUserTaskListBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.activity_abnormal_user_task_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AbnormalUserTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, root still supplies layout params to the inflated view.
    return (AbnormalUserTaskListBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.activity_abnormal_user_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static AbnormalUserTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_abnormal_user_task_list layout, because the result of
   * ViewDataBinding.bind is cast to this type.
   */
  public static AbnormalUserTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbnormalUserTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AbnormalUserTaskListBinding) ViewDataBinding
        .bind(component, view, R.layout.activity_abnormal_user_task_list);
  }
}
