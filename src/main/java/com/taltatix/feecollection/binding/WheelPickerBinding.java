/*
 * Binds a wheel picker dialog layout into a 5-slot array: a close icon, two TextViews and a
 * WheelView inside a ConstraintLayout root, passed on to WheelDialogBinding. Construction ends in
 * invalidateAll, which sets dirty bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the flags under the lock and, if the bit was set, gives tvConfirm the press style.
 * Nothing else sets the flag, so the style is reapplied only after invalidateAll.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class WheelPickerBinding extends WheelDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 2 to 4 come from ids, while slots 0 and 1 are located by their layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mTvTitle, 2);
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mIvClose, 3);
    sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.mWheelView, 4);
  }

  private long mDirtyFlags;

  @NonNull
  private final ConstraintLayout rootLayout;

  public WheelPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array length: slots 0 through 4 read by the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected void executeBindings() {
    long _dirtyFlags = 0;
    // Snapshot and reset happen together under the lock, so an invalidateAll arriving mid-pass
    // sets the bit again rather than being lost.
    synchronized (this) {
      _dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((_dirtyFlags & 0x1L) != 0) {
      app.ui.BindingAdapters.setPressStyle(this.tvConfirm, true);
    }
  }
  private WheelPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameters follow the parent constructor, so the close icon from slot 3 comes first and the
    // WheelView from slot 4 comes last; a mismatched view type throws ClassCastException.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (WheelView) bindings[4]);
    this.mDirtyFlags = -1L;
    // Clears the tags used to locate tvConfirm and the root once both are held in fields.
    this.tvConfirm.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
