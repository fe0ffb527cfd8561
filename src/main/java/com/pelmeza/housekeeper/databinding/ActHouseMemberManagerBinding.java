/*
 * Exposes the views of the act_house_member_manager layout: a title bar, a member RecyclerView and
 * three LinearLayout rows. Static methods either inflate that layout or bind to a view hierarchy
 * that already exists. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking versions, which are
 * the only ones that use the layout id. The class is abstract, so instances come from the data
 * binding runtime through the protected constructor.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;

public abstract class ActHouseMemberManagerBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout llAddNew;
  @androidx.annotation.NonNull
  public final LinearLayout llHouseTransferOwner;
  @androidx.annotation.NonNull
  public final LinearLayout llOperator;
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;
  @androidx.annotation.NonNull
  public final CommTitleLayout titleLayout;

  /**
   * The argument names differ from the fields: mLLOperatorLayout fills llOperator and mTitleLayout
   * fills titleLayout. The title layout also comes before the RecyclerView here, even though the
   * fields list it last, so callers must pass the views in exactly this order.
   */
  protected ActHouseMemberManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLLAddNew, LinearLayout mLLHouseTransferOwner, LinearLayout mLLOperatorLayout,
      CommTitleLayout mTitleLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddNew = mLLAddNew;
    this.llHouseTransferOwner = mLLHouseTransferOwner;
    this.llOperator = mLLOperatorLayout;
    this.titleLayout = mTitleLayout;
    this.recyclerView = recyclerView;
  }

  @androidx.annotation.NonNull
  public static ActHouseMemberManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActHouseMemberManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActHouseMemberManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent and attach set to false, the inflated root carries no container layout
    // params until the caller adds it somewhere.
    return (ActHouseMemberManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_house_member_manager, null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActHouseMemberManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ActHouseMemberManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_house_member_manager, root, attachToRoot, component);
  }

  public static ActHouseMemberManagerBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActHouseMemberManagerBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id tells the runtime which binding class to create for this view, and that choice
    // is what makes the cast to this type hold.
    return (ActHouseMemberManagerBinding)ViewDataBinding.bind(component, view, R.layout.act_house_member_manager);
  }
}
