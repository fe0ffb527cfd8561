/*
 * Concrete binding for confirm_reset: it finds its views once, hands them to ConfirmResetBinding
 * and keeps a dirty flag that tells the framework whether a rebind is pending. mapBindings fills
 * an array whose slots come from sViewsWithIds, with slot 0 holding the root. The class binds no
 * variables and observes no fields, so executeBindings only clears the flag.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public class ConfirmResetBindingImpl extends ConfirmResetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1, and any non-zero value counts as pending. invalidateAll sets it to 1 and
   * executeBindings sets it to 0, both under the lock on this.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(AppResources.Id.resetTv, 1);
    sViewsWithIds.put(AppResources.Id.confirmTv, 2);
  }

  public ConfirmResetBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // A size of 3 covers slot 0 for the root plus slots 1 and 2 from the id map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  private ConfirmResetBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Slot 2, the confirmTv id, becomes confirmTv, and slot 1, the resetTv id, becomes resetTv.
    // Swapping the indexes would bind the wrong views.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]
        );
    // The root must be a LinearLayout, or this cast throws.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view, so the root can be mapped back to it.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, which ends in executeBindings clearing the
    // flag.
    invalidateAll();
  }

}
