/*
 * Builds the equipment-name item binding from an inflated view. The constructor maps the view tree
 * into an array, hands the icon and text to the superclass and marks everything dirty. The layout
 * has no variables or observed fields, so a rebind only clears the dirty flag and never writes to
 * the views.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.engineering.R2;

public class EquipmentNameBindingImpl extends EquipmentNameBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each child view id to its slot in the array returned by mapBindings; slot 0 holds the
    // root layout read in the constructor, so the text lands at 1 and the icon at 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R2.Id.mTvEquipmentName, 1);
    sViewsWithIds.put(R2.Id.mIvDel, 2);
  }

  /**
   * Starts at -1 (all bits set) so the binding counts as pending until the constructor's call to
   * invalidateAll narrows it to the single 0x1 bit.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mainLayout;

  public EquipmentNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two id-mapped children, with no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private EquipmentNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count, which is why onFieldChange has nothing to handle; slot 2 is
    // passed before slot 1 because the superclass takes the icon first.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mainLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mainLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ignores the id and value and returns true for any id.
    boolean variableSet = true;
    return variableSet;
  }
}
