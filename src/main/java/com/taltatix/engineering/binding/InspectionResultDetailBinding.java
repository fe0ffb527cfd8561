/*
 * Concrete binding for the inspection-result layout, whose root is a ConstraintLayout and which
 * includes a title layout as a nested binding. One mapBindings pass fills a five-slot array: the
 * root, the included binding, two result text views and a picture list. The parent observes the
 * nested binding as its only local field. It forwards the lifecycle owner, invalidation and
 * execution to that binding, and reports pending work if either side is dirty.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.engineering.BR;
import com.taltatix.engineering.R2;

public class InspectionResultDetailBinding extends InspectionResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The root (slot 0) holds one include, identified by its layout name, whose binding lands in
    // slot 1.
    sIncludes.setIncludes(0, new String[] {"engineering_layout_inspection_task_check_item_title"}, new int[] {1}, new int[] {R2.Layout2.engineering_layout_inspection_task_check_item_title});
    sViewsWithIds = new SparseIntArray();
    // Plain views start at slot 2 because slots 0 and 1 are taken by the root and the include.
    sViewsWithIds.put(R2.Id.mTvInspectionResult, 2);
    sViewsWithIds.put(R2.Id.mTvInspectionResultDesc, 3);
    sViewsWithIds.put(R2.Id.mRvPic, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // control flags, bitField
  private long mDirtyFlags = -1;

  public InspectionResultDetailBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so its own lifecycle-aware observation follows
    // that lifecycle too.
    titleInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The child's pending state is checked outside this binding's lock.
    if (titleInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is this binding's own full-invalidation bit; bit 0x1 is set only by changes reported
        // from the included binding.
        mDirtyFlags = 0x2l;
    }
    // The child is invalidated as well, so both sides have pending work before a single rebind is
    // requested.
    titleInclude.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0;
    }
    // Runs the included binding's pending bindings after clearing this one's flags, so executing
    // the parent updates both.
    executeBindingsOn(titleInclude);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included binding, the only observed field, as declared by the count
        // of 1 passed to super.
        return onIncludeTitleChanged((CommonTipItemBinding) object, fieldId);
      default: return false;
    }
  }

  private boolean onIncludeTitleChanged(CommonTipItemBinding MIncludeTitle, int fieldId) {
    // Only an all-fields notification marks the parent dirty. For example, flags of 0x0 become 0x1
    // and true asks for a rebind; any other field id returns false and changes nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1l;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variable, @Nullable Object variableValue) {
    boolean variableSet = true;
      return variableSet;
  }

  private InspectionResultDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
        super(bindingComponent, root, 1
            , (CommonTipItemBinding) bindings[1]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // Registers this binding as the container of the included binding, so the child's rebind
        // requests go through this binding.
        setContainedBinding(titleInclude);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The constructor ends by invalidating both bindings, so the first executeBindings fills
        // the parent and the child.
        invalidateAll();
  }
}
