/*
 * Binds a layout with a LinearLayout root to the six SettingFormBinding fields, all found by view
 * id. It has no variables and observes no fields, and executeBindings only clears dirtyFlags, so a
 * binding pass changes no view. invalidateAll still marks it pending and requests a rebind.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.inventory.AppResources.ViewIds;

public class SettingLinearBinding extends SettingFormBinding  {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @androidx.annotation.Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    // Slots 1 to 6 hold the views with these ids, slot 0 holds the root, and the 7 given to
    // mapBindings covers all of them. The constructor reorders them into the superclass order:
    // slot 4 (mSrlFromWareHouse) goes first and slot 1 (mTvTime) goes last.
    viewIdMap.put(ViewIds.mTvTime, 1);
    viewIdMap.put(ViewIds.mTvChangeType, 2);
    viewIdMap.put(ViewIds.mSrlToWareHouse, 3);
    viewIdMap.put(ViewIds.mSrlFromWareHouse, 4);
    viewIdMap.put(ViewIds.mSrlOperatorUser, 5);
    viewIdMap.put(ViewIds.mSrlUseUser, 6);
  }

  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts as -1 so the binding counts as pending until its first pass clears it.
   */
  private long dirtyFlags = -1L;

  public SettingLinearBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }

  private SettingLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (SettingRelativeLayout) bindings[4],
        (SettingRelativeLayout) bindings[5],
        (SettingRelativeLayout) bindings[3],
        (SettingRelativeLayout) bindings[6],
        (TextView) bindings[2],
        (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
      return true;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
