/*
 * Declares typed view references for the delay hour dialog layout: an edit field, a tag flow of
 * day choices, text views, two divider views, a close icon, an apply input widget, a picture
 * chooser and a setting row. The constructor only stores the views it is given. The class is
 * abstract, so every instance comes from a subclass that the data binding runtime builds when
 * inflate or bind resolves the layout resource. Each inflate and bind overload ends in the data
 * binding helpers with the same layout id, using the default binding component unless one is
 * passed.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;
import com.taltatix.ticket.R2;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class DelayHourDialogBinding extends ViewDataBinding {
    
  @androidx.annotation.NonNull
  public final AppCompatEditText delayHourEdit;
  
  @androidx.annotation.NonNull
  public final TagFlowLayout dayChooseFlow;
  
  @androidx.annotation.NonNull
  public final TextView delayChooseText;
  
  @androidx.annotation.NonNull
  public final View divideLine1;
  
  @androidx.annotation.NonNull
  public final View divideLine2;
  
  @androidx.annotation.NonNull
  public final TextView doneDescText;
  
  @androidx.annotation.NonNull
  public final ImageView closeIcon;
  
  @androidx.annotation.NonNull
  public final TextView submitText;
  
  @androidx.annotation.NonNull
  public final TextView tipText;
  
  @androidx.annotation.NonNull
  public final WorkOrderApplyInputWidget applyInputWidget;
  
  @androidx.annotation.NonNull
  public final WorkOrderPicChooseWidget choosePicWidget;
  
  @androidx.annotation.NonNull
  public final SettingRelativeLayout chargeItemLayout;
  
  protected DelayHourDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText delayHourEdit, TagFlowLayout dayChooseFlow, TextView delayChooseText, View divideLine1, View divideLine2, TextView doneDescText, ImageView closeIcon, TextView submitText, TextView tipText, WorkOrderApplyInputWidget applyInputWidget, WorkOrderPicChooseWidget choosePicWidget, SettingRelativeLayout chargeItemLayout
  ) {
    // _localFieldCount tells the base class how many observable fields to track. Each view
    // argument is stored exactly as passed, so a subclass must supply them in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.delayHourEdit = delayHourEdit;
    this.dayChooseFlow = dayChooseFlow;
    this.delayChooseText = delayChooseText;
    this.divideLine1 = divideLine1;
    this.divideLine2 = divideLine2;
    this.doneDescText = doneDescText;
    this.closeIcon = closeIcon;
    this.submitText = submitText;
    this.tipText = tipText;
    this.applyInputWidget = applyInputWidget;
    this.choosePicWidget = choosePicWidget;
    this.chargeItemLayout = chargeItemLayout;
  }
  
  @androidx.annotation.NonNull
  public static DelayHourDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Routes through the two-argument component overload, which inflates without a parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @androidx.annotation.NonNull
  public static DelayHourDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers that never set one get DataBindingUtil's
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @androidx.annotation.NonNull
  @Deprecated
  public static DelayHourDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates the layout resource and binds it. When attachToRoot is true the
    // view is added to root, and the generic return yields this binding type.
    return ViewDataBinding.inflateInternal(inflater, R2.Layout2.delay_hour_dialog, root, attachToRoot, component);
  }
  
  @androidx.annotation.NonNull
  @Deprecated
  public static DelayHourDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root with attachToRoot false means the inflated view gets no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R2.Layout2.delay_hour_dialog, null, false, component);
  }
  
  /**
   * Unlike the inflate overloads, this bind is not annotated NonNull.
   */
  public static DelayHourDialogBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DelayHourDialogBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds an already inflated view. The layout id lets the data binding mapper pick the binding
    // class, and the cast holds only for a binding of this layout.
    return (DelayHourDialogBinding) ViewDataBinding.bind(component, view, R2.Layout2.delay_hour_dialog);
  }
}
