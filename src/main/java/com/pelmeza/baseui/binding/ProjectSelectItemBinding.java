/*
 * Declares the abstract binding for the project-select item, exposing its divider, choice flag
 * image, select container and project name as fields fixed at construction. The inflate and bind
 * overloads all resolve the itemProjectSelect layout through ViewDataBinding and cast the returned
 * binding to this type, which the concrete ItemSelectBinding extends. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public abstract class ProjectSelectItemBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final View divideView;

  @androidx.annotation.NonNull
  public final ImageView chooseFlag;

  @androidx.annotation.NonNull
  public final LinearLayout selectLayout;

  @androidx.annotation.NonNull
  public final TextView projectName;

  /**
   * Subclasses supply the child views in this parameter order. ItemSelectBinding reorders its
   * mapped slots to match it: divider, flag, container, name.
   */
  protected ProjectSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mDivideView, ImageView mIvChooseFlag, LinearLayout mLLSelect, TextView mTvProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideView = mDivideView;
    this.chooseFlag = mIvChooseFlag;
    this.selectLayout = mLLSelect;
    this.projectName = mTvProjectName;
  }

  @androidx.annotation.NonNull
  public static ProjectSelectItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ProjectSelectItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast holds only when the binding created for itemProjectSelect extends this class, as
    // ItemSelectBinding does.
    return (ProjectSelectItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.itemProjectSelect, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static ProjectSelectItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, so no layout params are taken from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ProjectSelectItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns the item root itself, not yet added to any
    // parent.
    return (ProjectSelectItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.itemProjectSelect, null, false, bindingComponent);
  }

  public static ProjectSelectItemBinding bind(@androidx.annotation.NonNull View view) {
    // Maps an existing tree rather than inflating; the view must come from the itemProjectSelect
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectSelectItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding class to create for the given view.
    return (ProjectSelectItemBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.Layout.itemProjectSelect);
  }
}
