/*
 * Declares an abstract data-binding holder for the attachment description layout. It exposes an
 * edit text, a picture list and two text views as public final fields, which a concrete subclass
 * supplies through the protected constructor. The static bind and inflate overloads all target the
 * same layout resource and end in ViewDataBinding's bind or inflateInternal. The shorter forms
 * fill in DataBindingUtil's default component, and callers get the concrete binding back cast to
 * this type.
 */
package com.taltatix.business_opportunity.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.business_opportunity.R;

public abstract class AttachmentDescBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etAttachmentDesc;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvAttachmentDesc;

  @NonNull
  public final TextView tvBtn;

  /**
   * The views arrive already resolved by the subclass; _localFieldCount tells the base class how
   * many observable local fields the subclass tracks.
   */
  protected AttachmentDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etAttachmentDesc, RecyclerView rvPic, TextView tvAttachmentDesc,
      TextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAttachmentDesc = etAttachmentDesc;
    this.rvPic = rvPic;
    this.tvAttachmentDesc = tvAttachmentDesc;
    this.tvBtn = tvBtn;
  }

  /**
   * The default component is read on each call, so a component set later through DataBindingUtil
   * applies to later binds.
   */
  public static AttachmentDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachmentDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base lookup builds for the view; the cast holds only
    // when the view came from this layout.
    return (AttachmentDescBinding)bind(component, view, R.layout.business_opportunity_layout_attachment_desc);
  }

  @NonNull
  public static AttachmentDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachmentDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached and takes
    // no layout params from a parent.
    return (AttachmentDescBinding)ViewDataBinding.inflateInternal(inflater, R.layout.business_opportunity_layout_attachment_desc, null, false, component);
  }

  @NonNull
  public static AttachmentDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachmentDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Same lookup with a caller-given parent; when attachToRoot is true the inflated layout is
    // added to root, which must then be non-null.
    return (AttachmentDescBinding)ViewDataBinding.inflateInternal(inflater, R.layout.business_opportunity_layout_attachment_desc, root, attachToRoot, component);
  }
}
