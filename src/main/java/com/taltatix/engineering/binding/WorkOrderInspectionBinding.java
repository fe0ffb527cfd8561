/*
 * Exposes the views of the engineering_work_order_inspection layout as public final fields: layout
 * containers, an edit text, image views, two RecyclerView lists, text views and a
 * WorkOrderPicChooseWidget. A concrete subclass resolves the views and passes them to the
 * constructor, which is the only place the fields are set. Callers get an instance either through
 * bind, for a view that is already inflated, or through inflate, which inflates the layout first.
 * Each overload without a component argument adds DataBindingUtil.getDefaultComponent() and
 * forwards to the one that takes a component. The layout id comes from R.layout here rather than
 * from R2.Layout2.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;
import com.taltatix.engineering.R;

/**
 * Holds sixteen views of the engineering_work_order_inspection layout. Each is set once and
 * declared non-null.
 */
public abstract class WorkOrderInspectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mClInputAndPic;

  @NonNull
  public final ConstraintLayout mClResultShow;

  @NonNull
  public final View divideView;

  /**
   * Taken from the mEtDoneDesc argument.
   */
  @NonNull
  public final AppCompatEditText doneDescEdit;

  @NonNull
  public final AppCompatTextView mIdInspectionResultDesc;

  @NonNull
  public final AppCompatImageView mIvClose;

  /**
   * Taken from the mIvOpen argument, while mIvClose above keeps its parameter name.
   */
  @NonNull
  public final AppCompatImageView openImage;

  /**
   * Taken from the mLLContainer argument and typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final LinearLayout mLLTopTitle;

  /**
   * Taken from the mRvCheckItem argument. mRvShowPic below is a second, separate RecyclerView.
   */
  @NonNull
  public final RecyclerView checkItemList;

  @NonNull
  public final RecyclerView mRvShowPic;

  @NonNull
  public final TextView inputCountText;

  /**
   * Separate from mIdInspectionResultDesc. Both are AppCompatTextView, so swapping their
   * constructor arguments would still compile.
   */
  @NonNull
  public final AppCompatTextView mTvInspectionResultDesc;

  @NonNull
  public final TextView itemTitleText;

  /**
   * Taken from the mWidgetApplyInput argument and typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout applyInputLayout;

  @NonNull
  public final WorkOrderPicChooseWidget mWidgetChoosePic;

  /**
   * The sixteen views arrive in the same order as the field declarations above. Eight of them are
   * stored under new names (mDivideView1, mEtDoneDesc, mIvOpen, mLLContainer, mRvCheckItem,
   * mTvInputCount, mTvItemTitle, mWidgetApplyInput), so callers must match positions, not field
   * names.
   */
  protected WorkOrderInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mClInputAndPic, ConstraintLayout mClResultShow, View mDivideView1,
      AppCompatEditText mEtDoneDesc, AppCompatTextView mIdInspectionResultDesc,
      AppCompatImageView mIvClose, AppCompatImageView mIvOpen,
      ConstraintLayout mLLContainer, LinearLayout mLLTopTitle, RecyclerView mRvCheckItem,
      RecyclerView mRvShowPic, TextView mTvInputCount,
      AppCompatTextView mTvInspectionResultDesc, TextView mTvItemTitle,
      ConstraintLayout mWidgetApplyInput, WorkOrderPicChooseWidget mWidgetChoosePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClInputAndPic = mClInputAndPic;
    this.mClResultShow = mClResultShow;
    this.divideView = mDivideView1;
    this.doneDescEdit = mEtDoneDesc;
    this.mIdInspectionResultDesc = mIdInspectionResultDesc;
    this.mIvClose = mIvClose;
    this.openImage = mIvOpen;
    this.containerLayout = mLLContainer;
    this.mLLTopTitle = mLLTopTitle;
    this.checkItemList = mRvCheckItem;
    this.mRvShowPic = mRvShowPic;
    this.inputCountText = mTvInputCount;
    this.mTvInspectionResultDesc = mTvInspectionResultDesc;
    this.itemTitleText = mTvItemTitle;
    this.applyInputLayout = mWidgetApplyInput;
    this.mWidgetChoosePic = mWidgetChoosePic;
  }

  public static WorkOrderInspectionBinding bind(@NonNull View view) {
    // Reads the default component at call time and forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderInspectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an engineering_work_order_inspection layout, since the binding
    // is resolved by that layout id.
    return (WorkOrderInspectionBinding)ViewDataBinding.bind(component, view, R.layout.engineering_work_order_inspection);
  }

  @NonNull
  public static WorkOrderInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkOrderInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot false and a non-null root, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkOrderInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps it in one step. The returned object is whichever binding class
    // the layout id maps to, cast to this type.
    return (WorkOrderInspectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.engineering_work_order_inspection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WorkOrderInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and the root's XML layout params are ignored.
    return (WorkOrderInspectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.engineering_work_order_inspection, null, false, component);
  }
}
