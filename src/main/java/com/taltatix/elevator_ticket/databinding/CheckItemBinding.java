/*
 * Holds typed references to the views of the check_item layout and offers static factories that
 * either inflate that layout or wrap an existing view as a CheckItemBinding. The two-argument and
 * three-argument inflate methods and the one-argument bind fill in the data binding library's
 * default component. They then forward to their deprecated counterparts, which do the real work
 * through ViewDataBinding. Because the class is abstract, a subclass supplies the located views to
 * the protected constructor, and every public field is set once there.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;

public abstract class CheckItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout clrtCheckProject;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout clrtCheckResult;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout clrtQuestionType;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout clrtResultDesc;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout clrtStandardDesc;

  @androidx.annotation.NonNull
  public final RecyclerView rvPic;

  @androidx.annotation.NonNull
  public final TextView tvHasAddWorkOrder;

  /**
   * The first three arguments go straight to ViewDataBinding; _localFieldCount is the number of
   * observable fields the subclass tracks, and the rest are the views found in the inflated
   * check_item tree.
   */
  protected CheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout mClrtCheckProject, CommLeftAndRightTextLayout mClrtCheckResult,
      CommLeftAndRightTextLayout mClrtQuestionType, CommLeftAndRightTextLayout mClrtResultDesc,
      CommLeftAndRightTextLayout mClrtStandardDesc, RecyclerView mRvPic,
      TextView mTvHasAddWorkOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clrtCheckProject = mClrtCheckProject;
    this.clrtCheckResult = mClrtCheckResult;
    this.clrtQuestionType = mClrtQuestionType;
    this.clrtResultDesc = mClrtResultDesc;
    this.clrtStandardDesc = mClrtStandardDesc;
    this.rvPic = mRvPic;
    this.tvHasAddWorkOrder = mTvHasAddWorkOrder;
  }

  @androidx.annotation.NonNull
  public static CheckItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Takes whatever default component DataBindingUtil currently holds and inflates with no
    // parent, so the caller must attach getRoot() itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CheckItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CheckItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflating through ViewDataBinding, rather than a plain LayoutInflater call, makes the
    // library build the binding registered for check_item; the cast holds only if that binding
    // extends this class.
    return (CheckItemBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.elevator_ticket.R2.LayoutIds.check_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CheckItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes a null parent and false, so the new root gets no layout params from a parent and is
    // not added to any view group.
    return (CheckItemBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.elevator_ticket.R2.LayoutIds.check_item, null, false, component);
  }

  public static CheckItemBinding bind(@androidx.annotation.NonNull View view) {
    // Delegates with the default component, the same way the inflate overloads do.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // For a view that was already inflated from check_item; the layout id tells the library which
    // binding to build for it.
    return (CheckItemBinding)ViewDataBinding.bind(component, view, com.taltatix.elevator_ticket.R2.LayoutIds.check_item);
  }
}
