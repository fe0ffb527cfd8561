/*
 * Abstract data binding for a layout of three state texts, exposing the forbidden, virtual and
 * withdrawal TextViews. The static bind and inflate overloads hand that layout id to the library's
 * bind or inflateInternal. They use the default binding component unless one is given, and cast
 * the result to this type. A concrete subclass maps the three views and passes them in, in that
 * order, through the protected constructor.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public abstract class StateTextsBinding extends ViewDataBinding {
  @NonNull
  public final TextView forbiddenStateText;

  @NonNull
  public final TextView virtualStateText;

  @NonNull
  public final TextView withdrawalStateText;

  /**
   * The views arrive as forbidden, virtual, withdrawal and are stored in the same order.
   */
  protected StateTextsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mTvForbiddenState,
      TextView mTvVirtualState, TextView mTvWithdrawalState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forbiddenStateText = mTvForbiddenState;
    this.virtualStateText = mTvVirtualState;
    this.withdrawalStateText = mTvWithdrawalState;
  }

  public static StateTextsBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StateTextsBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the state-texts layout for the cast to this type to hold.
    return (StateTextsBinding)bind(component, view, AppResources.Layout2.stateTexts);
  }

  @NonNull
  public static StateTextsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StateTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The single-argument form passes no parent. This one lets the caller supply a parent for
    // layout params and choose whether to attach.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StateTextsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads are the ones that take a component; the plain overloads call them
    // with the default component.
    return (StateTextsBinding)inflateInternal(inflater, AppResources.Layout2.stateTexts, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StateTextsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StateTextsBinding)inflateInternal(inflater, AppResources.Layout2.stateTexts, null, false, component);
  }
}
