/*
 * Declares the view fields of the member_item data-binding layout and the static entry points that
 * build a binding for it. Each bind and inflate overload ends in ViewDataBinding with the
 * member_item layout id. Where no component is given, DataBindingUtil's default component is used.
 * The returned library object is cast to this type. The constructor assigns every final field
 * once, from views the subclass has already resolved.
 */
package com.taltatix.house.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmeza.basecore.NiceImageView;

public abstract class MemberItemBinding extends ViewDataBinding {
  /** 头像 avatar*/
  @androidx.annotation.NonNull
  public final NiceImageView avatar;

  @androidx.annotation.NonNull
  public final FrameLayout flContainer;

  @androidx.annotation.NonNull
  public final ImageView memberIcon;

  /** 手机 图标*/
  @androidx.annotation.NonNull
  public final ImageView mobileIcon;

  /** msn 图标*/
  @androidx.annotation.NonNull
  public final ImageView msnIcon;

  @androidx.annotation.NonNull
  public final MaterialTextView userName;

  /**
   * Parameter names do not match the fields: framelayout fills flContainer, memberIv memberIcon,
   * mobile mobileIcon and msn msnIcon. Callers must keep this order, because the three ImageView
   * parameters are interchangeable by type and a swap would not fail to compile.
   */
  protected MemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView avatar, FrameLayout framelayout, ImageView memberIv, ImageView mobile,
      ImageView msn, MaterialTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.flContainer = framelayout;
    this.memberIcon = memberIv;
    this.mobileIcon = mobile;
    this.msnIcon = msn;
    this.userName = userName;
  }

  /**
   * For a view inflated elsewhere; adds the default component and defers to the overload below.
   */
  public static MemberItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static MemberItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Delegates to ViewDataBinding's protected static bind with the member_item id. The library
    // chooses the binding class from that id, so the view must be the root of a member_item
    // layout.
    return (MemberItemBinding)bind(component, view, com.taltatix.house.HouseResources.Layout2.member_item);
  }

  @androidx.annotation.NonNull
  public static MemberItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent: the chain reaches inflateInternal with a null root and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MemberItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static MemberItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflation and binding happen in one library call, following LayoutInflater's rules, so
    // attachToRoot true requires a non-null root.
    return (MemberItemBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.house.HouseResources.Layout2.member_item, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static MemberItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as above with no parent and no attachment; the caller must place the returned root in a
    // hierarchy.
    return (MemberItemBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.house.HouseResources.Layout2.member_item, null, false, component);
  }
}
