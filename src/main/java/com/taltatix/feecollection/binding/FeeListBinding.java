/*
 * Connects a LinearLayout-rooted dialog's two views to the fields declared by KnowDialogBinding.
 * The constructor maps a 3-slot array, passes slots 1 and 2 upward, keeps slot 0 as the root and
 * then invalidates itself. Rebinding only zeroes dirtyFlags, which is guarded by this object's
 * lock.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R;

public class FeeListBinding extends KnowDialogBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the two ids take slots 1 and 2.
    sViewsWithIds.put(R.id.idList, 1);
    sViewsWithIds.put(R.id.tvConfirm, 2);
  }

  // views
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootLayout;

  /**
   * -1 at first, then 1 after the constructor's invalidateAll; 0 once bound.
   */
  private long dirtyFlags = -1;
    
  public FeeListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      // The size 3 is two ids plus the root, so idList lands in slot 1 and tvConfirm in slot 2.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FeeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
              , (com.taltatix.baseui.widget.MaxHeightRecyclerView) bindings[1]
              , (android.widget.TextView) bindings[2]
              );
      this.rootLayout = (android.widget.LinearLayout) bindings[0];
      // Clears the root's plain tag; setRootTag then links this binding to the view.
      this.rootLayout.setTag(null);
      setRootTag(root);
      // list dirty pass
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Updated under the lock before requestRebind schedules executeBindings.
              dirtyFlags = 0x1L;
      }
      requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so never a rebind request.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only resets the flags.
        dirtyFlags = 0;
    }
  }
}
