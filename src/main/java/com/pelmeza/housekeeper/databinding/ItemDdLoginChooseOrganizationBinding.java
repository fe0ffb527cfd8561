/*
 * Exposes four views of the item_dd_login_choose_organization row, a CircleImageView, an image, a
 * LinearLayout and a text view, and creates the binding from that layout. bind wraps an existing
 * view, and the inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.item_dd_login_choose_organization. The default component is used when the caller gives
 * none. There is no bindable variable, so the row's content is set through the fields.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemDdLoginChooseOrganizationBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivOrgLogo;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvOrgName;

  /**
   * The four views follow the three superclass arguments, in the same order as the fields they
   * fill.
   */
  protected ItemDdLoginChooseOrganizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView mIvOrgLogo, AppCompatImageView mIvRight,
      LinearLayout mLlRootView, TextView mTvOrgName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrgLogo = mIvOrgLogo;
    this.ivRight = mIvRight;
    // llRootView is a field of its own. The binding's getRoot returns the _root view passed to the
    // superclass, which this class never compares with llRootView.
    this.llRootView = mLlRootView;
    this.tvOrgName = mTvOrgName;
  }

  public static ItemDdLoginChooseOrganizationBinding bind(@NonNull View view) {
    // The default component is supplied here. The view must be the root of this layout for lookup
    // by its id to succeed.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDdLoginChooseOrganizationBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // A null component is allowed, and the binding found for this layout id is cast to this type.
    return (ItemDdLoginChooseOrganizationBinding) ViewDataBinding.bind(component, view, R.layout.item_dd_login_choose_organization);
  }

  @NonNull
  public static ItemDdLoginChooseOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent, so the caller adds getRoot() where needed.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDdLoginChooseOrganizationBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag pass straight through, with the default component added.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDdLoginChooseOrganizationBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemDdLoginChooseOrganizationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dd_login_choose_organization, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDdLoginChooseOrganizationBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attachToRoot false, with the caller's component.
    return (ItemDdLoginChooseOrganizationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dd_login_choose_organization, null, false, component);
  }
}
