/*
 * A concrete TicketFormBaseBinding for a ConstraintLayout form row. In the constructor,
 * mapBindings fills an 8-slot array from the root and the seven ids listed below, and the slots
 * are then handed to the parent in its own parameter order. It declares no variables, so its
 * binding work is only clearing the dirty flag after the rebind that the constructor requests.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.View;

import com.taltatix.elevator_ticket.R;

public class TicketFormBinding extends TicketFormBaseBinding {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
  static  {
    // The numbers are array slots, not view ids; slot 0 is the root, which is why mapBindings is
    // given 8 slots.
    viewsWithIds.put(R.id.guideline, 1);
    viewsWithIds.put(R.id.title_text, 2);
    viewsWithIds.put(R.id.tip_text, 3);
    viewsWithIds.put(R.id.divider, 4);
    viewsWithIds.put(R.id.value_text, 5);
    viewsWithIds.put(R.id.input_edit, 6);
    viewsWithIds.put(R.id.icon_image, 7);
  }
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public TicketFormBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }
  private TicketFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's parameter order differs from the slot order: slots 6, 2, 5, 4, 7, 3, 1. If a
    // slot in the table above changes without a matching change here, the wrong view reaches a
    // cast and throws ClassCastException.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.view.View) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      , (android.widget.TextView) bindings[3]
      , (androidx.constraintlayout.widget.Guideline) bindings[1]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings runs and resets it to 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Returns true for every variable id and stores nothing, since there is no variable that could
    // change what is shown.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private  long dirtyFlags = 0xffffffffffffffffL;
}
