/*
 * Gives typed access to the three TextViews of the check_item_choice layout. The static bind and
 * inflate overloads hand that layout id to ViewDataBinding, which builds the concrete binding and
 * fills the fields through the protected constructor. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() down to the four-argument versions, so all paths end in
 * ViewDataBinding.bind or inflateInternal.
 */
package com.taltatix.quality_internal.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The three public final fields are set once in the constructor, so a caller can hold the binding
 * and read its views without null checks.
 */
public abstract class CheckItemChoiceBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView checkItemName;

  @androidx.annotation.NonNull
  public final TextView mTvNo;

  @androidx.annotation.NonNull
  public final TextView mTvYes;

  /**
   * Arguments are positional: the name view, then the "no" view, then the "yes" view. All three
   * are TextViews, so a subclass that passes them in another order still compiles but wires the
   * wrong views. The parameter mTvCheckItemName is stored in the field checkItemName.
   */
  protected CheckItemChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView mTvCheckItemName
		, TextView mTvNo
		, TextView mTvYes
		) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkItemName = mTvCheckItemName;
	this.mTvNo = mTvNo;
	this.mTvYes = mTvYes;
}

  /**
   * Binds a view that is already inflated, using the default binding component.
   */
  public static CheckItemChoiceBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckItemChoiceBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds as long as the view was inflated from check_item_choice, the layout id passed
    // here.
    return (CheckItemChoiceBinding)ViewDataBinding.bind(component, view, com.taltatix.quality_internal.AppResources.LayoutIds.check_item_choice);
  }

  @androidx.annotation.NonNull
  public static CheckItemChoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CheckItemChoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot decides whether the new view is
    // added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CheckItemChoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ((CheckItemChoiceBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.quality_internal.AppResources.LayoutIds.check_item_choice, root, attachToRoot, component));
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CheckItemChoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passing null with false means the inflated tree is left unattached and gets no parent layout
    // params.
    return ((CheckItemChoiceBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.quality_internal.AppResources.LayoutIds.check_item_choice, null, false, component));
  }
}
