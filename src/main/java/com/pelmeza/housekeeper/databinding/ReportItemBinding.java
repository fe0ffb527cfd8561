/*
 * Binds a report list item. Its eleven child views are found by id, and its root ConstraintLayout
 * is kept in a field of its own. There are no variables or observed fields, so the dirty bit comes
 * only from invalidateAll, and executeBindings clears it without touching any view. Construction
 * maps the view tree into twelve slots, hands the children to the superclass in its parameter
 * order, clears the root's tag and invalidates.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class ReportItemBinding
    extends ItemBslistBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Holds slot 0 of the bindings array. It is kept here because the superclass constructor does
   * not receive it.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Only bit 0x1, set by invalidateAll, is used. The initial -1 is overwritten in the constructor.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemTypeIcon, 1);
    sViewsWithIds.put(R.id.id_type, 2);
    sViewsWithIds.put(R.id.id_no, 3);
    sViewsWithIds.put(R.id.orderNo, 4);
    sViewsWithIds.put(R.id.id_type1, 5);
    sViewsWithIds.put(R.id.reportType, 6);
    sViewsWithIds.put(R.id.id_contacts, 7);
    sViewsWithIds.put(R.id.contacts, 8);
    sViewsWithIds.put(R.id.id_date, 9);
    sViewsWithIds.put(R.id.date, 10);
    sViewsWithIds.put(R.id.state, 11);
  }

  public ReportItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is one more than the highest slot used, 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ReportItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameters, not the slot order (8, 10, 7, 9, ...). Moving an
    // id to another slot means changing the matching index here.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Returns true only between invalidateAll and the next executeBindings.
   */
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true for every id without storing the value.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears the flags and updates no view.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
