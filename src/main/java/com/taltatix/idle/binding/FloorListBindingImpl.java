/*
 * Concrete binding for the floor_list layout, which has no variables or expressions. The public
 * constructor finds the views by id into a four-slot array and hands them to the private
 * constructor. That constructor passes slots 1 to 3 to the base class and marks everything dirty.
 * mDirtyFlags, guarded by synchronized(this), is the only state that changes, and executeBindings
 * simply clears it.
 */
package com.taltatix.idle.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.idle.IdleResIds;

public class FloorListBindingImpl extends FloorListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includeBinding = null;

  /**
   * Only the three child ids are listed, so mapBindings puts the root in slot 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Maps each view id to its slot in the bindings array.
  static  {
    sViewsWithIds.put(IdleResIds.Id.tv_floor_name, 1);
    sViewsWithIds.put(IdleResIds.Id.line, 2);
    sViewsWithIds.put(IdleResIds.Id.recycler_view, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1, which has every bit set, so a new binding reports pending work before its first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FloorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 4 is the root plus the three ids in sViewsWithIds. The resulting array goes to the
    // private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includeBinding, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A value of 1 is enough to make hasPendingBindings true. requestRebind then schedules
      // executeBindings, which sets it back to 0.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a rebind only clears the dirty state.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  private FloorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array order differs from the parameter order. line is slot 2, recyclerView is slot 3 and
    // tvFloorName is slot 1, which matches the static block.
    super(bindingComponent, root, 0, (android.view.View) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tag on the root is cleared after mapping. setRootTag then ties the root view to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first bind, so it runs after construction.
    invalidateAll();
  }
}
