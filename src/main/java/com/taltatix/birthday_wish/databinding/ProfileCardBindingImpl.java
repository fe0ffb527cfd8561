/*
 * Concrete binding for the profile-card layout. The static block gives the ten id'd views slots 1
 * to 10, the public constructor has ViewDataBinding.mapBindings fill an 11-slot array with the
 * ConstraintLayout root in slot 0, and the private constructor casts the slots into
 * ProfileCardBinding's parameter order. The layout declares no variables or observables, so
 * binding writes nothing to the views. mDirtyFlags only tracks whether a rebind is pending, under
 * a lock on the instance.
 */
package com.taltatix.birthday_wish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.birthday_wish.AppResources;

public class ProfileCardBindingImpl extends ProfileCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mRootView;

  private long mDirtyFlags;

  // Maps each view id to its index in the bindings array.
  static {
    // No included layouts belong to this layout.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.Id.clPortraitView, 1);
    sViewsWithIds.put(AppResources.Id.tvSimpleName, 2);
    sViewsWithIds.put(AppResources.Id.ivGender, 3);
    sViewsWithIds.put(AppResources.Id.tvName, 4);
    sViewsWithIds.put(AppResources.Id.tvStatus, 5);
    sViewsWithIds.put(AppResources.Id.tvAddress, 6);
    sViewsWithIds.put(AppResources.Id.tvBirthday, 7);
    sViewsWithIds.put(AppResources.Id.tvPhone, 8);
    sViewsWithIds.put(AppResources.Id.llLunarTip, 9);
    sViewsWithIds.put(AppResources.Id.tvLunarTipText, 10);
  }

  public ProfileCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the root slot plus slots 1 to 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ProfileCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow parameter order, not slot order; for example slot 6 (tvAddress) goes fourth and
    // slot 2 (tvSimpleName) ninth.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[3], (LinearLayout) bindings[9], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[5]);
    // All bits start set, and invalidateAll then narrows the value to bit 0.
    this.mDirtyFlags = -1L;
    // Unlike the other layouts here, this root is a ConstraintLayout, so the cast would fail if
    // the root element changed type.
    this.mRootView = (ConstraintLayout) bindings[0];
    this.mRootView.setTag(null);
    // After its tag is cleared, the root is tagged with this binding so that bind can return this
    // binding for that view.
    setRootTag(root);
    // Schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // A single bit is enough because no variable has its own dirty flag.
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          // Stays true until executeBindings clears the flags.
          if (mDirtyFlags != 0) {
            return true;
          }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variableId is reported as set, but the value is discarded.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flags and does nothing else.
      mDirtyFlags = 0;
    }
  }
}
