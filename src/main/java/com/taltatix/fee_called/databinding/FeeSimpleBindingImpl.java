/*
 * Binds a ConstraintLayout root with a single identified ImageView for QrCodeBinding, using a
 * two-slot array from mapBindings: slot 0 is the root and slot 1 the image. No variables are
 * bound, so executeBindings only clears the dirty flag set by invalidateAll.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.ResourceIds;

public class FeeSimpleBindingImpl extends QrCodeBinding {

  // includes.
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  // ViewIdMap.
  @androidx.annotation.Nullable
  private static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ResourceIds.ViewIds.qrCodeImage, 1);
  }

  // Views.
  @androidx.annotation.NonNull
  private final ConstraintLayout rootLayout;

  // Status
  private long dirtyFlags = -1L;

  // Constructor

  public FeeSimpleBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 2 covers the root slot and the one mapped id.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Set to 1 so hasPendingBindings reports true until the requested rebind runs
      // executeBindings.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  private FeeSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag before setRootTag attaches this binding to it.
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {

    return true;
  }
}
