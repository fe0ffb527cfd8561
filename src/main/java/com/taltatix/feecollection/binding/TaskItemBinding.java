/*
 * Makes the views of the item_company_task layout reachable by name: two constraint layouts,
 * several text views for the task name, contract status, amount, amount unit, business type,
 * contact and a right-hand label, a contact id text, a phone icon, a label background view and two
 * guidelines. Callers get an instance from one of the static factories, which either inflate that
 * layout or wrap a view already inflated from it. The short overloads add DataBindingUtil's
 * default component and forward to the longer forms, which hand the layout id to ViewDataBinding
 * and cast the result. The class adds no binding logic of its own; it only stores view references
 * for other code to fill.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.KQRectCustomView;
import com.taltatix.feecollection.R2;

/**
 * Holds the views of the item_company_task layout, including two Guideline views. Every field is final and
 * set once, in the constructor.
 */
public abstract class TaskItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout partAInfoLayout;

  /**
   * A layout field of its own, separate from the root view the base class receives in the
   * constructor; nothing here links the two.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView contactIdText;

  @androidx.annotation.NonNull
  public final ImageView contactPhoneIcon;

  /**
   * Typed as KQRectCustomView, so code using it can call that widget's own methods without a cast.
   */
  @androidx.annotation.NonNull
  public final KQRectCustomView labelBackground;

  @androidx.annotation.NonNull
  public final TextView amountText;

  @androidx.annotation.NonNull
  public final TextView amountUnitText;

  @androidx.annotation.NonNull
  public final TextView businessTypeText;

  @androidx.annotation.NonNull
  public final TextView contactText;

  @androidx.annotation.NonNull
  public final TextView contractStatusText;

  @androidx.annotation.NonNull
  public final TextView rightLabelText;

  @androidx.annotation.NonNull
  public final TextView taskNameText;

  /**
   * Guidelines in a ConstraintLayout only position other views and draw nothing; they are exposed
   * here like any other view.
   */
  @androidx.annotation.NonNull
  public final Guideline verticalGuideline;

  @androidx.annotation.NonNull
  public final Guideline verticalGuideline2;

  protected TaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout partAInfoLayout, ConstraintLayout rootLayout, TextView contactIdText,
      ImageView contactPhoneIcon, KQRectCustomView labelBackground, TextView amountText,
      TextView amountUnitText, TextView businessTypeText, TextView contactText,
      TextView contractStatusText, TextView rightLabelText, TextView taskNameText,
      Guideline verticalGuideline, Guideline verticalGuideline2) {
    // The base class is set up first, then each of the fourteen view fields is assigned once from
    // the argument of the same name, in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.partAInfoLayout = partAInfoLayout;
    this.rootLayout = rootLayout;
    this.contactIdText = contactIdText;
    this.contactPhoneIcon = contactPhoneIcon;
    this.labelBackground = labelBackground;
    this.amountText = amountText;
    this.amountUnitText = amountUnitText;
    this.businessTypeText = businessTypeText;
    this.contactText = contactText;
    this.contractStatusText = contractStatusText;
    this.rightLabelText = rightLabelText;
    this.taskNameText = taskNameText;
    this.verticalGuideline = verticalGuideline;
    this.verticalGuideline2 = verticalGuideline2;
  }

  @androidx.annotation.NonNull
  public static TaskItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes a null root and false down the chain, so the returned root view belongs to no parent
    // until the caller adds it.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TaskItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in here; root and attachToRoot keep their meaning from
    // LayoutInflater, with root used for layout parameters even when not attaching.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static TaskItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on item_company_task producing a binding of this type.
    return (TaskItemBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.item_company_task, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static TaskItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (TaskItemBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.item_company_task, null, false, component);
  }

  public static TaskItemBinding bind(@androidx.annotation.NonNull View view) {
    // Looks up or creates the binding for a view that already exists, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be the root of an item_company_task layout for the lookup by layout id to match.
    return (TaskItemBinding)ViewDataBinding.bind(component, view, R2.LayoutIds.item_company_task);
  }
}
