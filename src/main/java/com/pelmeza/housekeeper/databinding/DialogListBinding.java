/*
 * Concrete binding for a dialog layout whose views have the ids mTvTitle, mIvClose, mRecyclerView
 * and mTvConfirm, built on DialogTodoTaskTypeBinding. The public constructor scans the root once
 * through mapBindings into a five-slot array. The private constructor then casts those slots into
 * the parent's view fields. No variables are bound, so dirtyFlags only records whether a binding
 * pass is still due.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;

public class DialogListBinding extends DialogTodoTaskTypeBinding {

  /**
   * This layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // view id -> index in the bindings array
    viewIdMap = new SparseIntArray();
    // Index 0 is kept for the root, so four mapped ids need the array size of 5 passed below.
    viewIdMap.put(R.id.mTvTitle, 1);
    viewIdMap.put(R.id.mIvClose, 2);
    viewIdMap.put(R.id.mRecyclerView, 3);
    viewIdMap.put(R.id.mTvConfirm, 4);
  }
  /**
   * Starts at -1 so that a new binding reports pending work until its first executeBindings.
   */
  private long dirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout rootLayout;
  public DialogListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }

  @Override
  public boolean hasPendingBindings() {
    // Read under the same lock that invalidateAll and executeBindings use to write it.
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
      dirtyFlags = 1;
    }
    // Called after the lock is released, so the rebind request is not made while holding this
    // object's monitor.
    requestRebind();
  }
  @Override
  protected void executeBindings() {
    // There is nothing to bind, so clearing the flags is the whole pass.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and value without storing them.
    boolean variableSet = true;
    return variableSet;
  }

  private  DialogListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // The parent's parameter order is not index order: slots 2, 3, 4 and then 1 are passed,
    // matching the ImageView, RecyclerView, TextView and TextView expected.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    // Slot 0 holds the root, which must be a ConstraintLayout for this cast.
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag on the root, then setRootTag records this binding on root so later lookups of
    // that view find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty and requests the first binding pass.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
