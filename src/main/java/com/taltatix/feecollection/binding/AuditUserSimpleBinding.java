/*
 * Concrete AuditUserInfoBinding for the Y3 layout. A static id table tells mapBindings where seven
 * views go in an eight-slot array. The constructor hands those slots to the parent and keeps slot
 * 0 as the ConstraintLayout root. No variables or observables are bound, so the dirty flag only
 * records whether a rebind was asked for. invalidateAll sets it, requestRebind schedules
 * executeBindings, and executeBindings clears it.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.feecollection.R2;

public class AuditUserSimpleBinding extends AuditUserInfoBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;

  @androidx.annotation.NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1 so the binding reads as pending from the start; the constructor's invalidateAll
   * then sets it to 1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // The slot numbers are what the private constructor reads back. For example, the view with id
    // A9 lands in slot 3 and becomes divideLine.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R2.ViewIds.Rp, 1);
    sViewsWithIds.put(R2.ViewIds.Uo, 2);
    sViewsWithIds.put(R2.ViewIds.A9, 3);
    sViewsWithIds.put(R2.ViewIds.Ei, 4);
    sViewsWithIds.put(R2.ViewIds.Li, 5);
    sViewsWithIds.put(R2.ViewIds.wi, 6);
    sViewsWithIds.put(R2.ViewIds.xi, 7);
  }

  public AuditUserSimpleBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // 8 slots: slot 0 for the root plus one for each of the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AuditUserSimpleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields because nothing observable is bound. Slot 1 goes to typeText and slot 2 to
    // statusText, in the parent constructor's argument order.
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (SettingRelativeLayout) bindings[6]
        , (SettingRelativeLayout) bindings[7]
        , (SettingRelativeLayout) bindings[4]
        , (SettingRelativeLayout) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the plain tag on the root after mapping; setRootTag then records this binding on the
    // view that was passed in.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        // hasPendingBindings treats any non-zero value as pending; 1 is the only bit this class
        // ever sets.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id and stores nothing.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to copy into views, so clearing the flag is the entire binding pass.
      mDirtyFlags = 0;
    }
  }
}
