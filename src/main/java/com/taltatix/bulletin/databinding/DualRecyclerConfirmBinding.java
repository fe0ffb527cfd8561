/*
 * Declares the abstract data binding type for a layout with two recycler lists and a confirm text.
 * Its static inflate, inflateWithParent and bind methods come in pairs. The short form supplies
 * the default binding component. The long form hands the dualRecyclerConfirm layout id to the data
 * binding library, which builds the concrete subclass for that layout.
 */
package com.taltatix.bulletin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.bulletin.BulletinIds;

public abstract class DualRecyclerConfirmBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvType1;

  @NonNull
  public final RecyclerView rvType2;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The three views arrive already mapped from the subclass, and the local field count goes
   * straight to ViewDataBinding.
   */
  protected DualRecyclerConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvType1, RecyclerView rvType2, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvType1 = rvType1;
    this.rvType2 = rvType2;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DualRecyclerConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DualRecyclerConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attaching off returns a root with no parent layout parameters, and the
    // caller must add it to a container later.
    return ViewDataBinding.inflateInternal(inflater, BulletinIds.Layouts.dualRecyclerConfirm, null, false, component);
  }

  @NonNull
  public static DualRecyclerConfirmBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DualRecyclerConfirmBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the library adds the root to parent. The return value is still
    // the binding, not the parent.
    return ViewDataBinding.inflateInternal(inflater, BulletinIds.Layouts.dualRecyclerConfirm, parent, attachToParent, component);
  }

  public static DualRecyclerConfirmBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DualRecyclerConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returned the binding made for this layout id.
    return (DualRecyclerConfirmBinding) ViewDataBinding.bind(component, view, BulletinIds.Layouts.dualRecyclerConfirm);
  }
}
