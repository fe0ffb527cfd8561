package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * Base for layout o2 holding an edit text and a count label.
 */
public abstract class InputCountBinding
  extends ViewDataBinding
{
  @androidx.annotation.m0
  public final AppCompatEditText etDoneDesc;
  @androidx.annotation.m0
  public final TextView tvInputCount;
  
  /**
   * AppCompatEditText is itself a TextView. If a subclass passes the two views in reverse order,
   * only the cast to AppCompatEditText fails; the edit text casts to TextView without error.
   */
  protected InputCountBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText etDoneDesc, TextView tvInputCount)
  {
    super(bindingComponent, root, localFieldCount);
    this.etDoneDesc = etDoneDesc;
    this.tvInputCount = tvInputCount;
  }
  
  public static InputCountBinding bind(@androidx.annotation.m0 View view)
  {
    // Uses l_2.i() as the component. The deprecated variants accept one from the caller as a plain
    // Object.
    return bindWithComponent(view, androidx.databinding.l_2.i());
  }
  
  @Deprecated
  public static InputCountBinding bindWithComponent(@androidx.annotation.m0 View view, @androidx.annotation.o0 Object component)
  {
    // Throws ClassCastException if what is built for o2 is not an InputCountBinding.
    return (InputCountBinding)ViewDataBinding.o(component, view, com.pelmeza.baseui.AppResources.Layout2.o2);
  }
  
  @androidx.annotation.m0
  public static InputCountBinding inflate(@androidx.annotation.m0 LayoutInflater inflater)
  {
    return inflateWithComponent(inflater, androidx.databinding.l_2.i());
  }
  
  @androidx.annotation.m0
  public static InputCountBinding inflateAttach(@androidx.annotation.m0 LayoutInflater inflater, @androidx.annotation.o0 ViewGroup root, boolean attachToRoot)
  {
    return inflateAttachWithComponent(inflater, root, attachToRoot, androidx.databinding.l_2.i());
  }
  
  @Deprecated
  @androidx.annotation.m0
  public static InputCountBinding inflateAttachWithComponent(@androidx.annotation.m0 LayoutInflater inflater, @androidx.annotation.o0 ViewGroup root, boolean attachToRoot, @androidx.annotation.o0 Object component)
  {
    return (InputCountBinding)ViewDataBinding.k0(inflater, com.pelmeza.baseui.AppResources.Layout2.o2, root, attachToRoot, component);
  }
  
  @Deprecated
  @androidx.annotation.m0
  public static InputCountBinding inflateWithComponent(@androidx.annotation.m0 LayoutInflater inflater, @androidx.annotation.o0 Object component)
  {
    // Matches inflateAttachWithComponent called with a null root and attachToRoot false.
    return (InputCountBinding)ViewDataBinding.k0(inflater, com.pelmeza.baseui.AppResources.Layout2.o2, null, false, component);
  }
}
