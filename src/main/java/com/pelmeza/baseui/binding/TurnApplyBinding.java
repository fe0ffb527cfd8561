/*
 * Declares the view fields of a layout with an input field, a close icon, submit and info texts
 * and a divider. A concrete subclass fills them through the protected constructor. Every static
 * bind and inflate overload reaches ViewDataBinding with the turn_apply layout id, and the
 * overloads without a component use the default component from DataBindingUtil.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class TurnApplyBinding extends ViewDataBinding {

       public final View divider;
       public final AppCompatEditText inputEdit;
       public final TextView applyDescText;
       public final TextView turnText;
       public final ImageView closeIcon;
       public final TextView submitText;
       public final TextView turnUserInfoText;
      /**
       * The fields are assigned after super, so the base binding exists before any view reference
       * is stored; the local field count is passed through unchanged.
       */
      protected TurnApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, AppCompatEditText inputEdit, TextView applyDescText, TextView turnText, ImageView closeIcon, TextView submitText, TextView turnUserInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
this.divider = divider;
this.inputEdit = inputEdit;
this.applyDescText = applyDescText;
this.turnText = turnText;
this.closeIcon = closeIcon;
this.submitText = submitText;
this.turnUserInfoText = turnUserInfoText;
  }

      public static TurnApplyBinding bind(@NonNull View view) {
    // Binds an existing view of the turn_apply layout; the cast throws if the returned binding is
    // of another class.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
    public static TurnApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TurnApplyBinding)ViewDataBinding.bind(component, view, com.pelmeza.baseui.R.layout.turn_apply);
  }

      public static TurnApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload that takes a component, which inflates with no parent
    // and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

      public static TurnApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach arguments and adds the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
    public static TurnApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call, passing root and attachToRoot to the inflater as given.
    return (TurnApplyBinding)ViewDataBinding.inflateInternal(inflater, com.pelmeza.baseui.R.layout.turn_apply, root, attachToRoot, component);
  }

  @Deprecated
    public static TurnApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view gets no layout params from a parent.
    return (TurnApplyBinding)ViewDataBinding.inflateInternal(inflater, com.pelmeza.baseui.R.layout.turn_apply, null, false, component);
  }

}
