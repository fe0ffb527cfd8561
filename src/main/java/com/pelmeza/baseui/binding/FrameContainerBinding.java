/*
 * Concrete data binding for a layout whose only bound view is a FrameLayout root, handed to
 * EmptyStateBinding as emptyView. It declares no variables or expressions, so its dirty flag only
 * tracks whether a rebind is pending. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it.
 */
package com.pelmeza.baseui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameContainerBinding extends EmptyStateBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray viewIds;
  static {
    includes = null;
    viewIds = null;
  }

  public FrameContainerBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      // One slot, with no view ids and no includes, so mapBindings fills slot 0 with the tagged
      // root only.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
  }
  private FrameContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (android.widget.FrameLayout) bindings[0]
          );
      // Clearing the tag removes the marker mapBindings used to find the view. setRootTag then
      // records this binding on the root.
      this.emptyView.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          // Read under the same lock that invalidateAll and executeBindings use to write the flag.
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
  protected boolean onFieldChange(int localFieldId, Object _localFieldObject, int fieldId) {
      return false;
  }

      @Override
  protected void executeBindings() {
      synchronized(this) {
          this.dirtyFlags = 0;
      }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
      boolean variableSet = true;
      return variableSet;
  }

  // dirty flag
  private  long dirtyFlags = -1;
}
