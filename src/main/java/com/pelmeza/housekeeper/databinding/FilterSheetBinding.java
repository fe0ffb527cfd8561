/*
 * Binds a bottom-sheet style layout: a title, a close icon, a RecyclerView, and reset and confirm
 * text views under a root LinearLayout. mapBindings fills a six-slot array using the id-to-slot
 * table. The private constructor hands five of those slots to the superclass and keeps slot 0 as
 * the root. mDirtyFlags tracks whether a rebind is pending: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class FilterSheetBinding extends TodoTaskTypeFilterBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 through 5 go to these ids, with slot 0 reserved for the root, so mapBindings below
    // is sized 6.
    sViewsWithIds.put(R.id.mTvTitle, 1);
    sViewsWithIds.put(R.id.mIvClose, 2);
    sViewsWithIds.put(R.id.mRecyclerView, 3);
    sViewsWithIds.put(R.id.resetTv, 4);
    sViewsWithIds.put(R.id.confirmTv, 5);
  }
  // views
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;
  private long mDirtyFlags = -1L;

  public FilterSheetBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FilterSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments are not in slot order. The first is slot 5 (confirmTv), then slots 2, 3, 1 and
    // 4, so each cast must match the view registered under that slot's id.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view's tag, so a later lookup from the view returns this
    // instance.
    setRootTag(root);
    // Called last, so the first rebind is requested only after rootLayout is assigned. It resets
    // the flags from -1 to 1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value means pending, whether it is -1 or 1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Binds no values to views. Clearing the flags is the only effect.
        mDirtyFlags = 0L;
    }
  }


  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Returns true for any id and keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields (local field count 0), so this always returns false.
    return false;
  }

}
