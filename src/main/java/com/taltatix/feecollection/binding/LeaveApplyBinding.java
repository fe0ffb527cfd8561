/*
 * Gives typed, final access to the eight views of the leave_apply layout, two of them editable
 * text fields and one a RecyclerView. A concrete subclass supplies the views through the protected
 * constructor. The static bind and inflate methods obtain that subclass from ViewDataBinding using
 * R.layout.leave_apply. Each overload without a component falls through to its deprecated
 * counterpart with DataBindingUtil.getDefaultComponent(). Inflating therefore always ends in
 * inflateInternal, and binding ends in ViewDataBinding.bind.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.feecollection.R;

public abstract class LeaveApplyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText applyDayCount;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView idFile;

  @NonNull
  public final TextView reasonDesc;

  @NonNull
  public final LinearLayout validDateLayout;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView endDate;

  /**
   * Parameters map one-to-one, in order, onto the public fields under shorter names; for example
   * mRvFile becomes fileList and mLLValidDate becomes validDateLayout. Keep the order in step with
   * any subclass that calls this.
   */
  protected LeaveApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText mEtApplyDayCount, EditText mEtRemark, TextView mIdFile, TextView mIdReasonDesc,
      LinearLayout mLLValidDate, RecyclerView mRvFile, TextView mTvDesc, TextView mTvEndDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyDayCount = mEtApplyDayCount;
    this.remark = mEtRemark;
    this.idFile = mIdFile;
    this.reasonDesc = mIdReasonDesc;
    this.validDateLayout = mLLValidDate;
    this.fileList = mRvFile;
    this.desc = mTvDesc;
    this.endDate = mTvEndDate;
  }

  public static LeaveApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaveApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was laid out from leave_apply.
    return (LeaveApplyBinding)ViewDataBinding.bind(component, view, R.layout.leave_apply);
  }

  @NonNull
  public static LeaveApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeaveApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaveApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LeaveApplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.leave_apply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LeaveApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and carries no parent
    // layout parameters.
    return (LeaveApplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.leave_apply, null, false, component);
  }
}
