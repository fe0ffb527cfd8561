/*
 * Holds typed references to six views of one layout so callers can skip findViewById, and offers
 * static entry points that either wrap an already inflated view or inflate the layout fresh. Each
 * entry point without a component argument fills in DataBindingUtil's default component and
 * forwards to a deprecated overload, which hands the layout id to ViewDataBinding and casts the
 * result to this type.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.feecollection.R2;

public abstract class ApplyDetailBinding extends ViewDataBinding {
  @NonNull
  public final View divideLine;

  @NonNull
  public final SettingRelativeLayout applyTimeLayout;

  @NonNull
  public final SettingRelativeLayout auditUserLayout;

  @NonNull
  public final SettingRelativeLayout taskNameLayout;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView titleView;

  /**
   * Called by a concrete subclass that has already located each view; the fields are final, so the
   * set of views is fixed for the binding's lifetime.
   */
  protected ApplyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mDivideLine, SettingRelativeLayout mSrlApplyTime, SettingRelativeLayout mSrlAuditUser,
      SettingRelativeLayout mSrlTaskName, TextView mTvStatus, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideLine = mDivideLine;
    this.applyTimeLayout = mSrlApplyTime;
    this.auditUserLayout = mSrlAuditUser;
    this.taskNameLayout = mSrlTaskName;
    this.statusView = mTvStatus;
    this.titleView = mTvTitle;
  }

  public static ApplyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind matches the view against the given layout id; the cast holds only if
    // the view came from that layout.
    return (ApplyDetailBinding)ViewDataBinding.bind(bindingComponent, view, R2.LayoutIds.APPLY_DETAIL);
  }

  @NonNull
  public static ApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ApplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ApplyDetailBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.APPLY_DETAIL, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent with attachToRoot false returns the inflated root unattached, so the
    // caller must add it to a hierarchy itself.
    return (ApplyDetailBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.APPLY_DETAIL, null, false, bindingComponent);
  }
}
