/*
 * Exposes the views of the layout identified by R2.LayoutIds.h3: a remark EditText, several label
 * TextViews, a RecyclerView of files and a TagFlowLayout from the flowlayout library. Callers use
 * one object for these instead of repeated id lookups. Static bind attaches to an existing view,
 * and static inflate creates the view tree. Both reach ViewDataBinding.bind or inflateInternal
 * with the h3 id, falling back to DataBindingUtil's default component.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.feecollection.R2;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FeeRecordEditBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final EditText etRemark;

  @androidx.annotation.NonNull
  public final TextView idFileText;

  @androidx.annotation.NonNull
  public final TextView idReasonDescText;

  @androidx.annotation.NonNull
  public final TextView idTypeText;

  @androidx.annotation.NonNull
  public final RecyclerView fileList;

  @androidx.annotation.NonNull
  public final TextView descText;

  @androidx.annotation.NonNull
  public final TextView validPeriodText;

  /**
   * TagFlowLayout comes from the com.zhy flowlayout library, not from the Android framework
   * widgets.
   */
  @androidx.annotation.NonNull
  public final TagFlowLayout typeTagFlow;

  /**
   * The eight views arrive already located by a subclass and are stored once in final fields.
   * _localFieldCount sets how many observable fields the base class tracks.
   */
  protected FeeRecordEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mEtRemark, TextView mIdFile, TextView mIdReasonDesc, TextView mIdType,
      RecyclerView mRvFile, TextView mTvDesc, TextView mTvValidPeriod, TagFlowLayout mTypeTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = mEtRemark;
    this.idFileText = mIdFile;
    this.idReasonDescText = mIdReasonDesc;
    this.idTypeText = mIdType;
    this.fileList = mRvFile;
    this.descText = mTvDesc;
    this.validPeriodText = mTvValidPeriod;
    this.typeTagFlow = mTypeTag;
  }

  public static FeeRecordEditBinding bind(@androidx.annotation.NonNull View view) {
    // Binds a view inflated from the h3 layout, supplying the default component before delegating.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeRecordEditBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The base method's general ViewDataBinding result is cast back to this class.
    return (FeeRecordEditBinding)bind(component, view, R2.LayoutIds.h3);
  }

  @androidx.annotation.NonNull
  public static FeeRecordEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, via the overload that takes only an inflater and a component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FeeRecordEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is false, root contributes only layout parameters and
    // the caller attaches the view itself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeRecordEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The h3 id passed here must be the same one used by bind, so that a view created here can
    // later be bound by bind.
    return (FeeRecordEditBinding)inflateInternal(inflater, R2.LayoutIds.h3, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeRecordEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return (FeeRecordEditBinding)inflateInternal(inflater, R2.LayoutIds.h3, null, false, component);
  }
}
