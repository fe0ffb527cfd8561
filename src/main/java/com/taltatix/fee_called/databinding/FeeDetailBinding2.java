/*
 * Builds a concrete binding over a view tree whose root is a LinearLayout, passing seven views
 * found by id to the FeeYearBinding superclass. The public constructor collects the views into an
 * eight-slot array with mapBindings. The private constructor casts each slot to the type the
 * superclass expects, tags the root and requests a first bind. The class has no variables and no
 * observed fields, so a bind only clears the dirty flag.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.R;

public class FeeDetailBinding2 extends FeeYearBinding {
  /**
   * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
   * resolve.
   */
  @Nullable

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, and the
   * highest slot, 7, must stay below the array size passed to mapBindings.
   */
  @Nullable

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.mClFeeYear, 1);
        sViewsWithIds.put(R.id.mLlFeeYear, 2);
        sViewsWithIds.put(R.id.mIvFeeYearStart, 3);
        sViewsWithIds.put(R.id.mTvFeeYear, 4);
        sViewsWithIds.put(R.id.mTvTitle, 5);
        sViewsWithIds.put(R.id.mIvFeeYearEnd, 6);
        sViewsWithIds.put(R.id.mRecyclerView, 7);
    }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1;
  public FeeDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots are the root plus the seven ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Only the lowest bit is used, because nothing finer-grained is tracked.
        mDirtyFlags = 1;
    }

    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so every change report is ignored and false is returned.
    switch(localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing, and reports true for every variableId.
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  protected void executeBindings() {
    synchronized (this) {
        // Clearing the flags is the whole bind: no view receives a value from an expression.
        this.mDirtyFlags = 0;
    }
  }
  private FeeDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

      // Slots are passed in the order of the superclass constructor's parameters, not in slot
      // order (1, 3, 6, 2, 7, 5, 4). Renumbering sViewsWithIds means updating these indexes and
      // casts together.
      super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[7], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag left on the root view. setRootTag then records this binding on that view.
    this.rootLayout.setTag(null);

    setRootTag(root);
    // Sets the dirty flag and calls requestRebind, which schedules the first executeBindings.
    invalidateAll();
  }
}
