/*
 * Concrete binding for R.layout.container. The constructor walks the inflated tree once, stores
 * the root and the frame, and marks itself dirty so a rebind is scheduled. Pending state lives
 * only in dirtyFlags, guarded by this: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it. No variables or observed fields feed the views, so a rebind changes
 * nothing on screen.
 */
package com.taltatix.electronic_patrol.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.electronic_patrol.R;

public class ContainerBindingImpl extends ContainerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // The view with id R.id.frame goes into slot 1 of the array from mapBindings, and slot 0 is
    // kept for the root.
    viewsWithIds.put(R.id.frame, 1);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1, so hasPendingBindings reports true even before the constructor's invalidateAll
   * runs.
   */
  private long dirtyFlags = -1L;

  public ContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 2 gives one slot for the root and one for the frame.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
  }
  private ContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // This clears the root's layout tag once mapping is done. setRootTag then stores this binding
    // on root so a later lookup on the same view finds it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions to evaluate, so a rebind only clears the flag and hasPendingBindings turns
      // false.
      this.dirtyFlags = 0;
    }
  }
}
