/*
 * Base class for the internal contract staff item binding. It holds five view references, a
 * KQUserPortraitWidget and four TextViews, which a subclass passes in through the constructor. It
 * also offers static inflate and bind factories for R.layout.item_internal_contract_staff. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads. Those call inflateInternal or bind and cast the result to this
 * type.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.KQUserPortraitWidget;
import com.taltatix.guanjia.R;

public abstract class ItemInternalContractStaffBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final KQUserPortraitWidget portrait;
  @androidx.annotation.NonNull
  public final TextView deptName;
  @androidx.annotation.NonNull
  public final TextView staffPosition;
  @androidx.annotation.NonNull
  public final TextView staffType;
  @androidx.annotation.NonNull
  public final TextView userName;
  /**
   * Parameter names differ from field names: mKQPortrait becomes portrait, mTvDeptName becomes
   * deptName, and so on. The subclass must pass the views in exactly this order.
   */
  protected ItemInternalContractStaffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KQUserPortraitWidget mKQPortrait, TextView mTvDeptName,
      TextView mTvStaffPosition, TextView mTvStaffType, TextView mTvUserName) {
    super(_bindingComponent, _root,_localFieldCount);
    this.portrait = mKQPortrait;
    this.deptName = mTvDeptName;
    this.staffPosition = mTvStaffPosition;
    this.staffType = mTvStaffType;
    this.userName = mTvUserName;
  }
  @androidx.annotation.NonNull
  public static ItemInternalContractStaffBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, by way of the overload below that passes a null root and false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemInternalContractStaffBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    // With a null parent and no attach, the view is created detached, and the caller adds it to a
    // container itself.
    return ((ItemInternalContractStaffBinding)inflateInternal(inflater, R.layout.item_internal_contract_staff, null, false, bindingComponent));
  }
  @androidx.annotation.NonNull
  public static ItemInternalContractStaffBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemInternalContractStaffBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // root and attachToRoot are passed through, so the usual LayoutInflater rules decide layout
    // params and attachment.
    return ((ItemInternalContractStaffBinding)inflateInternal(inflater, R.layout.item_internal_contract_staff, root, attachToRoot, bindingComponent));
  }
  public static ItemInternalContractStaffBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInternalContractStaffBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Builds the binding for a view already inflated from this layout, and the layout id selects
    // which binding class is created.
    return (ItemInternalContractStaffBinding)bind(bindingComponent, view, R.layout.item_internal_contract_staff);
  }
}
