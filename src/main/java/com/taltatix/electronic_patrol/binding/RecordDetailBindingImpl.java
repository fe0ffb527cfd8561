/*
 * Concrete binding for R.layout.record_detail. The constructor maps the whole inflated tree once,
 * passes fourteen views to the parent's fields by slot, and schedules a first rebind. Pending
 * state is the single dirtyFlags value, guarded by this: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reads it. No variables or observed fields feed the views, so
 * rebinding leaves them untouched.
 */
package com.taltatix.electronic_patrol.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.taltatix.electronic_patrol.R;

public class RecordDetailBindingImpl extends RecordDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Slots run 1 to 14 in the order the ids are registered here, and slot 0 holds the root
    // ConstraintLayout.
    viewsWithIds.put(R.id.guideline, 1);
    viewsWithIds.put(R.id.id_date_time, 2);
    viewsWithIds.put(R.id.tv_date_time, 3);
    viewsWithIds.put(R.id.id_route_name, 4);
    viewsWithIds.put(R.id.tv_route_name, 5);
    viewsWithIds.put(R.id.id_staff_name, 6);
    viewsWithIds.put(R.id.tv_staff_name, 7);
    viewsWithIds.put(R.id.id_point_a, 8);
    viewsWithIds.put(R.id.tv_point_a, 9);
    // The id R.id.barrier fills slot 10, which the constructor hands to the field pointABarrier.
    viewsWithIds.put(R.id.barrier, 10);
    viewsWithIds.put(R.id.id_interval_time, 11);
    viewsWithIds.put(R.id.tv_interval_time, 12);
    viewsWithIds.put(R.id.id_point_b, 13);
    viewsWithIds.put(R.id.tv_point_b, 14);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public RecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 15 is the fourteen registered ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
  }
  private RecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent's alphabetical parameter order, not the slot order. For
    // example, idIntervalTime takes slot 11 (id_interval_time), idPointA takes slot 8, and
    // tvStaffName takes slot 7.
    super(bindingComponent, root, 0
        , (Guideline) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[13]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (Barrier) bindings[10]
        , (TextView) bindings[3]
        , (TextView) bindings[12]
        , (TextView) bindings[9]
        , (TextView) bindings[14]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // This clears the layout tag left on the root after mapping. setRootTag then attaches this
    // binding to root so the view can find it later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variable is stored, and any id returns true.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so only the flag is reset.
      this.dirtyFlags = 0;
    }
  }
}
