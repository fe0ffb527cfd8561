/*
 * Concrete binding for confirm_button that maps the tree into a two-slot array, gives the text
 * view to the parent and keeps the root. Its only state is a dirty flag: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it, because no variables exist to apply.
 */
package com.taltatix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ConfirmButtonBindingImpl extends ConfirmButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The confirm text view takes slot 1; slot 0 is the root, so mapBindings is sized 2.
    sViewsWithIds.put(com.taltatix.meeting.AppResources.Id.mTvConfirm, 1);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  /**
   * Nonzero means a rebind is pending; the constructor resets this to 1 through invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ConfirmButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ConfirmButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero tells the base that no observable fields are tracked, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's tag stops the binding library from treating it as an unmapped layout
    // again.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Storing this binding on the root lets the library return it when asked for the view's
    // binding later.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the lock keeps this consistent with invalidateAll and hasPendingBindings.
      mDirtyFlags = 0;
    }
  }
}
