/*
 * Declares the pay_called_member data-binding layout: a ConstraintLayout root, two TextViews and
 * one bindable variable, member, which holds a PayCalledHouseMemberBean. The static bind and
 * inflate overloads all route into ViewDataBinding with this layout id. Where no component is
 * passed, they add DataBindingUtil's default component. getMember reads the variable, while
 * writing is left to the subclass's setMember so that it can flag the change and schedule the
 * rebind that copies bean values into the text views.
 */
package com.taltatix.house.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.house.entity.response.PayCalledHouseListBean;

public abstract class PayCalledMemberBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final ConstraintLayout clRoot;

  @androidx.annotation.NonNull
  public final TextView tvExpiredFlag;

  @androidx.annotation.NonNull
  public final TextView tvName;

  /**
   * Write it only through setMember. A direct assignment skips the dirty flag and the rebind
   * request, so the views would keep showing the previous bean.
   */
  @androidx.databinding.Bindable
  protected PayCalledHouseListBean.PayCalledHouseMemberBean member;

  /**
   * Receives views already located by the subclass; mClRootView becomes clRoot, mTvExpiredFlag
   * tvExpiredFlag and mTvName tvName, and the two TextViews share a type, so their order matters.
   */
  protected PayCalledMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mClRootView, TextView mTvExpiredFlag, TextView mTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = mClRootView;
    this.tvExpiredFlag = mTvExpiredFlag;
    this.tvName = mTvName;
  }

  /**
   * Binds a view inflated elsewhere with the default component.
   */
  public static PayCalledMemberBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static PayCalledMemberBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Passes the pay_called_member id to ViewDataBinding's protected static bind. The library
    // picks the binding class by that id, so the view must be this layout's root.
    return (PayCalledMemberBinding)bind(component, view, com.taltatix.house.HouseResources.Layout2.pay_called_member);
  }

  @androidx.annotation.NonNull
  public static PayCalledMemberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Parentless inflation; it ends in inflateInternal with a null root and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PayCalledMemberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static PayCalledMemberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates and builds the binding in one library call; attachToRoot true needs a non-null
    // root.
    return (PayCalledMemberBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.house.HouseResources.Layout2.pay_called_member, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static PayCalledMemberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent and no attachment; the caller adds the returned root to a hierarchy.
    return (PayCalledMemberBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.house.HouseResources.Layout2.pay_called_member, null, false, component);
  }

  @androidx.annotation.Nullable
  public PayCalledHouseListBean.PayCalledHouseMemberBean getMember() {
    return member;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setMember(@androidx.annotation.Nullable
      PayCalledHouseListBean.PayCalledHouseMemberBean member);
}
