/*
 * Gives typed access to the title, cancel and confirm texts and the RecyclerView of the
 * member-choosing dialog layout. The static factories inflate or bind
 * R.layout.dialog_abnormal_task_choose_member and cast the result to this type, while a subclass
 * constructor supplies the four view references. It declares no bindable variables, so callers
 * work with the views directly, for example by setting an adapter on recyclerView.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;

public abstract class DialogAbnormalTaskChooseMemberBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView tvCancel;

  @androidx.annotation.NonNull
  public final TextView tvConfirm;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  /**
   * Called only by subclasses with views already found in the layout; the final fields keep those
   * references fixed for the binding's lifetime.
   */
  protected DialogAbnormalTaskChooseMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvCancel, TextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @androidx.annotation.NonNull
  public static DialogAbnormalTaskChooseMemberBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and the caller adds getRoot() where needed,
    // such as into a dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogAbnormalTaskChooseMemberBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which stays null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogAbnormalTaskChooseMemberBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true and root is non-null the view is added to root; the cast throws
    // ClassCastException if the binding made for the layout is not this type.
    return (DialogAbnormalTaskChooseMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_abnormal_task_choose_member, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogAbnormalTaskChooseMemberBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Inflates with a null parent and false, which leaves layout parameters from the root element
    // unresolved against a parent.
    return (DialogAbnormalTaskChooseMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_abnormal_task_choose_member, null, false, component);
  }

  public static DialogAbnormalTaskChooseMemberBinding bind(@androidx.annotation.NonNull View view) {
    // Binds a view that is already inflated rather than creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAbnormalTaskChooseMemberBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id names the layout the view came from, so the view must be the root of
    // dialog_my_card_share's sibling layout dialog_abnormal_task_choose_member.
    return (DialogAbnormalTaskChooseMemberBinding)ViewDataBinding.bind(component, view, R.layout.dialog_abnormal_task_choose_member);
  }
}
