/*
 * Binds a layout whose root is a NestedScrollView to the fields declared by OrderEditBinding.
 * mapBindings locates thirteen slots, and twelve of them go to the superclass in its parameter
 * order. dirtyFlags is the only state: invalidateAll sets bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and, when that bit is set,
 * applies setPressStyle with true to the six setting rows and the next button. The press style is
 * therefore reapplied on every full invalidation.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.EnableLinearLayout;
import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.inventory.AppResources.ViewIds;

public class OrderScrollBinding extends OrderEditBinding  {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @androidx.annotation.Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    // Only slots 8 to 12 are found by view id. Slots 1 to 7 and the root in slot 0 are not listed
    // here, so mapBindings fills them from the views' binding tags.
    viewIdMap.put(ViewIds.mLLRootView, 8);
    viewIdMap.put(ViewIds.mEtOrderName, 9);
    viewIdMap.put(ViewIds.mEtRemark, 10);
    viewIdMap.put(ViewIds.mIdPic, 11);
    viewIdMap.put(ViewIds.mRvPic, 12);
  }

  @androidx.annotation.NonNull
  private final NestedScrollView rootScrollView;

  /**
   * -1 has bit 0x1 set, so the first pass applies the press style.
   */
  private long dirtyFlags = -1L;

  public OrderScrollBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
  }

  private OrderScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (EditText) bindings[9],
        (EditText) bindings[10],
        (TextView) bindings[11],
        (EnableLinearLayout) bindings[8],
        (RecyclerView) bindings[12],
        (SettingRelativeLayout) bindings[6],
        (SettingRelativeLayout) bindings[5],
        (SettingRelativeLayout) bindings[4],
        (SettingRelativeLayout) bindings[3],
        (SettingRelativeLayout) bindings[1],
        (SettingRelativeLayout) bindings[2],
        (TextView) bindings[7]
        );
    // Clears the lookup tags of the seven views found by tag, now that they are held in fields.
    this.deptCheckLayout.setTag(null);
    this.userCheckLayout.setTag(null);
    this.createDeptLayout.setTag(null);
    this.createUserLayout.setTag(null);
    this.deptTypeLayout.setTag(null);
    this.warehouseNameLayout.setTag(null);
    this.mTvNext.setTag(null);
    // The scroll view in slot 0 is the real root; the EnableLinearLayout stored as rootLayout is
    // the view in slot 8 inside it.
    this.rootScrollView = (NestedScrollView) bindings[0];
    this.rootScrollView.setTag(null);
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
    // Copying into a local and zeroing the field under one lock means an invalidateAll arriving
    // mid-pass sets the bit again and schedules another pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // applied on the pass that follows invalidateAll()
    if ((dirtyFlags & 0x1L) != 0) {
        app.ui.BindingAdapters.setPressStyle(this.deptCheckLayout, true);
        app.ui.BindingAdapters.setPressStyle(this.userCheckLayout, true);
        app.ui.BindingAdapters.setPressStyle(this.createDeptLayout, true);
        app.ui.BindingAdapters.setPressStyle(this.createUserLayout, true);
        app.ui.BindingAdapters.setPressStyle(this.deptTypeLayout, true);
        app.ui.BindingAdapters.setPressStyle(this.warehouseNameLayout, true);
        app.ui.BindingAdapters.setPressStyle(this.mTvNext, true);
    }
  }
}
