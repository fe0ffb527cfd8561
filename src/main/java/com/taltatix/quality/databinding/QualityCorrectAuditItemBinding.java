/*
 * Binding base for the quality_correct_audit_item layout. It exposes thirteen non-null views:
 * seven CommLeftAndRightTextLayout rows, two divider Views, one ImageView and three TextViews. It
 * also holds one bindable item, a QualityCorrectAuditListBean. The static inflate and bind methods
 * all resolve through ViewDataBinding with that layout id and cast the result to this type. A
 * subclass supplies the views to the constructor and implements setItem, while getItem only reads
 * the protected field.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.quality.R;
import com.taltatix.quality.entity.response.QualityCorrectAuditListBean;

public abstract class QualityCorrectAuditItemBinding extends ViewDataBinding {
  @Bindable
  protected QualityCorrectAuditListBean item;
  @NonNull
  public final CommLeftAndRightTextLayout clCommunity;
  @NonNull
  public final CommLeftAndRightTextLayout clCorrectPerson;
  @NonNull
  public final CommLeftAndRightTextLayout clEndDate;
  @NonNull
  public final CommLeftAndRightTextLayout clInspectionPerson;
  @NonNull
  public final CommLeftAndRightTextLayout clPointName;
  @NonNull
  public final CommLeftAndRightTextLayout clProject;
  @NonNull
  public final CommLeftAndRightTextLayout clStandardContent;
  @NonNull
  public final View divideView1;
  @NonNull
  public final View divideView2;
  @NonNull
  public final ImageView mIvCopyCode;
  @NonNull
  public final TextView mTvAiAuditFlag;
  @NonNull
  public final TextView mTvStatus;
  @NonNull
  public final TextView mTvTaskCode;

  /**
   * The parameters run in alphabetical order of view name, not in the slot order of the id table.
   * A subclass must therefore pass each cast view at its matching position, or the fields will
   * hold the wrong views or fail the implicit type match.
   */
  protected QualityCorrectAuditItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout clCommunity, CommLeftAndRightTextLayout clCorrectPerson,
      CommLeftAndRightTextLayout clEndDate, CommLeftAndRightTextLayout clInspectionPerson,
      CommLeftAndRightTextLayout clPointName, CommLeftAndRightTextLayout clProject,
      CommLeftAndRightTextLayout clStandardContent, View divideView1, View divideView2,
      ImageView ivCopyCode, TextView tvAiAuditFlag, TextView tvStatus, TextView tvTaskCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommunity = clCommunity;
    this.clCorrectPerson = clCorrectPerson;
    this.clEndDate = clEndDate;
    this.clInspectionPerson = clInspectionPerson;
    this.clPointName = clPointName;
    this.clProject = clProject;
    this.clStandardContent = clStandardContent;
    this.divideView1 = divideView1;
    this.divideView2 = divideView2;
    this.mIvCopyCode = ivCopyCode;
    this.mTvAiAuditFlag = tvAiAuditFlag;
    this.mTvStatus = tvStatus;
    this.mTvTaskCode = tvTaskCode;
  }

  public abstract void setItem(@Nullable QualityCorrectAuditListBean item);

  @Nullable
  public QualityCorrectAuditListBean getItem() {
    return item;
  }

  @NonNull
  public static QualityCorrectAuditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the component overload with a null parent, so the returned root is detached and
    // carries no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QualityCorrectAuditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    // With true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QualityCorrectAuditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes quality_correct_audit_item inflates to a subclass of this type. Any other
    // layout id here would break it.
    return (QualityCorrectAuditItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quality_correct_audit_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QualityCorrectAuditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (QualityCorrectAuditItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quality_correct_audit_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from quality_correct_audit_item, using the default
   * component from DataBindingUtil.
   */
  public static QualityCorrectAuditItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QualityCorrectAuditItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (QualityCorrectAuditItemBinding)ViewDataBinding.bind(component, view, R.layout.quality_correct_audit_item);
  }
}
