/*
 * Binds a view tree with a LinearLayout root to the text, image and input-widget fields of
 * WorkOrderApplyBinding. mapBindings fills a five-slot array, with slot 0 holding the root, kept
 * in statusLayout, and slots 1 to 4 coming from sViewsWithIds. The private constructor forwards
 * those four in superclass parameter order, and the rebind cycle only sets and clears a dirty
 * flag.
 */
package com.taltatix.quality.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.quality.AppResources;

public class WorkOrderApplyBinding2 extends WorkOrderApplyBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(AppResources.Id.leadingText, 1);
    sViewsWithIds.put(AppResources.Id.inputWidget, 2);
    sViewsWithIds.put(AppResources.Id.trailingText, 3);
    sViewsWithIds.put(AppResources.Id.indicatorImage, 4);
  }
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout statusLayout;

  /**
   * Nonzero means a rebind is pending; invalidateAll in the constructor narrows the initial -1 to
   * the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public WorkOrderApplyBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private WorkOrderApplyBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The two TextViews are adjacent: slot 3, trailingText, is passed before slot 1, leadingText,
    // and swapping them would still compile and cast without error.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (com.taltatix.baseui.widget.WorkOrderApplyInputWidget) bindings[2]
        );
    this.statusLayout = (android.widget.LinearLayout) bindings[0];
    this.statusLayout.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
        mDirtyFlags = 0;
    }
  }
}
