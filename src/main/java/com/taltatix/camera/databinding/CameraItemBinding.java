/*
 * Exposes the five views of the camera live-equipment list item as final fields, and offers static
 * ways to get a binding: inflate the layout, or attach to a view already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the matching overload that takes one. Those overloads pass the layout id to ViewDataBinding,
 * which creates the concrete subclass. The fields are set once in the constructor and never
 * reassigned.
 */
package com.taltatix.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.camera.R;

/**
 * Abstract binding for com.taltatix.camera.CameraResources.LayoutIds.camera_item_live_equipment_list. Callers get the concrete subclass through the inflate
 * and bind methods, never by construction.
 */
public abstract class CameraItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCameraFlag;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvEquipmentName;

  @NonNull
  public final TextView tvOfflineTip;

  /**
   * Subclasses must pass views in this order: camera flag, cover, community name, equipment name,
   * offline tip. Adjacent arguments of the same type would still compile if swapped.
   */
  protected CameraItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvCameraFlag, ImageView mIvCover, TextView mTvCommunityName,
      TextView mTvEquipmentName, TextView mTvOfflineTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCameraFlag = mIvCameraFlag;
    this.ivCover = mIvCover;
    this.tvCommunityName = mTvCommunityName;
    this.tvEquipmentName = mTvEquipmentName;
    this.tvOfflineTip = mTvOfflineTip;
  }

  @NonNull
  public static CameraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached, and it gets no layout
    // params from a parent.
    return ViewDataBinding.inflateInternal(inflater, com.taltatix.camera.CameraResources.LayoutIds.camera_item_live_equipment_list, null, false, component);
  }

  @NonNull
  public static CameraItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CameraItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.taltatix.camera.CameraResources.LayoutIds.camera_item_live_equipment_list, root, attachToRoot, component);
  }

  public static CameraItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static CameraItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout resolves to a subclass of this type.
    return (CameraItemBinding) ViewDataBinding.bind(component, view, com.taltatix.camera.CameraResources.LayoutIds.camera_item_live_equipment_list);
  }
}
