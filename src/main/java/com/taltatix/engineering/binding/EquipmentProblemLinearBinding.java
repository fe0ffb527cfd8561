/*
 * Concrete binding for the equipment-problem layout, whose root is a LinearLayout. It locates the
 * root and three id-tagged views in one pass and hands them to the superclass fields. It binds no
 * variables and observes no fields, so its dirty flags only record whether the first rebind is
 * still pending.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.engineering.R2;

public class EquipmentProblemLinearBinding extends EquipmentProblemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is taken by the
   * root, so the ids fill slots 1 to 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R2.Id.mCommTitleLayout, 1);
    sViewsWithIds.put(R2.Id.mTvEquipmentName, 2);
    sViewsWithIds.put(R2.Id.mRvProblem, 3);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  // control flags, bitField
  private long mDirtyFlags = -1;

  public EquipmentProblemLinearBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots are needed: the root plus the three ids above, with no includes to resolve.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a rebind as pending. requestRebind then schedules
        // executeBindings, which resets the flags to zero.
        mDirtyFlags = 0x1l;
    } requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public boolean setVariable(int variable, @Nullable Object variableValue) {
    boolean variableSet = true;
      return variableSet;
  }

  private EquipmentProblemLinearBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
        // Slots are reordered to match the superclass parameter order: title bar (1), list (3),
        // name text (2). The local field count is zero because nothing is observed.
        super(bindingComponent, root, 0
            , (CommTitleLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag drops the lookup tag it carried during mapping, and setRootTag
        // then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with the flags set, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
  }
}
