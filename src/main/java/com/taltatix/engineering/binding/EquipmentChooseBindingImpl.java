/*
 * Builds the equipment_choose binding by locating its views in an inflated tree, then tracks a
 * single dirty flag. The layout declares no variables and no observed fields, so executeBindings
 * only resets the flag to 0, onFieldChange reports no change and the local field count passed up
 * is 0. The flag starts non-zero and the constructor calls invalidateAll, so a rebind is requested
 * as soon as the binding exists.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.engineering.R2;

public class EquipmentChooseBindingImpl extends EquipmentChooseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their index in the bindings array
  static {
    // mapBindings stores the view with this id at bindings[1], and the private constructor passes
    // it on as equipmentName. Index 0 holds the root.
    sViewsWithIds.put(R2.Id.mTvEquipmentName, 1);
    sViewsWithIds.put(R2.Id.mIvChooseFlag, 2);
  }

  @NonNull
  private final ConstraintLayout layoutRoot;

  // Non-zero while bindings are pending
  private long mDirtyFlags = -1L;

  public EquipmentChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 sizes the bindings array: the root at 0 plus the two id-mapped views at 1 and 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any non-zero value, including the initial -1, means executeBindings has not run since the
      // last invalidateAll.
      if (this.mDirtyFlags != 0L)
        return true;
    } 
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Runs under the same lock as hasPendingBindings and invalidateAll, so once it finishes,
      // hasPendingBindings returns false until invalidateAll sets the flag again.
      this.mDirtyFlags = 0L;
    } 
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private EquipmentChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View)bindings[2], (TextView)bindings[1]);
    this.layoutRoot = (ConstraintLayout)bindings[0];
    // Clears the root's plain tag, which mapBindings has already read. setRootTag then links this
    // binding to the root view so it can be looked up from that view.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    // Called after every field is assigned, so the first requested rebind starts from a fully
    // built binding.
    invalidateAll();
  }
}
