/*
 * Exposes the parts of the inspection-result layout as public final fields: an included title
 * binding, a picture list and two result text views. It builds instances by binding an existing
 * view or by inflating the layout. Public bind and inflate supply DataBindingUtil's default
 * component to deprecated WithComponent variants, which pass the layout id to ViewDataBinding and
 * cast what comes back. A subclass locates the views and fills the fields through the protected
 * constructor.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.engineering.R2;

public abstract class InspectionResultBinding extends ViewDataBinding {

  /**
   * Holds a nested binding, not a view. The subclass registers it as a contained binding and
   * forwards the lifecycle owner, invalidation and execution to it.
   */
  @NonNull
  public final CommonTipItemBinding titleInclude;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final AppCompatTextView inspectionResult;

  @NonNull
  public final AppCompatTextView inspectionResultDesc;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 1, for the included
   * title binding.
   */
  protected InspectionResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTipItemBinding mIncludeTitle, RecyclerView mRvPic,
      AppCompatTextView mTvInspectionResult, AppCompatTextView mTvInspectionResultDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleInclude = mIncludeTitle;
    this.rvPic = mRvPic;
    this.inspectionResult = mTvInspectionResult;
    this.inspectionResultDesc = mTvInspectionResultDesc;
  }

  public static InspectionResultBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
  * 该方法已过时，请使用bind(view)的方法进行ViewDataBinding的绑定
  */
  @Deprecated
  public static InspectionResultBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for this layout id is not of this
    // type.
    return (InspectionResultBinding)bind(component, view, R2.Layout2.engineering_layout_inspection_result);
  }

  @NonNull
  public static InspectionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InspectionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when inflating into a parent, for example a RecyclerView item; with
    // attachToRoot false, root only supplies layout parameters.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
  * 该方法已过时，请使用inflate(inflater, root, attachToRoot)的方式进行ViewDataBinding的初始化
  */
  @Deprecated
  @NonNull
  public static InspectionResultBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (InspectionResultBinding)inflateInternal(inflater, R2.Layout2.engineering_layout_inspection_result, root, attachToRoot, component);
  }

  /**
  * 该方法已过时，请使用inflate(inflater)的方式进行ViewDataBinding的初始化
  */
  @Deprecated
  @NonNull
  public static InspectionResultBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the root view.
    return (InspectionResultBinding)inflateInternal(inflater, R2.Layout2.engineering_layout_inspection_result, null, false, component);
  }

}
