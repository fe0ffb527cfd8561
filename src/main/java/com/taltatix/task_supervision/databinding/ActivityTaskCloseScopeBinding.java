/*
 * Holds typed references to the views of the close-scope screen layout: a text input, a radio
 * group with three radio buttons, a picture RecyclerView, a settings row, an input-count label and
 * a submit label. Instances come from the static bind and inflate methods. The overloads without a
 * component fetch DataBindingUtil's default component and forward it to the deprecated overloads.
 * Those pass ResourceIds.Layout.activityTaskCloseScope to ViewDataBinding's bind or
 * inflateInternal and cast the result to this type. Every field is final and is set once by the
 * protected constructor, so the references never change for the life of the binding.
 */
package com.taltatix.task_supervision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.SettingRelativeLayout;

/**
 * Abstract because ViewDataBinding leaves executeBindings, invalidateAll and the other binding
 * hooks to a concrete subclass. This level only exposes the views.
 */
public abstract class ActivityTaskCloseScopeBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatEditText etContent;

  @androidx.annotation.NonNull
  public final RadioGroup rgCloseScope;

  @androidx.annotation.NonNull
  public final RadioButton rbAllTask;

  @androidx.annotation.NonNull
  public final RadioButton rbChildTask;

  @androidx.annotation.NonNull
  public final RadioButton rbCurrentTask;

  @androidx.annotation.NonNull
  public final RecyclerView rvPic;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout srltCloseScope;

  @androidx.annotation.NonNull
  public final TextView tvInputCount;

  @androidx.annotation.NonNull
  public final TextView tvSubmit;

  /**
   * A subclass calls this with every view already located and cast. _localFieldCount tells
   * ViewDataBinding how many observable fields it must track for this binding.
   */
  protected ActivityTaskCloseScopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText mEtContent, RadioGroup mRGCloseScope, RadioButton mRbAllTask,
      RadioButton mRbChildTask, RadioButton mRbCurrentTask, RecyclerView mRvPic,
      SettingRelativeLayout mSrltCloseScope, TextView mTvInputCount, TextView mTvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = mEtContent;
    this.rgCloseScope = mRGCloseScope;
    this.rbAllTask = mRbAllTask;
    this.rbChildTask = mRbChildTask;
    this.rbCurrentTask = mRbCurrentTask;
    this.rvPic = mRvPic;
    this.srltCloseScope = mSrltCloseScope;
    this.tvInputCount = mTvInputCount;
    this.tvSubmit = mTvSubmit;
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityTaskCloseScopeBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskCloseScopeBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class from the layout id. The cast relies on that
    // lookup producing this type.
    return (ActivityTaskCloseScopeBinding)bind(component, view, com.taltatix.task_supervision.ResourceIds.Layout.activityTaskCloseScope);
  }

  @androidx.annotation.NonNull
  public static ActivityTaskCloseScopeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Forwards to the two-argument component overload, which inflates with no parent and does not
    // attach the result.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityTaskCloseScopeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new tree is added to root, and when false
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityTaskCloseScopeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ActivityTaskCloseScopeBinding)inflateInternal(inflater, com.taltatix.task_supervision.ResourceIds.Layout.activityTaskCloseScope, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityTaskCloseScopeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree. The caller must add getRoot() to
    // a parent itself.
    return (ActivityTaskCloseScopeBinding)inflateInternal(inflater, com.taltatix.task_supervision.ResourceIds.Layout.activityTaskCloseScope, null, false, component);
  }
}
