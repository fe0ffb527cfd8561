/*
 * Abstract binding base for a layout holding an AppCompatEditText and a TextView, kept as public
 * final fields. Its static factories bind an existing view or inflate layout Layout2.o2 through
 * ViewDataBinding and cast what comes back to this type. The plain versions forward to the
 * deprecated ones.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class InputCountBinding
  extends ViewDataBinding
{
  @androidx.annotation.NonNull
  public final AppCompatEditText etDoneDesc;
  @androidx.annotation.NonNull
  public final TextView tvInputCount;
  
  /**
   * Hands localFieldCount to ViewDataBinding and keeps both views as given; a subclass supplies
   * them.
   */
  protected InputCountBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText etDoneDesc, TextView tvInputCount)
  {
    super(bindingComponent, root, localFieldCount);
    this.etDoneDesc = etDoneDesc;
    this.tvInputCount = tvInputCount;
  }
  
  public static InputCountBinding bind(@androidx.annotation.NonNull View view)
  {
    // Uses DataBindingUtil.getDefaultComponent() as the component. The deprecated variants accept one from the caller as a plain
    // Object.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static InputCountBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component)
  {
    // The returned binding is cast to InputCountBinding, so a binding of another type for o2 would
    // throw ClassCastException.
    return (InputCountBinding)ViewDataBinding.bind(component, view, com.pelmeza.baseui.AppResources.Layout2.o2);
  }
  
  @androidx.annotation.NonNull
  public static InputCountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater)
  {
    // Delegates with the default component, so the view is inflated with no parent and is not
    // attached.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @androidx.annotation.NonNull
  public static InputCountBinding inflateAttach(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot)
  {
    // Keeps root and attachToRoot and only adds the default component.
    return inflateAttachWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @androidx.annotation.NonNull
  public static InputCountBinding inflateAttachWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component)
  {
    return (InputCountBinding)ViewDataBinding.inflateInternal(inflater, com.pelmeza.baseui.AppResources.Layout2.o2, root, attachToRoot, component);
  }
  
  @Deprecated
  @androidx.annotation.NonNull
  public static InputCountBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component)
  {
    // The null root and false make this the detached form of inflateAttachWithComponent.
    return (InputCountBinding)ViewDataBinding.inflateInternal(inflater, com.pelmeza.baseui.AppResources.Layout2.o2, null, false, component);
  }
}
