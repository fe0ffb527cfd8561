/*
 * Binds the inspection detail layout, whose root is a ConstraintLayout, by collecting a header row
 * and eight text views in a single mapBindings pass and passing them to ItemTitleBindingBase. No
 * variables or observable fields are bound, so setVariable, onFieldChange and executeBindings do
 * no view work. The dirty flags only track whether the initial rebind has run.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.engineering.R2;

public class InspectionDetailBinding extends ItemTitleBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids are assigned slots 1 to 9 in the order they are put here; slot 0 is reserved for the root
   * view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R2.Id.mLlDetailHeader, 1);
    sViewsWithIds.put(R2.Id.mTvDetailTitle, 2);
    sViewsWithIds.put(R2.Id.mTvDetailType, 3);
    sViewsWithIds.put(R2.Id.mTvDetailStatus, 4);
    sViewsWithIds.put(R2.Id.mTvDetailResult, 5);
    sViewsWithIds.put(R2.Id.mTvDetailTime, 6);
    sViewsWithIds.put(R2.Id.mTvDetailPerson, 7);
    sViewsWithIds.put(R2.Id.mTvDetailArea, 8);
    sViewsWithIds.put(R2.Id.mTvDetailRemark, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // control flags, bitField
  private long mDirtyFlags = -1;

  public InspectionDetailBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots in total: the root plus the nine ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The flags are read under the same lock that invalidateAll and executeBindings use to
        // write them, so callers on other threads see a consistent value.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag to 0x1 makes hasPendingBindings true until executeBindings clears it
        // back to 0.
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

  private InspectionDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
        // The slot order follows the superclass parameter list, not the id order: area (8), time
        // (6), type (3), header (1), remark (9), title (2), person (7), result (5), status (4).
        // Changing one side without the other puts views in the wrong fields or fails a cast.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (AppCompatTextView) bindings[9]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The constructor ends by marking the binding dirty and requesting the first rebind.
        invalidateAll();
  }
}
