package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding the six child views of layout P1. Subclasses pick each view out of their bindings
 * array and pass it here by position.
 */
public abstract class CompanySelectBinding
  extends ViewDataBinding
{
  @androidx.annotation.m0
  public final ImageView ivArrow;
  @androidx.annotation.m0
  public final ImageView ivChooseFlag;
  @androidx.annotation.m0
  public final LinearLayout llSelect;
  @androidx.annotation.m0
  public final LinearLayout llTopView;
  @androidx.annotation.m0
  public final RecyclerView recyclerView;
  @androidx.annotation.m0
  public final TextView tvCompanyName;
  
  /**
   * Two ImageViews and two LinearLayouts share a type. If a subclass swaps them in its call, the
   * code compiles and casts without error but fills the wrong field.
   */
  protected CompanySelectBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivArrow, ImageView ivChooseFlag, LinearLayout llSelect, LinearLayout llTopView, RecyclerView recyclerView, TextView tvCompanyName)
  {
    super(bindingComponent, root, localFieldCount);
    this.ivArrow = ivArrow;
    this.ivChooseFlag = ivChooseFlag;
    this.llSelect = llSelect;
    this.llTopView = llTopView;
    this.recyclerView = recyclerView;
    this.tvCompanyName = tvCompanyName;
  }
  
  public static CompanySelectBinding bind(@androidx.annotation.m0 View view)
  {
    return bindWithComponent(view, androidx.databinding.l_2.i());
  }
  
  @Deprecated
  public static CompanySelectBinding bindWithComponent(@androidx.annotation.m0 View view, @androidx.annotation.o0 Object component)
  {
    // The cast throws ClassCastException if whatever is built for P1 is not a
    // CompanySelectBinding.
    return (CompanySelectBinding)ViewDataBinding.o(component, view, com.pelmeza.baseui.AppResources.Layout2.P1);
  }
  
  @androidx.annotation.m0
  public static CompanySelectBinding inflate(@androidx.annotation.m0 LayoutInflater inflater)
  {
    return inflateWithComponent(inflater, androidx.databinding.l_2.i());
  }
  
  @androidx.annotation.m0
  public static CompanySelectBinding inflateAttach(@androidx.annotation.m0 LayoutInflater inflater, @androidx.annotation.o0 ViewGroup root, boolean attachToRoot)
  {
    return inflateAttachWithComponent(inflater, root, attachToRoot, androidx.databinding.l_2.i());
  }
  
  @Deprecated
  @androidx.annotation.m0
  public static CompanySelectBinding inflateAttachWithComponent(@androidx.annotation.m0 LayoutInflater inflater, @androidx.annotation.o0 ViewGroup root, boolean attachToRoot, @androidx.annotation.o0 Object component)
  {
    return (CompanySelectBinding)ViewDataBinding.k0(inflater, com.pelmeza.baseui.AppResources.Layout2.P1, root, attachToRoot, component);
  }
  
  @Deprecated
  @androidx.annotation.m0
  public static CompanySelectBinding inflateWithComponent(@androidx.annotation.m0 LayoutInflater inflater, @androidx.annotation.o0 Object component)
  {
    // Nothing is attached; this matches inflateAttachWithComponent called with a null root and
    // false.
    return (CompanySelectBinding)ViewDataBinding.k0(inflater, com.pelmeza.baseui.AppResources.Layout2.P1, null, false, component);
  }
}
