/*
 * Abstract binding base with a single public TextView field. Its static factories bind or inflate
 * layout Layout2.Z through ViewDataBinding and cast the result to this type. bind, inflate and
 * inflateAttach fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * variants, which take the component as Object.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UserNameBinding
  extends ViewDataBinding
{
  @androidx.annotation.NonNull
  public final TextView tvUserName;
  
  /**
   * The subclass passes the text view it mapped; it is stored once and never reassigned.
   */
  protected UserNameBinding(Object bindingComponent, View root, int localFieldCount, TextView tvUserName)
  {
    super(bindingComponent, root, localFieldCount);
    this.tvUserName = tvUserName;
  }
  
  /**
   * Uses the component from DataBindingUtil.getDefaultComponent(). The deprecated bindWithComponent lets a caller pass its own.
   */
  public static UserNameBinding bind(@androidx.annotation.NonNull View view)
  {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static UserNameBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component)
  {
    // Binds a view that already exists instead of inflating one; the result is cast, so a binding
    // of another type for Z throws ClassCastException.
    return (UserNameBinding)ViewDataBinding.bind(component, view, com.pelmeza.baseui.AppResources.Layout2.Z);
  }
  
  @androidx.annotation.NonNull
  public static UserNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater)
  {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @androidx.annotation.NonNull
  public static UserNameBinding inflateAttach(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflateAttachWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @androidx.annotation.NonNull
  public static UserNameBinding inflateAttachWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component)
  {
    // root and attachToRoot go unchanged to inflateInternal along with the component.
    return (UserNameBinding)ViewDataBinding.inflateInternal(inflater, com.pelmeza.baseui.AppResources.Layout2.Z, root, attachToRoot, component);
  }
  
  @Deprecated
  @androidx.annotation.NonNull
  public static UserNameBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component)
  {
    // A fixed null root and false mean the inflated view is returned unattached.
    return (UserNameBinding)ViewDataBinding.inflateInternal(inflater, com.pelmeza.baseui.AppResources.Layout2.Z, null, false, component);
  }
}
