/*
 * Declares the abstract data binding type for a confirm layout that exposes a content text and a
 * confirm text. It also offers static factories that all end in the data binding library. Each
 * short overload fills in the default binding component and forwards to the longer one. The longer
 * one passes the confirmContent layout id so that the library builds the concrete subclass.
 */
package com.taltatix.bulletin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.bulletin.BulletinIds;

public abstract class ConfirmContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Subclasses pass their mapped views here, and the local field count tells ViewDataBinding how
   * many observable fields to track.
   */
  protected ConfirmContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTvConfirm, TextView mTvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = mTvConfirm;
    this.tvContent = mTvContent;
  }

  @NonNull
  public static ConfirmContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attaching off, the root gets no layout parameters from any parent.
    return ViewDataBinding.inflateInternal(inflater, BulletinIds.Layouts.confirmContent, null, false, component);
  }

  @NonNull
  public static ConfirmContentBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmContentBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the library adds the root to parent, but the binding is still
    // what is returned.
    return ViewDataBinding.inflateInternal(inflater, BulletinIds.Layouts.confirmContent, parent, attachToParent, component);
  }

  public static ConfirmContentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding made for this layout id, and the cast assumes it is a
    // ConfirmContentBinding.
    return (ConfirmContentBinding) ViewDataBinding.bind(component, view, BulletinIds.Layouts.confirmContent);
  }
}
