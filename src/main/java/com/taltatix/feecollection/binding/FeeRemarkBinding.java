/*
 * Holds typed references to the views of the fee remark layout and offers static methods to
 * inflate layout_fee_remark or bind a view already inflated from it. The views include an EditText
 * for the remark, a RecyclerView for files and a TagFlowLayout for type tags. Overloads without a
 * component forward to DataBindingUtil.getDefaultComponent(), and the others hand the layout id to
 * the library.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.feecollection.R2;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FeeRemarkBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView idFile;

  @NonNull
  public final TextView idReasonDesc;

  @NonNull
  public final TextView idType;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvValidPeriod;

  @NonNull
  public final TagFlowLayout typeTag;

  /**
   * The eight views are stored as given, in parameter order, and are never reassigned afterwards
   * because every field is final.
   */
  protected FeeRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemark, TextView idFile, TextView idReasonDesc, TextView idType,
      RecyclerView rvFile, TextView tvDesc, TextView tvValidPeriod, TagFlowLayout typeTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.idFile = idFile;
    this.idReasonDesc = idReasonDesc;
    this.idType = idType;
    this.rvFile = rvFile;
    this.tvDesc = tvDesc;
    this.tvValidPeriod = tvValidPeriod;
    this.typeTag = typeTag;
  }

  @NonNull
  public static FeeRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeeRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding typed as FeeRemarkBinding. attachToRoot true adds the inflated view to
    // root, while false only borrows root's layout parameters.
    return ViewDataBinding.<FeeRemarkBinding>inflateInternal(inflater, R2.LayoutIds.layout_fee_remark, root, attachToRoot, component);
  }

  @NonNull
  public static FeeRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeeRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FeeRemarkBinding>inflateInternal(inflater, R2.LayoutIds.layout_fee_remark, null, false, component);
  }

  public static FeeRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Callers must pass a view inflated from layout_fee_remark, because the result is cast to
    // FeeRemarkBinding.
    return (FeeRemarkBinding)bind(component, view, R2.LayoutIds.layout_fee_remark);
  }
}
