/*
 * A concrete binding for a layout whose root LinearLayout holds an image view and a text view. The
 * public constructor maps the view tree once into a three-slot array. The private constructor
 * passes slots 1 and 2 to the superclass and keeps slot 0 as the root. The only mutable state is
 * mDirtyFlags: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class CheckableTextItemBinding extends ItemAbnormalTaskOwnerMemberBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each value is the view's slot in the array that mapBindings returns. Slot 0 is the root, so
    // the size passed below is 3: the root plus these two ids.
    sViewsWithIds.put(R.id.mIvCheckFlag, 1);
    sViewsWithIds.put(R.id.mTvContent, 2);
  }
  // views
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;
  private long mDirtyFlags = -1L;

  public CheckableTextItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CheckableTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the root layout's view tag, then has setRootTag store this binding on the root view
    // so it can later be found from that view.
    setRootTag(root);
    // Runs last, after every field is assigned. It replaces the initial value of -1 with 1 and
    // asks for a rebind.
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
        // Any nonzero value counts as pending, so both -1 and 1 report true until executeBindings
        // runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view receives a value here. Clearing the flags is the whole effect, and afterwards
        // hasPendingBindings returns false.
        mDirtyFlags = 0L;
    }
  }


  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Returns true for every id without storing the variable.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers no local fields (count 0), so this never reports a change.
    return false;
  }

}
