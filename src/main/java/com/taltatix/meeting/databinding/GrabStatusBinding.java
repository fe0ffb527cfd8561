/*
 * Gives typed access to the five views of the grab_status layout, plus static ways to create or
 * attach a binding for it. Each inflate overload fills in the default DataBindingComponent when
 * none is given, then ends in inflateInternal with R.layout.grab_status. bind does the same for a
 * view that is already inflated. The library picks the concrete subclass, and that subclass's
 * constructor supplies the view fields.
 */
package com.taltatix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.meeting.R;

public abstract class GrabStatusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final ImageView ivStatusFlag;

  @NonNull
  public final TextView tvGrabStatus;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvTimeDuration;

  /**
   * Subclasses pass views already resolved from the layout, in the order bg, flag, grab status,
   * description, duration. The field count goes unchanged to ViewDataBinding.
   */
  protected GrabStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bg, ImageView mIvStatusFlag, TextView mTvGrabStatus, TextView mTvStatusDesc,
      TextView mTvTimeDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.ivStatusFlag = mIvStatusFlag;
    this.tvGrabStatus = mTvGrabStatus;
    this.tvStatusDesc = mTvStatusDesc;
    this.tvTimeDuration = mTvTimeDuration;
  }

  @NonNull
  public static GrabStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GrabStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GrabStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads do the actual inflation; the other overloads only add the default
    // component.
    return ViewDataBinding.<GrabStatusBinding>inflateInternal(inflater, R.layout.grab_status, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GrabStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GrabStatusBinding>inflateInternal(inflater, R.layout.grab_status, null, false, component);
  }

  public static GrabStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GrabStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving R.layout.grab_status to a GrabStatusBinding
    // subclass.
    return (GrabStatusBinding)bind(component, view, R.layout.grab_status);
  }
}
