/*
 * Holds typed references to the views of the approval_comment_dialog layout: one edit field, a
 * divider and three text views. An instance comes from a static inflate method, which builds a new
 * view tree from R.layout.approval_comment_dialog, or from bind, which wraps a tree already built
 * from that layout. The class declares no binding variables, so callers read and write these views
 * directly.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.taltatix.ticket.R;

public abstract class ApprovalCommentDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText descEdit;

  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView approvalTitleText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  /**
   * A concrete subclass passes the views it found in the layout. Three parameters are TextView, so
   * passing them in another order still compiles but puts the wrong view in each field.
   */
  protected ApprovalCommentDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText descEdit, View divideLine,
      TextView approvalTitleText, TextView cancelText, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descEdit = descEdit;
    this.divideLine = divideLine;
    this.approvalTitleText = approvalTitleText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  @NonNull
  public static ApprovalCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with DataBindingUtil's default component, which can be
    // null when none has been set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ApprovalCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApprovalCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.approval_comment_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ApprovalCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new tree has no parent, so the root element's
    // layout_ attributes are not applied until the caller adds the view to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.approval_comment_dialog, null, false, component);
  }

  /**
   * Unlike the inflate methods, this result is not marked non-null, so callers should not assume a
   * binding for any view passed in.
   */
  public static ApprovalCommentDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApprovalCommentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ApprovalCommentDialogBinding) ViewDataBinding.bind(component, view, R.layout.approval_comment_dialog);
  }
}
