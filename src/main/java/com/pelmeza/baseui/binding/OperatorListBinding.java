/*
 * Concrete binding for an operator row whose LinearLayout root holds the operator text.
 * mapBindings returns a two-slot array, with the root at slot 0 and the text, found by id, at slot
 * 1. The constructor passes the text to OperatorItemBinding, keeps the root and marks everything
 * dirty. executeBindings only resets the flags, since nothing is bound.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public class OperatorListBinding extends OperatorItemBinding {
  @Nullable
  private static final IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Slot 1 holds the operator text. Slot 0 is reserved for the root, so the array size is 2.
    viewsWithIds.put(AppResources.Id.mTvOperator, 1);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public OperatorListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds))
    ;
  }
  private OperatorListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    // Removes the tag the root carried for mapping; setRootTag then registers this binding on the
    // root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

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
    // Schedules executeBindings for later instead of running it at once.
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
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

}
