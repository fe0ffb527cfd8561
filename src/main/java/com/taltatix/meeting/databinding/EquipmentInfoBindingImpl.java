/*
 * Concrete binding for equipment_info. It maps the tree into a six-slot array and passes the views
 * to the parent, including the root as llRootView. Its only state is a dirty flag, which
 * invalidateAll sets. With no variables to apply, executeBindings just clears that flag.
 */
package com.taltatix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EquipmentInfoBindingImpl extends EquipmentInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids take slots 1 to 5; slot 0 is the root, giving the array size of 6 used below.
    sViewsWithIds.put(com.taltatix.meeting.AppResources.Id.mTvGroup, 1);
    sViewsWithIds.put(com.taltatix.meeting.AppResources.Id.mTvEquipName, 2);
    sViewsWithIds.put(com.taltatix.meeting.AppResources.Id.mTvRoomCapacity, 3);
    sViewsWithIds.put(com.taltatix.meeting.AppResources.Id.resetTv, 4);
    sViewsWithIds.put(com.taltatix.meeting.AppResources.Id.confirmTv, 5);
  }

  /**
   * Any nonzero value means a rebind is pending; the constructor narrows it to 1 through
   * invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public EquipmentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private EquipmentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root in slot 0 goes to the parent as llRootView, so this class keeps no separate root
    // field; the zero means no observed fields.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Clearing the root's tag stops the binding library from mapping it again.
    this.llRootView.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the lock keeps the flag consistent with invalidateAll and
      // hasPendingBindings.
      mDirtyFlags = 0;
    }
  }
}
