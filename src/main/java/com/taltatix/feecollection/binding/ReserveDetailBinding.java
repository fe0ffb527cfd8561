/*
 * Exposes the views of the reserve_detail layout as final fields set once by the protected
 * constructor. These include a countdown timer widget, eight SettingRelativeLayout rows and five
 * TextViews. Instances come from the static factories: bindView wraps a view already inflated from
 * that layout, and the inflate methods create the layout through ViewDataBinding.inflateInternal.
 * Each non-deprecated factory forwards to a deprecated one with
 * DataBindingUtil.getDefaultComponent(), so the component argument is the only difference within
 * each pair.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.KQCountDownTimerWidget;
import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.feecollection.R2;

public abstract class ReserveDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView reserveInfo;

  @NonNull
  public final KQCountDownTimerWidget countDownTimer;

  @NonNull
  public final LinearLayout countDownLayout;

  @NonNull
  public final SettingRelativeLayout feeItemRow;

  @NonNull
  public final SettingRelativeLayout houseNameRow;

  @NonNull
  public final SettingRelativeLayout houseOwnerRow;

  @NonNull
  public final SettingRelativeLayout ownerPhoneRow;

  @NonNull
  public final SettingRelativeLayout reserveCreateUserRow;

  @NonNull
  public final SettingRelativeLayout reserveDescRow;

  @NonNull
  public final SettingRelativeLayout reserveTimeRow;

  @NonNull
  public final SettingRelativeLayout reserveTypeRow;

  @NonNull
  public final TextView calledTaskText;

  @NonNull
  public final TextView cancelReserveText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView statusText;

  /**
   * Fifteen view parameters follow the three base arguments. Many share a type, so a subclass that
   * passes them out of order compiles yet binds the wrong row.
   */
  protected ReserveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reserveInfo, KQCountDownTimerWidget countDownTimer, LinearLayout countDownLayout,
      SettingRelativeLayout feeItemRow, SettingRelativeLayout houseNameRow,
      SettingRelativeLayout houseOwnerRow, SettingRelativeLayout ownerPhoneRow,
      SettingRelativeLayout reserveCreateUserRow, SettingRelativeLayout reserveDescRow,
      SettingRelativeLayout reserveTimeRow, SettingRelativeLayout reserveTypeRow,
      TextView calledTaskText, TextView cancelReserveText, TextView descText, TextView statusText) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.reserveInfo = reserveInfo;
    this.countDownTimer = countDownTimer;
    this.countDownLayout = countDownLayout;
    this.feeItemRow = feeItemRow;
    this.houseNameRow = houseNameRow;
    this.houseOwnerRow = houseOwnerRow;
    this.ownerPhoneRow = ownerPhoneRow;
    this.reserveCreateUserRow = reserveCreateUserRow;
    this.reserveDescRow = reserveDescRow;
    this.reserveTimeRow = reserveTimeRow;
    this.reserveTypeRow = reserveTypeRow;
    this.calledTaskText = calledTaskText;
    this.cancelReserveText = cancelReserveText;
    this.descText = descText;
    this.statusText = statusText;
  }

  public static ReserveDetailBinding bindView(@NonNull View view) {
    // The view must have been inflated from reserve_detail, since the binding is looked up through
    // that layout id.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReserveDetailBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast relies on the binding built for R2.LayoutIds.reserve_detail being a
    // ReserveDetailBinding.
    return (ReserveDetailBinding)ViewDataBinding.bind(_bindingComponent, view, R2.LayoutIds.reserve_detail);
  }

  @NonNull
  public static ReserveDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReserveDetailBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters, and root may be null.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReserveDetailBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ReserveDetailBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.reserve_detail, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ReserveDetailBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Behaves like inflateViewAttachedWithComponent with a null parent and attachToRoot false, so
    // the caller must attach getRoot() itself.
    return (ReserveDetailBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.reserve_detail, null, false, _bindingComponent);
  }
}
