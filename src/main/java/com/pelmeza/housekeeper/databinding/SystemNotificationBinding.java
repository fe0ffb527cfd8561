/*
 * Exposes the item_system_notification row views: a dot View, two image views and TextViews for
 * title, content and time. It also holds one bindable NoticeResponse variable. The setter is
 * abstract and left to a concrete subclass, and getNoticeResponse returns the stored field. Static
 * inflate and bind factories all resolve through ViewDataBinding with this layout id, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.NoticeResponse;

public abstract class SystemNotificationBinding extends ViewDataBinding {
  /**
   * All six view fields are final and set once by the constructor from views already resolved in
   * the layout.
   */
  @androidx.annotation.NonNull
  public final View dot;

  @androidx.annotation.NonNull
  public final AppCompatImageView ivImage;

  @androidx.annotation.NonNull
  public final ImageView ivTopFlag;

  @androidx.annotation.NonNull
  public final TextView tvNotificationContent;

  @androidx.annotation.NonNull
  public final TextView tvNotificationTime;

  @androidx.annotation.NonNull
  public final TextView tvNotificationTitle;

  @Bindable
  protected NoticeResponse noticeResponse;

  protected SystemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dot, AppCompatImageView ivImage, ImageView ivTopFlag, TextView tvNotificationContent,
      TextView tvNotificationTime, TextView tvNotificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot = dot;
    this.ivImage = ivImage;
    this.ivTopFlag = ivTopFlag;
    this.tvNotificationContent = tvNotificationContent;
    this.tvNotificationTime = tvNotificationTime;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  /**
   * Abstract so the concrete subclass controls how a new notice reaches the views.
   */
  public abstract void setNoticeResponse(
      @androidx.annotation.Nullable NoticeResponse noticeResponse);

  @androidx.annotation.Nullable
  public NoticeResponse getNoticeResponse() {
    // Returns the field as stored, null until assigned.
    return noticeResponse;
  }

  @androidx.annotation.NonNull
  public static SystemNotificationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SystemNotificationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return (SystemNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_system_notification, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static SystemNotificationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SystemNotificationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (SystemNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_system_notification, null, false, component);
  }

  public static SystemNotificationBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemNotificationBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Obtains the binding for a view already inflated from item_system_notification.
    return (SystemNotificationBinding)bind(component, view, R.layout.item_system_notification);
  }
}
