/*
 * Abstract data binding for the equipment_info layout that exposes its root row and five text
 * views as final fields. Static bind and inflate methods are the only way in. The
 * default-component forms forward to the deprecated forms, which pass the layout id to the
 * ViewDataBinding base so the library returns the concrete subclass with its fields filled.
 */
package com.taltatix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.meeting.AppResources;

/**
   * @see {AppResources.Layout.equipment_info}
   */
public abstract class EquipmentInfoBinding extends ViewDataBinding {
  /**
   * @see {AppResources.Id.confirmTv}
   */
  @NonNull
  public final TextView confirmTv;

  /**
   * The root view of the layout, held here as a public field; it has no id of its own in the
   * mapping.
   */
  @NonNull
  public final LinearLayout llRootView;

  /**
   * @see {AppResources.Id.mTvEquipName}
   */
  @NonNull
  public final AppCompatTextView equipNameTv;

  /**
   * @see {AppResources.Id.mTvGroup}
   */
  @NonNull
  public final TextView groupTv;

  /**
   * @see {AppResources.Id.mTvRoomCapacity}
   */
  @NonNull
  public final TextView roomCapacityTv;

  /**
   * @see {AppResources.Id.resetTv}
   */
  @NonNull
  public final TextView resetTv;

  /**
   * Only subclasses call this, after finding each view in the inflated tree; every field is
   * assigned once here.
   */
  protected EquipmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmTv, LinearLayout mLLRootView, AppCompatTextView mTvEquipName, TextView mTvGroup,
      TextView mTvRoomCapacity, TextView resetTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTv = confirmTv;
    this.llRootView = mLLRootView;
    this.equipNameTv = mTvEquipName;
    this.groupTv = mTvGroup;
    this.roomCapacityTv = mTvRoomCapacity;
    this.resetTv = resetTv;
  }

  /**
   * @deprecated use {@link EquipmentInfoBinding#bind(View)}
   */
  @Deprecated
  public static EquipmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base resolves the binding by layout id; the cast holds only for a view inflated from
    // equipment_info.
    return (EquipmentInfoBinding)bind(component, view, AppResources.Layout.equipment_info);
  }

  public static EquipmentInfoBinding bind(@NonNull View view) {
    return EquipmentInfoBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link EquipmentInfoBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static EquipmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the base so the caller gets the binding, with root and attachToRoot
    // treated as in LayoutInflater.
    return (EquipmentInfoBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.equipment_info, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link EquipmentInfoBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static EquipmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent inflates the view detached, so no parent layout parameters apply.
    return (EquipmentInfoBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.equipment_info, null, false, component);
  }

  @NonNull
  public static EquipmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return EquipmentInfoBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EquipmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return EquipmentInfoBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
