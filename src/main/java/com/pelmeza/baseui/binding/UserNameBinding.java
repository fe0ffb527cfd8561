package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for layout Z holding its single TextView. Every factory below names Z, so changing it in
 * one place alone leaves bind and inflate building different layouts.
 */
public abstract class UserNameBinding
  extends ViewDataBinding
{
  @androidx.annotation.m0
  public final TextView tvUserName;
  
  protected UserNameBinding(Object bindingComponent, View root, int localFieldCount, TextView tvUserName)
  {
    super(bindingComponent, root, localFieldCount);
    this.tvUserName = tvUserName;
  }
  
  /**
   * Uses the component from l_2.i(). The deprecated bindWithComponent lets a caller pass its own.
   */
  public static UserNameBinding bind(@androidx.annotation.m0 View view)
  {
    return bindWithComponent(view, androidx.databinding.l_2.i());
  }
  
  @Deprecated
  public static UserNameBinding bindWithComponent(@androidx.annotation.m0 View view, @androidx.annotation.o0 Object component)
  {
    // Throws ClassCastException if what is built for Z is not a UserNameBinding.
    return (UserNameBinding)ViewDataBinding.o(component, view, com.pelmeza.baseui.AppResources.Layout2.Z);
  }
  
  @androidx.annotation.m0
  public static UserNameBinding inflate(@androidx.annotation.m0 LayoutInflater inflater)
  {
    return inflateWithComponent(inflater, androidx.databinding.l_2.i());
  }
  
  @androidx.annotation.m0
  public static UserNameBinding inflateAttach(@androidx.annotation.m0 LayoutInflater inflater, @androidx.annotation.o0 ViewGroup root, boolean attachToRoot)
  {
    return inflateAttachWithComponent(inflater, root, attachToRoot, androidx.databinding.l_2.i());
  }
  
  @Deprecated
  @androidx.annotation.m0
  public static UserNameBinding inflateAttachWithComponent(@androidx.annotation.m0 LayoutInflater inflater, @androidx.annotation.o0 ViewGroup root, boolean attachToRoot, @androidx.annotation.o0 Object component)
  {
    return (UserNameBinding)ViewDataBinding.k0(inflater, com.pelmeza.baseui.AppResources.Layout2.Z, root, attachToRoot, component);
  }
  
  @Deprecated
  @androidx.annotation.m0
  public static UserNameBinding inflateWithComponent(@androidx.annotation.m0 LayoutInflater inflater, @androidx.annotation.o0 Object component)
  {
    return (UserNameBinding)ViewDataBinding.k0(inflater, com.pelmeza.baseui.AppResources.Layout2.Z, null, false, component);
  }
}
