/*
 * Abstract binding base that holds six views of one layout as public final fields: two ImageViews,
 * two LinearLayouts, a RecyclerView and a TextView. Every static factory resolves the layout by
 * Layout2.P1 through ViewDataBinding.bind or inflateInternal and casts the result, so the cast
 * only succeeds when the binding made for that layout extends this class. The non-deprecated entry
 * points supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which
 * accept any component as Object.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CompanySelectBinding
  extends ViewDataBinding
{
  @androidx.annotation.NonNull
  public final ImageView ivArrow;
  @androidx.annotation.NonNull
  public final ImageView ivChooseFlag;
  @androidx.annotation.NonNull
  public final LinearLayout llSelect;
  @androidx.annotation.NonNull
  public final LinearLayout llTopView;
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;
  @androidx.annotation.NonNull
  public final TextView tvCompanyName;
  
  /**
   * Stores the views exactly as the subclass hands them over; localFieldCount goes straight to
   * ViewDataBinding.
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
  
  public static CompanySelectBinding bind(@androidx.annotation.NonNull View view)
  {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static CompanySelectBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component)
  {
    // Binds an already inflated view instead of inflating one; if the binding found for P1 is of
    // another type, the cast throws ClassCastException.
    return (CompanySelectBinding)ViewDataBinding.bind(component, view, com.pelmeza.baseui.AppResources.Layout2.P1);
  }
  
  @androidx.annotation.NonNull
  public static CompanySelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater)
  {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @androidx.annotation.NonNull
  public static CompanySelectBinding inflateAttach(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot)
  {
    // root, when given, supplies layout params, and attachToRoot decides whether the inflated view
    // is added to it.
    return inflateAttachWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @androidx.annotation.NonNull
  public static CompanySelectBinding inflateAttachWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component)
  {
    return (CompanySelectBinding)ViewDataBinding.inflateInternal(inflater, com.pelmeza.baseui.AppResources.Layout2.P1, root, attachToRoot, component);
  }
  
  @Deprecated
  @androidx.annotation.NonNull
  public static CompanySelectBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component)
  {
    // A null parent and false mean the view comes back detached, with no layout params from a
    // parent.
    return (CompanySelectBinding)ViewDataBinding.inflateInternal(inflater, com.pelmeza.baseui.AppResources.Layout2.P1, null, false, component);
  }
}
