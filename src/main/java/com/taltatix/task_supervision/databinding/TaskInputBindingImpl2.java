/*
 * Fills the TaskInputBinding2 fields from the inflated task input layout and, once per
 * invalidation, calls BindingAdapters.setPressStyle on the staff row and the submit label. The
 * constructor maps the view tree into an array, hands the typed entries to the parent, then calls
 * invalidateAll, which sets the single dirty bit and asks the base class to rebind.
 * executeBindings later reads and clears that bit under the lock and runs the style calls only
 * when the bit was set. The layout declares no variables or observed fields, so later passes do
 * nothing until invalidateAll is called again.
 */
package com.taltatix.task_supervision.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;
import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.task_supervision.ResourceIds;

public class TaskInputBindingImpl2 extends TaskInputBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views located by id go to fixed array slots: the edit text to 3 and the count label to 4.
    // Slot 0 holds the root, and slots 1 and 2 hold the staff row and the submit label.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.Id.mEtContent, 3);
    sViewsWithIds.put(ResourceIds.Id.mTvInputCount, 4);
  }

  @NonNull
  private final LinearLayout boundView0;

  /**
   * Starts with every bit set, so the binding counts as pending until invalidateAll narrows the
   * value to 0x1.
   */
  private long dirtyFlags = -1L;

  public TaskInputBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 5: the root, the two views at slots 1 and 2, and the two id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TaskInputBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatEditText) bindings[3]
        , (SettingRelativeLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
    );
    // Clears the tags left on these views after mapping, so the views no longer carry that tag
    // value.
    this.srlStaffName.setTag(null);
    this.tvSubmit.setTag(null);
    this.boundView0 = (LinearLayout) bindings[0];
    this.boundView0.setTag(null);
    // Stores this binding on the root view, so DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and zeroes the flags inside the lock. An invalidateAll that arrives after this point
    // sets the bit again, so its pass is not lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      {
        // Applied once, on the first binding pass after invalidation
        BindingAdapters.setPressStyle(this.srlStaffName, true);
        BindingAdapters.setPressStyle(this.tvSubmit, true);
      }
    }
  }
}
