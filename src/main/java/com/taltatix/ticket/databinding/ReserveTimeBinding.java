/*
 * Gives typed access to the eighteen views of R.layout.reserve_time, plus static factories that
 * either inflate that layout or wrap an existing root and return the holder. A concrete subclass
 * finds the views and sets every field once through the protected constructor. No bindable
 * variable is declared here. Callers use inflate when they need a new view tree and bind when the
 * tree already exists.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.ticket.R;

public abstract class ReserveTimeBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleLayout commTitleLayout;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final View idDivideLine1;

  @NonNull
  public final View idDivideLine2;

  @NonNull
  public final View idDivideLine3;

  @NonNull
  public final TextView idRemark;

  @NonNull
  public final TextView idUserName;

  @NonNull
  public final TextView idUserPhone;

  @NonNull
  public final TextView idUserPhoneTip;

  @NonNull
  public final LinearLayout llReserveTime;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvLookReserveSms;

  @NonNull
  public final TextView tvReserveTime;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTipDesc;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final Guideline verticalGuideline1;

  /**
   * The view parameters are positional, so a subclass must pass each view in exactly this order,
   * and the final fields cannot be reassigned later. _localFieldCount is passed on to
   * ViewDataBinding as the number of observable fields to track.
   */
  protected ReserveTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout commTitleLayout, AppCompatEditText etRemark, View idDivideLine1,
      View idDivideLine2, View idDivideLine3, TextView idRemark, TextView idUserName,
      TextView idUserPhone, TextView idUserPhoneTip, LinearLayout llReserveTime, TextView tvJump,
      TextView tvLookReserveSms, TextView tvReserveTime, TextView tvSubmit, TextView tvTipDesc,
      TextView tvUserName, TextView tvUserPhone, Guideline verticalGuideline1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitleLayout = commTitleLayout;
    this.etRemark = etRemark;
    this.idDivideLine1 = idDivideLine1;
    this.idDivideLine2 = idDivideLine2;
    this.idDivideLine3 = idDivideLine3;
    this.idRemark = idRemark;
    this.idUserName = idUserName;
    this.idUserPhone = idUserPhone;
    this.idUserPhoneTip = idUserPhoneTip;
    this.llReserveTime = llReserveTime;
    this.tvJump = tvJump;
    this.tvLookReserveSms = tvLookReserveSms;
    this.tvReserveTime = tvReserveTime;
    this.tvSubmit = tvSubmit;
    this.tvTipDesc = tvTipDesc;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.verticalGuideline1 = verticalGuideline1;
  }

  @NonNull
  public static ReserveTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was registered
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReserveTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, adding it to root only when attachToRoot
    // is true, and returns the binding built for it; its generic return type removes the need for
    // a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.reserve_time, root, attachToRoot, component);
  }

  @NonNull
  public static ReserveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReserveTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the root's layout_ attributes are not resolved against a
    // parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.reserve_time, null, false, component);
  }

  public static ReserveTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReserveTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of reserve_time; a root from another layout makes the
    // lookup or the cast fail.
    return (ReserveTimeBinding)ViewDataBinding.bind(component, view, R.layout.reserve_time);
  }
}
