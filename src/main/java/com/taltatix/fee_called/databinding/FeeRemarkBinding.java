/*
 * Builds a concrete HouseNameBinding over a LinearLayout root that has one mapped child, the
 * house-name TextView. mapBindings fills a two-slot array: slot 0 is the root and slot 1 is the
 * text view, which is handed to the superclass. The constructor then tags the root and requests a
 * bind. That bind does nothing but clear mDirtyFlags, because the class defines no variables or
 * observed fields.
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

public class FeeRemarkBinding extends HouseNameBinding {
  /**
   * No included layouts exist, so null is passed to mapBindings.
   */
  @Nullable

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Only one id is mapped, to slot 1; slot 0 stays reserved for the root.
   */
  @Nullable

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.mTvHouseName, 1);
    }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts with all bits set, so hasPendingBindings is true before the first bind.
   */
  private long mDirtyFlags = -1;
  public FeeRemarkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots cover the root and the house-name view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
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
        mDirtyFlags = 1;
    }

    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every change report returns false.
    switch(localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, and true is returned for every variable id.
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  protected void executeBindings() {
    synchronized (this) {
        // Clearing the flag is the whole bind; the house-name text is not set here.
        this.mDirtyFlags = 0;
    }
  }
  private FeeRemarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 holds the only view the superclass receives.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag links the view to this binding.
    this.rootLayout.setTag(null);

    setRootTag(root);
    // Sets the flag and schedules the first executeBindings.
    invalidateAll();
  }
}
