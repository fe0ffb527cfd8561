/*
 * Concrete data binding whose LinearLayout root holds a header text, a MaxHeightRecyclerView and
 * an action text, all passed up to UserSelectBinding. It has no variables or observable fields, so
 * its binding work is limited to a dirty flag. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package com.pelmeza.baseui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public class MaxHeightListBinding2 extends UserSelectBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray viewIds;
  static {
    includes = null;
    // The ids map to binding slots 1 to 3, and slot 0 is left for the tagged root, giving the four
    // slots passed to mapBindings.
    viewIds = new android.util.SparseIntArray();
    viewIds.put(AppResources.Id.mTvHeader, 1);
    viewIds.put(AppResources.Id.mRvMaxHeight, 2);
    viewIds.put(AppResources.Id.mTvAction, 3);
  }
  // views
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootLayout;

  public MaxHeightListBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
  }
  private MaxHeightListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the superclass parameter order, not slot order: the recycler from slot 2,
      // the action text from slot 3, then the header from slot 1.
      super(bindingComponent, root, 0
          , (com.taltatix.baseui.widget.MaxHeightRecyclerView) bindings[2]
          , (android.widget.TextView) bindings[3]
          , (android.widget.TextView) bindings[1]
          );
      this.rootLayout = (android.widget.LinearLayout) bindings[0];
      // Drops the lookup tag from the root once it is stored in this field.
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
