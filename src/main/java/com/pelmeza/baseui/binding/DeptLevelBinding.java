/*
 * Abstract binding base that exposes four views of one layout, an AppCompatImageView and three
 * TextViews, as public final fields set once in the constructor. Every static factory goes through
 * ViewDataBinding with layout id Layout2.z1 and casts the result to this type. The plain bind,
 * inflate and inflateAttach supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated variants, which take the component as an untyped Object.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DeptLevelBinding
  extends ViewDataBinding
{
  @androidx.annotation.NonNull
  public final AppCompatImageView ivNextLevel;
  @androidx.annotation.NonNull
  public final TextView tvDeptName;
  @androidx.annotation.NonNull
  public final TextView tvDeptNum;
  @androidx.annotation.NonNull
  public final TextView tvNextLevel;
  
  /**
   * Subclasses pass the views they mapped. Since the fields are final, each binding stays tied to
   * the views it was built with.
   */
  protected DeptLevelBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivNextLevel, TextView tvDeptName, TextView tvDeptNum, TextView tvNextLevel)
  {
    super(bindingComponent, root, localFieldCount);
    this.ivNextLevel = ivNextLevel;
    this.tvDeptName = tvDeptName;
    this.tvDeptNum = tvDeptNum;
    this.tvNextLevel = tvNextLevel;
  }
  
  public static DeptLevelBinding bind(@androidx.annotation.NonNull View view)
  {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DeptLevelBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component)
  {
    // ViewDataBinding.bind matches the view against z1 rather than inflating it, so it expects a
    // view already inflated from that layout.
    return (DeptLevelBinding)ViewDataBinding.bind(component, view, com.pelmeza.baseui.AppResources.Layout2.z1);
  }
  
  @androidx.annotation.NonNull
  public static DeptLevelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater)
  {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @androidx.annotation.NonNull
  public static DeptLevelBinding inflateAttach(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflateAttachWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @androidx.annotation.NonNull
  public static DeptLevelBinding inflateAttachWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component)
  {
    // Passes root and attachToRoot through to the inflater together with the component.
    return (DeptLevelBinding)ViewDataBinding.inflateInternal(inflater, com.pelmeza.baseui.AppResources.Layout2.z1, root, attachToRoot, component);
  }
  
  @Deprecated
  @androidx.annotation.NonNull
  public static DeptLevelBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component)
  {
    // Same as the attach form with a null root and false.
    return (DeptLevelBinding)ViewDataBinding.inflateInternal(inflater, com.pelmeza.baseui.AppResources.Layout2.z1, null, false, component);
  }
}
