/*
 * Concrete binding for the point_input layout, which has no variables or expressions. The public
 * constructor finds the views by id into a twelve-slot array. The private constructor reorders the
 * slots into the base-class parameters, keeps the root ConstraintLayout and requests the first
 * bind. mDirtyFlags, read and written under synchronized(this), is the only mutable state.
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

public class PointInputBindingImpl extends PointInputBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includeBinding = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Maps each view id to its slot in the bindings array.
  static  {
    // Slot numbers follow the layout's view order and start at 1, because slot 0 is the root.
    sViewsWithIds.put(IdleResIds.Id.guideline, 1);
    sViewsWithIds.put(IdleResIds.Id.id_point, 2);
    sViewsWithIds.put(IdleResIds.Id.et_point, 3);
    sViewsWithIds.put(IdleResIds.Id.iv_del, 4);
    sViewsWithIds.put(IdleResIds.Id.line2, 5);
    sViewsWithIds.put(IdleResIds.Id.id_type, 6);
    sViewsWithIds.put(IdleResIds.Id.tv_type_judge, 7);
    sViewsWithIds.put(IdleResIds.Id.tv_type_input, 8);
    sViewsWithIds.put(IdleResIds.Id.line3, 9);
    sViewsWithIds.put(IdleResIds.Id.id_line, 10);
    sViewsWithIds.put(IdleResIds.Id.tv_line, 11);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1, with all bits set, so hasPendingBindings is true until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public PointInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 12 is the root in slot 0 plus the eleven ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includeBinding, sViewsWithIds));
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
      // Setting 1 marks the binding dirty, and requestRebind then schedules executeBindings.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to evaluate, a rebind only resets the dirty state to 0.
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

  private PointInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots map by id, not by position. For example, editPoint takes slot 3 (et_point),
    // guideline takes slot 1, idLine takes slot 10 and tvTypeJudge takes slot 7. The casts follow
    // each view's declared type.
    super(bindingComponent, root, 0, (android.widget.EditText) bindings[3], (androidx.constraintlayout.widget.Guideline) bindings[1], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[6], (android.widget.ImageView) bindings[4], (android.view.View) bindings[5], (android.view.View) bindings[9], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Ensures the binding starts dirty and that a bind pass is scheduled.
    invalidateAll();
  }
}
