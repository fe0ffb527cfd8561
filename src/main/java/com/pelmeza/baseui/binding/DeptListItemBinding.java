/*
 * Concrete binding for a department-list row with a ConstraintLayout root that holds the name and
 * delete texts. mapBindings fills a three-slot array: root, name, delete. The constructor passes
 * the texts to DeptItemBinding3, keeps the root itself and marks everything dirty. executeBindings
 * only clears the flags, because the layout binds no expressions.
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

import com.pelmeza.baseui.AppResources;

public class DeptListItemBinding extends DeptItemBinding3 {
  @Nullable
  private static final IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(AppResources.Id.mTvDeptName, 1);
    viewsWithIds.put(AppResources.Id.mTvDel, 2);
  }

  public DeptListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  private DeptListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Ordered to match the base constructor: slot 2 (delete) comes first, then slot 1 (name).
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
    );
    // The root is kept here because the base class has no field for it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  private long dirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout rootLayout;

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until executeBindings clears the flags.
      return dirtyFlags != 0;
    }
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
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

}
