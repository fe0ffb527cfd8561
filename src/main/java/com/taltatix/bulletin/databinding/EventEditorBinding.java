/*
 * Declares the abstract data binding type for an editor layout with an event name input, a project
 * info text, and cancel and confirm texts. Each static factory has a short form that supplies the
 * default binding component. The short form forwards to a long form, which passes the eventEditor
 * layout id to the data binding library so that the library builds the concrete subclass.
 */
package com.taltatix.bulletin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.bulletin.BulletinIds;

public abstract class EventEditorBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEventName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvProjectInfo;

  /**
   * The parameter order is etEventName, tvCancel, tvConfirm, tvProjectInfo, and subclasses must
   * pass their mapped views in exactly this order.
   */
  protected EventEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mEtEventName, TextView mTvCancel, TextView mTvConfirm, TextView mTvProjectInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEventName = mEtEventName;
    this.tvCancel = mTvCancel;
    this.tvConfirm = mTvConfirm;
    this.tvProjectInfo = mTvProjectInfo;
  }

  @NonNull
  public static EventEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attaching off, the root comes back detached and has no parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, BulletinIds.Layouts.eventEditor, null, false, component);
  }

  @NonNull
  public static EventEditorBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventEditorBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the library adds the root to parent before returning the
    // binding.
    return ViewDataBinding.inflateInternal(inflater, BulletinIds.Layouts.eventEditor, parent, attachToParent, component);
  }

  public static EventEditorBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding made for the eventEditor layout id.
    return (EventEditorBinding) ViewDataBinding.bind(component, view, BulletinIds.Layouts.eventEditor);
  }
}
