/*
 * Builds a concrete FeeAmountBinding over a ConstraintLayout root. It maps eight views by id:
 * three amount text views, a title, and four CommLeftAndRightTextLayout rows. mapBindings places
 * them in a nine-slot array, and the private constructor passes them to the superclass in that
 * constructor's parameter order. The constructor then clears the root tag, records the binding on
 * the root and schedules the first bind. No variables or observed fields exist, so executeBindings
 * only resets the dirty flag and hasPendingBindings only tracks that flag.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.R;

public class FeeStandardBinding extends FeeAmountBinding {
  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Slots 1 to 8 hold the mapped views and slot 0 the root. So the array passed to mapBindings
   * needs nine entries.
   */
  @Nullable

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.mTvAmountName, 1);
        sViewsWithIds.put(R.id.mTvAmountLabel, 2);
        sViewsWithIds.put(R.id.mTvAmountValue, 3);
        sViewsWithIds.put(R.id.mTvTitle, 4);
        sViewsWithIds.put(R.id.mRowFirst, 5);
        sViewsWithIds.put(R.id.mRowSecond, 6);
        sViewsWithIds.put(R.id.mRowThird, 7);
        sViewsWithIds.put(R.id.mRowFourth, 8);
    }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 marks every bit dirty, so a binding reports pending work until executeBindings runs.
   */
  private long mDirtyFlags = -1;
  public FeeStandardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 = root plus the eight ids above. Adding an id needs this size raised if its slot would
    // reach 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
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
        // Only one bit is ever set, since nothing is tracked on its own.
        mDirtyFlags = 1;
    }

    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field exists, so every localFieldId falls to the default and returns false.
    switch(localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored; the call reports true whatever variableId is passed.
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  protected void executeBindings() {
    synchronized (this) {
        // The bind resets the flag and writes nothing to any view.
        this.mDirtyFlags = 0;
    }
  }
  private FeeStandardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order. The rows go in as slots
    // 6, 5, 7 and 8, then the text views as slots 2, 1, 4 and 3. A wrong index here still compiles
    // whenever both slots hold the same view type.
    super(bindingComponent, root, 0
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[6]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[5]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[7]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root is cleared of its tag, then setRootTag attaches this binding to it.
    this.rootLayout.setTag(null);

    setRootTag(root);
    // Requests the first rebind, which only clears mDirtyFlags.
    invalidateAll();
  }
}
