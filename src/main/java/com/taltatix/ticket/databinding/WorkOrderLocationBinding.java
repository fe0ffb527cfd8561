/*
 * Holds typed references to the views of the work_order_location layout: a location container,
 * address and description texts, a close icon, a relocate and a submit text, an input widget and a
 * picture chooser. An instance comes from a static inflate method, which builds the tree from
 * R.layout.work_order_location, or from bind, which wraps an existing tree built from it. The
 * short overloads fill in DataBindingUtil's default component before delegating. No binding
 * variable is declared, so callers drive these views directly.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;
import com.taltatix.ticket.R;

public abstract class WorkOrderLocationBinding extends ViewDataBinding {
  /**
   * locationLayout is the ConstraintLayout for the location section. Changing its visibility
   * affects every child in that section at once.
   */
  @NonNull
  public final ConstraintLayout locationLayout;

  @NonNull
  public final TextView presentDescText;

  @NonNull
  public final TextView dealTypeText;

  @NonNull
  public final View divideLine1;

  @NonNull
  public final View divideLine2;

  @NonNull
  public final ImageView closeIcon;

  /**
   * addressText and reLocationText are separate TextViews. Updating the shown address does not
   * change the relocate text.
   */
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView reLocationText;

  @NonNull
  public final TextView submitText;

  /**
   * Input text and chosen pictures live inside these two shared widgets. The binding holds only
   * the widget references, not their content.
   */
  @NonNull
  public final WorkOrderApplyInputWidget applyInputWidget;

  @NonNull
  public final WorkOrderPicChooseWidget choosePicWidget;

  /**
   * A subclass supplies the views positionally. Several neighbours are TextView, and the divide
   * lines are both View, so a swapped pair compiles but binds fields to the wrong views.
   */
  protected WorkOrderLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout locationLayout, TextView presentDescText, TextView dealTypeText,
      View divideLine1, View divideLine2, ImageView closeIcon, TextView addressText,
      TextView reLocationText, TextView submitText, WorkOrderApplyInputWidget applyInputWidget,
      WorkOrderPicChooseWidget choosePicWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationLayout = locationLayout;
    this.presentDescText = presentDescText;
    this.dealTypeText = dealTypeText;
    this.divideLine1 = divideLine1;
    this.divideLine2 = divideLine2;
    this.closeIcon = closeIcon;
    this.addressText = addressText;
    this.reLocationText = reLocationText;
    this.submitText = submitText;
    this.applyInputWidget = applyInputWidget;
    this.choosePicWidget = choosePicWidget;
  }

  @NonNull
  public static WorkOrderLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the tree is added to root. Otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static WorkOrderLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkOrderLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.work_order_location, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WorkOrderLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the root element's layout_ attributes are applied only once the view is
    // added to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.work_order_location, null, false, component);
  }

  /**
   * The result is not marked non-null, unlike the inflate factories.
   */
  public static WorkOrderLocationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been built from R.layout.work_order_location.
    return (WorkOrderLocationBinding) ViewDataBinding.bind(component, view, R.layout.work_order_location);
  }
}
