/*
 * Connects the views of a ConstraintLayout-rooted list screen to the fields declared by
 * FeeDetailListBinding. The constructor maps tagged views into a 15-slot array and passes fourteen
 * of them to the superclass. It keeps slot 0 as the root, then marks itself dirty, which schedules
 * a rebind. A rebind only zeroes dirtyFlags, the lone state, which is always accessed under this
 * object's lock.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R;

public class FeeHomeBinding extends FeeDetailListBinding {

  /**
   * No included layouts, so mapBindings resolves no nested bindings.
   */
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Id-to-slot table for mapBindings; slots 1 to 14 hold these ids and slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activity_home, 1);
    sViewsWithIds.put(R.id.all_button, 2);
    sViewsWithIds.put(R.id.appBar, 3);
    sViewsWithIds.put(R.id.back_btn, 4);
    sViewsWithIds.put(R.id.cb_tool_bar, 5);
    sViewsWithIds.put(R.id.coordinator_layout, 6);
    sViewsWithIds.put(R.id.divider, 7);
    sViewsWithIds.put(R.id.filter_menu, 8);
    sViewsWithIds.put(R.id.mFabAction, 9);
    sViewsWithIds.put(R.id.no_button, 10);
    sViewsWithIds.put(R.id.recycler_view, 11);
    sViewsWithIds.put(R.id.sv_id, 12);
    sViewsWithIds.put(R.id.title_text, 13);
    sViewsWithIds.put(R.id.tv_title, 14);
  }

  // views
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * All bits set at first, then set to 1 by invalidateAll in the constructor; 0 means no pending
   * bind.
   */
  private long dirtyFlags = -1;
    
  public FeeHomeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      // The size 15 is fourteen ids plus the root. For example, R.id.back_btn maps to slot 4 and
      // arrives cast as an ImageView.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FeeHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // No local observable fields are registered. A mismatched view class in any slot makes its
      // cast throw ClassCastException.
      super(bindingComponent, root, 0
              , (android.widget.ImageView) bindings[4]
              , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
              , (android.view.View) bindings[13]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
              , (androidx.recyclerview.widget.RecyclerView) bindings[14]
              , (androidx.recyclerview.widget.RecyclerView) bindings[12]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
              , (android.widget.TextView) bindings[11]
              , (android.widget.TextView) bindings[9]
              , (android.widget.TextView) bindings[6]
              , (android.widget.TextView) bindings[10]
              , (android.widget.TextView) bindings[8]
              , (android.widget.TextView) bindings[5]
              , (android.view.View) bindings[1]
              );
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      // Drops the root's plain tag after mapping, then setRootTag binds this object to the root
      // view.
      this.rootLayout.setTag(null);
      setRootTag(root);
      // list dirty pass
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Set under the lock so the check in hasPendingBindings agrees; requestRebind
              // schedules the actual bind.
              dirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          // True until executeBindings has zeroed the flags.
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The value is discarded, since no variable is declared, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so no change can request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing to write into views; only the flags are cleared.
        dirtyFlags = 0;
    }
  }
}
