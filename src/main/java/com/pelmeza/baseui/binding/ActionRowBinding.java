/*
 * Binds an action-row layout whose ConstraintLayout root holds a name text and an arrow view, both
 * found by id through the data binding library's view mapping. The constructor maps the views and
 * hands them to DotNameItemBinding. It then marks everything dirty, so the first rebind applies
 * the press style to the root. The binding declares no variables and observes no fields.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;
import com.pelmeza.baseui.AppResources;

public class ActionRowBinding extends DotNameItemBinding {
  @Nullable
  private static final IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(AppResources.Id.mTvName, 1);
    viewsWithIds.put(AppResources.Id.actionArrow, 2);
  }

  public ActionRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds))
    ;
  }
  private ActionRowBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are 0 root, 1 name text and 2 arrow, but they go to the base constructor as arrow,
    // name, root. A local field count of 0 means no observables are tracked.
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[0]
    );
    // Clears the tag the root carried for view mapping, now that the root has been found.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Starts with every bit set. invalidateAll resets it to 1, and executeBindings reads and zeroes
   * it under the same lock.
   */
  private long dirtyFlags = -1L;

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Bit 0x1 is set only by invalidateAll; at construction the flags become 1. So the press style
    // is reapplied after each full invalidation and skipped when the flags are 0.
    if ((dirtyFlags & 0x1L) != 0) {
      BindingAdapters.setPressStyle(this.rootLayout, true);
    }
  }

}
