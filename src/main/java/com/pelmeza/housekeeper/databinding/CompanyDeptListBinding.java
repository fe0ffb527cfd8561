/*
 * Holds typed references to the views of layout activity_company_dept_list and provides static
 * inflate and bind factories that return the binding for that layout. ViewDataBinding creates the
 * concrete instance, passes each view to the protected constructor, and the factories cast the
 * result to this type. Overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the overloads that take one, so every route ends in inflateInternal or
 * ViewDataBinding.bind with the same layout id. The class declares no binding variables or
 * expressions; callers only read or configure the views.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.View;

import com.taltatix.guanjia.R;

/**
 * Declared abstract, so whatever the factories return is an instance of a subclass that supplies
 * the binding logic.
 */
public abstract class CompanyDeptListBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout chooseUserLayout;
  @androidx.annotation.NonNull
  public final com.pelmeza.baseui.binding.SearchBarBinding2 includeSearch;
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView checkFlagIcon;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout allChooseLayout;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout normalLayout;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout searchLayout;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDept;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDeptMembers;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearchMembers;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSelectDept;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSelectUser;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvConfirm;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvEmptyTip;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvSelectCount;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvUserName;

  /**
   * Passes the component, root and local field count up before storing each view; nothing here
   * checks for null, so the NonNull markings rely on the caller supplying every view.
   */
  protected CompanyDeptListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout chooseUserLayout
      , com.pelmeza.baseui.binding.SearchBarBinding2 includeSearch
      , androidx.appcompat.widget.AppCompatImageView checkFlagIcon
      , android.widget.LinearLayout allChooseLayout
      , android.widget.LinearLayout normalLayout
      , android.widget.LinearLayout searchLayout
      , androidx.recyclerview.widget.RecyclerView rvDept
      , androidx.recyclerview.widget.RecyclerView rvDeptMembers
      , androidx.recyclerview.widget.RecyclerView rvSearchMembers
      , androidx.recyclerview.widget.RecyclerView rvSelectDept
      , androidx.recyclerview.widget.RecyclerView rvSelectUser
      , android.widget.TextView tvConfirm
      , android.widget.TextView tvEmptyTip
      , android.widget.TextView tvSelectCount
      , android.widget.TextView tvUserName
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseUserLayout = chooseUserLayout;
    this.includeSearch = includeSearch;
    this.checkFlagIcon = checkFlagIcon;
    this.allChooseLayout = allChooseLayout;
    this.normalLayout = normalLayout;
    this.searchLayout = searchLayout;
    this.rvDept = rvDept;
    this.rvDeptMembers = rvDeptMembers;
    this.rvSearchMembers = rvSearchMembers;
    this.rvSelectDept = rvSelectDept;
    this.rvSelectUser = rvSelectUser;
    this.tvConfirm = tvConfirm;
    this.tvEmptyTip = tvEmptyTip;
    this.tvSelectCount = tvSelectCount;
    this.tvUserName = tvUserName;
  }

  @androidx.annotation.NonNull
  public static CompanyDeptListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; with attachToRoot false the caller must add
    // the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CompanyDeptListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates with no parent and attachToRoot
    // false, so no parent layout parameters are applied at inflation.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CompanyDeptListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // The cast is needed because inflateInternal returns a general ViewDataBinding; it holds only
    // when that binding belongs to activity_company_dept_list.
    return (CompanyDeptListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_company_dept_list, null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CompanyDeptListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (CompanyDeptListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_company_dept_list, root, attachToRoot, component);
  }

  public static CompanyDeptListBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Binds a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanyDeptListBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
    // Passes the layout id so the library chooses the binding class for
    // activity_company_dept_list; the result is cast to this type.
    return (CompanyDeptListBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_company_dept_list);
  }
}
