/*
 * Keeps direct references to the views of the layout identified by R2.LayoutIds.Y3: a divider,
 * four SettingRelativeLayout rows and two text views. Callers can use them without looking each
 * one up by id. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with that one layout id. When no component is given, DataBindingUtil's default
 * component is filled in. The class is abstract and only stores what a subclass constructor hands
 * it; AuditUserSimpleBinding is the subclass that locates the views.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.feecollection.R2;

public abstract class AuditUserInfoBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View divideLine;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout auditUserLayout;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout auditUserPhoneLayout;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout createTimeLayout;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout houseNameLayout;

  @androidx.annotation.NonNull
  public final TextView statusText;

  @androidx.annotation.NonNull
  public final TextView typeText;

  /**
   * Subclasses pass views already found in the inflated tree. _localFieldCount tells
   * ViewDataBinding how many observable fields to track. Because the fields are final, these
   * references cannot change after construction.
   */
  protected AuditUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mDivideLine, SettingRelativeLayout mSrlAuditUser, SettingRelativeLayout mSrlAuditUserPhone,
      SettingRelativeLayout mSrlCreateTime, SettingRelativeLayout mSrlHouseName, TextView mTvStatus,
      TextView mTvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideLine = mDivideLine;
    this.auditUserLayout = mSrlAuditUser;
    this.auditUserPhoneLayout = mSrlAuditUserPhone;
    this.createTimeLayout = mSrlCreateTime;
    this.houseNameLayout = mSrlHouseName;
    this.statusText = mTvStatus;
    this.typeText = mTvType;
  }

  /**
   * Binds a view that was already inflated from the Y3 layout, by forwarding to the two-argument
   * overload with DataBindingUtil's default component.
   */
  public static AuditUserInfoBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuditUserInfoBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The base bind call works from the component, the view and the Y3 layout id. It returns the
    // general ViewDataBinding type, so the cast narrows the result to this class.
    return (AuditUserInfoBinding)bind(component, view, R2.LayoutIds.Y3);
  }

  @androidx.annotation.NonNull
  public static AuditUserInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which ends with a null parent and attachToRoot
    // false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static AuditUserInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the returned binding's root view itself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AuditUserInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates the Y3 layout and builds the binding for it. Both public inflate
    // routes arrive here or in the overload below.
    return (AuditUserInfoBinding)inflateInternal(inflater, R2.LayoutIds.Y3, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AuditUserInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Equals the four-argument form with a null parent, so the inflated root gets no layout
    // parameters from a parent.
    return (AuditUserInfoBinding)inflateInternal(inflater, R2.LayoutIds.Y3, null, false, component);
  }
}
