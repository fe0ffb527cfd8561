/*
 * Binds an input form layout that has no variables or expressions. It only captures the root and
 * five views for the superclass to expose, and its binding pass just clears the pending flag. The
 * remaining methods keep the data binding contract of flagging, invalidating and reporting pending
 * work.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.elevator_ticket.R2;

public class ElevatorTicketInputBinding extends ElevatorFormBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEW_IDS;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts nonzero, so a pass counts as pending until the first executeBindings.
   */
  private long dirtyFlags = -1L;

  static {
      INCLUDES = null;
      VIEW_IDS = new SparseIntArray();
      // Slot 0 is the root; the five views sit in slots 1 to 5 by id.
      VIEW_IDS.put(R2.Id.tv_input_title, 1);
      VIEW_IDS.put(R2.Id.input_divider, 2);
      VIEW_IDS.put(R2.Id.et_input_content, 3);
      VIEW_IDS.put(R2.Id.tv_input_desc, 4);
      VIEW_IDS.put(R2.Id.tv_input_tip, 5);
  }

  public ElevatorTicketInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull
  View root) {
      // Six slots: the root plus indices 1 to 5.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if(dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // A single bit is enough since nothing is bound.
              dirtyFlags = 1L;
      }
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields exist, so no change is ever reported.
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
      // With no expressions to evaluate, clearing the flag is all the pass does, after which
      // hasPendingBindings returns false.
      synchronized(this) {
          this.dirtyFlags = 0;
      }
  }

  private  ElevatorTicketInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the superclass parameter order, not slot order: slot 3 holds the
      // AppCompatEditText and slot 2 a plain View.
      super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the layout as pending so the framework runs a first pass.
        invalidateAll();
  }

}
