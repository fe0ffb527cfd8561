/*
 * Declares the view fields of the member_card data-binding layout and the static entry points that
 * produce a binding for it. Every bind and inflate overload ends in ViewDataBinding and passes the
 * member_card layout id. Where no component is given, DataBindingUtil's default component is used.
 * The binding object the library returns is cast to this type, and its final fields are assigned
 * once by the constructor from views the subclass has already located.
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

public abstract class MemberCardBinding extends ViewDataBinding {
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
   * Parameter names differ from the fields they fill: framelayout becomes flContainer, memberIv
   * memberIcon, mobile mobileIcon and msn msnIcon. A subclass must pass the views in exactly this
   * order, because every parameter after the two leading ImageView slots is typed alike.
   */
  protected MemberCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Entry point for a view already inflated elsewhere; it supplies the default component and
   * defers to the overload below.
   */
  public static MemberCardBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static MemberCardBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Calls ViewDataBinding's protected static bind with the member_card id. The library picks the
    // binding class from that id, so the view passed in must be the root of a member_card layout.
    return (MemberCardBinding)bind(component, view, com.taltatix.house.HouseResources.Layout2.member_card);
  }

  @androidx.annotation.NonNull
  public static MemberCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent; the chain ends in inflateInternal with a null root and
    // attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MemberCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static MemberCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding in one call. LayoutInflater's
    // rules apply, so attachToRoot true needs a non-null root.
    return (MemberCardBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.house.HouseResources.Layout2.member_card, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static MemberCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the overload above with no parent and no attachment, so the caller must add the root
    // view to a hierarchy itself.
    return (MemberCardBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.house.HouseResources.Layout2.member_card, null, false, component);
  }
}
